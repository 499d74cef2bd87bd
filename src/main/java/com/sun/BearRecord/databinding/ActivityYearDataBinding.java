/*
 * Gives typed access to the views of the activity_year_data layout: a toolbar, text and image
 * views, a GridView and two image views named last and next, all under a LinearLayout root.
 * inflate creates the view tree and hands it to bind. bind finds each of the nine children by id,
 * in a fixed order, and passes them to the private constructor. No binding is created unless every
 * lookup succeeds, so all public fields of an instance are non-null.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityYearDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yearCurrentYearTv;

  @NonNull
  public final HHToolBar yearDataBar;

  @NonNull
  public final ImageView yearDataIconIv;

  @NonNull
  public final TextView yearDataNameTv;

  @NonNull
  public final TextView yearDataYearCountTv;

  @NonNull
  public final TextView yearDataYearDayTv;

  @NonNull
  public final GridView yearGv;

  @NonNull
  public final ImageView yearLastIv;

  @NonNull
  public final ImageView yearNextIv;

  /**
   * Private so that only bind, after checking every view, can create a binding; the references are
   * kept as passed.
   */
  private ActivityYearDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yearCurrentYearTv, @NonNull HHToolBar yearDataBar,
      @NonNull ImageView yearDataIconIv, @NonNull TextView yearDataNameTv,
      @NonNull TextView yearDataYearCountTv, @NonNull TextView yearDataYearDayTv,
      @NonNull GridView yearGv, @NonNull ImageView yearLastIv, @NonNull ImageView yearNextIv) {
    this.rootView = rootView;
    this.yearCurrentYearTv = yearCurrentYearTv;
    this.yearDataBar = yearDataBar;
    this.yearDataIconIv = yearDataIconIv;
    this.yearDataNameTv = yearDataNameTv;
    this.yearDataYearCountTv = yearDataYearCountTv;
    this.yearDataYearDayTv = yearDataYearDayTv;
    this.yearGv = yearGv;
    this.yearLastIv = yearLastIv;
    this.yearNextIv = yearNextIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params can be built. Attaching is kept
    // separate so that the returned root is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.activity_year_data, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is assigned before each one so that a failure leaves id
      // naming that view. For example, if the first four views exist but year_data_year_count_tv
      // does not, the block is left with id equal to R.id.year_data_year_count_tv, and
      // year_data_year_day_tv through year_next_iv are never searched.
      id = R.id.year_current_year_tv;
      TextView yearCurrentYearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearCurrentYearTv == null) {
        break missingId;
      }

      id = R.id.year_data_bar;
      HHToolBar yearDataBar = ViewBindings.findChildViewById(rootView, id);
      if (yearDataBar == null) {
        break missingId;
      }

      id = R.id.year_data_icon_iv;
      ImageView yearDataIconIv = ViewBindings.findChildViewById(rootView, id);
      if (yearDataIconIv == null) {
        break missingId;
      }

      id = R.id.year_data_name_tv;
      TextView yearDataNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yearDataNameTv == null) {
        break missingId;
      }

      id = R.id.year_data_year_count_tv;
      TextView yearDataYearCountTv = ViewBindings.findChildViewById(rootView, id);
      if (yearDataYearCountTv == null) {
        break missingId;
      }

      id = R.id.year_data_year_day_tv;
      TextView yearDataYearDayTv = ViewBindings.findChildViewById(rootView, id);
      if (yearDataYearDayTv == null) {
        break missingId;
      }

      id = R.id.year_gv;
      GridView yearGv = ViewBindings.findChildViewById(rootView, id);
      if (yearGv == null) {
        break missingId;
      }

      id = R.id.year_last_iv;
      ImageView yearLastIv = ViewBindings.findChildViewById(rootView, id);
      if (yearLastIv == null) {
        break missingId;
      }

      id = R.id.year_next_iv;
      ImageView yearNextIv = ViewBindings.findChildViewById(rootView, id);
      if (yearNextIv == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityYearDataBinding((LinearLayout) rootView, yearCurrentYearTv, yearDataBar,
          yearDataIconIv, yearDataNameTv, yearDataYearCountTv, yearDataYearDayTv, yearGv,
          yearLastIv, yearNextIv);
    }
    // getResourceName converts the int id to its full resource name, so the message names the
    // missing view, such as "id/year_gv", rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
