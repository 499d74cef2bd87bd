/*
 * Gives typed access to the nineteen required children of the activity_record_detail layout under
 * a LinearLayout root. These include a DetailCalendarView, an HHToolBar, a group of count and day
 * text views, and icon views built from layout, card and image views. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all are present. Otherwise it throws with the first missing id,
 * so a constructed binding never holds a null view.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.detailCalendar.DetailCalendarView;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityRecordDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailAllCountTv;

  @NonNull
  public final TextView detailAllDayTv;

  /**
   * Resolved by id like the platform widgets, so the layout must declare a view of this custom
   * class at detail_calendarView, or the lookup result cannot be assigned here.
   */
  @NonNull
  public final DetailCalendarView detailCalendarView;

  @NonNull
  public final TextView detailDateTv;

  @NonNull
  public final RelativeLayout detailIconBgLy;

  @NonNull
  public final CardView detailIconCardView;

  @NonNull
  public final ImageView detailIconIv;

  @NonNull
  public final TextView detailLastTv;

  @NonNull
  public final ImageView detailMarkIconIv;

  @NonNull
  public final RelativeLayout detailMarkLy;

  @NonNull
  public final TextView detailMonthAverageTv;

  @NonNull
  public final TextView detailMonthCountTv;

  @NonNull
  public final TextView detailMonthDayTv;

  @NonNull
  public final TextView detailNameTv;

  @NonNull
  public final TextView detailNextTv;

  @NonNull
  public final TextView detailTimeTv;

  @NonNull
  public final ImageView detailYearIconIv;

  @NonNull
  public final RelativeLayout detailYearLy;

  @NonNull
  public final HHToolBar recordDetailBar;

  private ActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAllCountTv, @NonNull TextView detailAllDayTv,
      @NonNull DetailCalendarView detailCalendarView, @NonNull TextView detailDateTv,
      @NonNull RelativeLayout detailIconBgLy, @NonNull CardView detailIconCardView,
      @NonNull ImageView detailIconIv, @NonNull TextView detailLastTv,
      @NonNull ImageView detailMarkIconIv, @NonNull RelativeLayout detailMarkLy,
      @NonNull TextView detailMonthAverageTv, @NonNull TextView detailMonthCountTv,
      @NonNull TextView detailMonthDayTv, @NonNull TextView detailNameTv,
      @NonNull TextView detailNextTv, @NonNull TextView detailTimeTv,
      @NonNull ImageView detailYearIconIv, @NonNull RelativeLayout detailYearLy,
      @NonNull HHToolBar recordDetailBar) {
    // Only stores the nineteen references and the root; it is private so the only way to get an
    // instance is through bind, which has already checked each one.
    this.rootView = rootView;
    this.detailAllCountTv = detailAllCountTv;
    this.detailAllDayTv = detailAllDayTv;
    this.detailCalendarView = detailCalendarView;
    this.detailDateTv = detailDateTv;
    this.detailIconBgLy = detailIconBgLy;
    this.detailIconCardView = detailIconCardView;
    this.detailIconIv = detailIconIv;
    this.detailLastTv = detailLastTv;
    this.detailMarkIconIv = detailMarkIconIv;
    this.detailMarkLy = detailMarkLy;
    this.detailMonthAverageTv = detailMonthAverageTv;
    this.detailMonthCountTv = detailMonthCountTv;
    this.detailMonthDayTv = detailMonthDayTv;
    this.detailNameTv = detailNameTv;
    this.detailNextTv = detailNextTv;
    this.detailTimeTv = detailTimeTv;
    this.detailYearIconIv = detailYearIconIv;
    this.detailYearLy = detailYearLy;
    this.recordDetailBar = recordDetailBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach means the caller gets a detached root and must set it as
    // content or add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction in one step, with id left on the
    // resource that was missing.
    missingId: {
      // The lookups follow the id names in sorted order, from detail_all_count_tv through
      // record_detail_bar, so that order decides which missing view is reported.
      id = R.id.detail_all_count_tv;
      TextView detailAllCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAllCountTv == null) {
        break missingId;
      }

      id = R.id.detail_all_day_tv;
      TextView detailAllDayTv = ViewBindings.findChildViewById(rootView, id);
      if (detailAllDayTv == null) {
        break missingId;
      }

      // This id mixes underscores and camel case, and the field name is detailCalendarView;
      // renaming the id in the layout means changing this reference too.
      id = R.id.detail_calendarView;
      DetailCalendarView detailCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (detailCalendarView == null) {
        break missingId;
      }

      id = R.id.detail_date_tv;
      TextView detailDateTv = ViewBindings.findChildViewById(rootView, id);
      if (detailDateTv == null) {
        break missingId;
      }

      id = R.id.detail_icon_bg_ly;
      RelativeLayout detailIconBgLy = ViewBindings.findChildViewById(rootView, id);
      if (detailIconBgLy == null) {
        break missingId;
      }

      id = R.id.detail_icon_card_view;
      CardView detailIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailIconCardView == null) {
        break missingId;
      }

      id = R.id.detail_icon_iv;
      ImageView detailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIconIv == null) {
        break missingId;
      }

      id = R.id.detail_last_tv;
      TextView detailLastTv = ViewBindings.findChildViewById(rootView, id);
      if (detailLastTv == null) {
        break missingId;
      }

      id = R.id.detail_mark_icon_iv;
      ImageView detailMarkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (detailMarkIconIv == null) {
        break missingId;
      }

      id = R.id.detail_mark_ly;
      RelativeLayout detailMarkLy = ViewBindings.findChildViewById(rootView, id);
      if (detailMarkLy == null) {
        break missingId;
      }

      id = R.id.detail_month_average_tv;
      TextView detailMonthAverageTv = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthAverageTv == null) {
        break missingId;
      }

      id = R.id.detail_month_count_tv;
      TextView detailMonthCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthCountTv == null) {
        break missingId;
      }

      id = R.id.detail_month_day_tv;
      TextView detailMonthDayTv = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthDayTv == null) {
        break missingId;
      }

      id = R.id.detail_name_tv;
      TextView detailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailNameTv == null) {
        break missingId;
      }

      id = R.id.detail_next_tv;
      TextView detailNextTv = ViewBindings.findChildViewById(rootView, id);
      if (detailNextTv == null) {
        break missingId;
      }

      id = R.id.detail_time_tv;
      TextView detailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTimeTv == null) {
        break missingId;
      }

      id = R.id.detail_year_icon_iv;
      ImageView detailYearIconIv = ViewBindings.findChildViewById(rootView, id);
      if (detailYearIconIv == null) {
        break missingId;
      }

      id = R.id.detail_year_ly;
      RelativeLayout detailYearLy = ViewBindings.findChildViewById(rootView, id);
      if (detailYearLy == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both detail_year_ly and record_detail_bar
      // reports only detail_year_ly.
      id = R.id.record_detail_bar;
      HHToolBar recordDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailBar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since several neighbours
      // share a type: for instance, swapping detailMonthCountTv and detailMonthDayTv would still
      // compile but wire the wrong text views.
      return new ActivityRecordDetailBinding((LinearLayout) rootView, detailAllCountTv,
          detailAllDayTv, detailCalendarView, detailDateTv, detailIconBgLy, detailIconCardView,
          detailIconIv, detailLastTv, detailMarkIconIv, detailMarkLy, detailMonthAverageTv,
          detailMonthCountTv, detailMonthDayTv, detailNameTv, detailNextTv, detailTimeTv,
          detailYearIconIv, detailYearLy, recordDetailBar);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. If
    // bind is given an unrelated view, the first lookup, detail_all_count_tv, is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
