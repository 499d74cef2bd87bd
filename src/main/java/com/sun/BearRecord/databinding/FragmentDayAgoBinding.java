/*
 * Binds the fragment_day_ago view tree: a root LinearLayout containing a CustomCalendarView and
 * four text views. Both inflate overloads build the tree from the layout resource and delegate to
 * bind. bind resolves the calendar view first and then the date, last, next and title text views.
 * It returns a binding holding all five, or stops at the first missing child and throws a
 * NullPointerException naming its resource.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.calendar.CustomCalendarView;

public final class FragmentDayAgoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CustomCalendarView, so the view under day_ago_calendarView must be of
   * that type when the binding is used.
   */
  @NonNull
  public final CustomCalendarView dayAgoCalendarView;

  @NonNull
  public final TextView dayAgoDateTv;

  @NonNull
  public final TextView dayAgoLastTv;

  @NonNull
  public final TextView dayAgoNextTv;

  /**
   * Every view field is non-null after construction, because bind calls the constructor only after
   * all five lookups succeed.
   */
  @NonNull
  public final TextView dayTitle;

  private FragmentDayAgoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCalendarView dayAgoCalendarView, @NonNull TextView dayAgoDateTv,
      @NonNull TextView dayAgoLastTv, @NonNull TextView dayAgoNextTv, @NonNull TextView dayTitle) {
    this.rootView = rootView;
    this.dayAgoCalendarView = dayAgoCalendarView;
    this.dayAgoDateTv = dayAgoDateTv;
    this.dayAgoLastTv = dayAgoLastTv;
    this.dayAgoNextTv = dayAgoNextTv;
    this.dayTitle = dayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayAgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayAgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the tree stays detached until the optional attach
    // step below.
    View root = inflater.inflate(R.layout.fragment_day_ago, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayAgoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // For example, if day_ago_next_tv is absent, the calendar view, date text and last text are
    // found, id stops at R.id.day_ago_next_tv, and day_title is never searched.
    missingId: {
      id = R.id.day_ago_calendarView;
      CustomCalendarView dayAgoCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (dayAgoCalendarView == null) {
        break missingId;
      }

      id = R.id.day_ago_date_tv;
      TextView dayAgoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAgoDateTv == null) {
        break missingId;
      }

      id = R.id.day_ago_last_tv;
      TextView dayAgoLastTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAgoLastTv == null) {
        break missingId;
      }

      id = R.id.day_ago_next_tv;
      TextView dayAgoNextTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAgoNextTv == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException before
      // the binding exists.
      return new FragmentDayAgoBinding((LinearLayout) rootView, dayAgoCalendarView, dayAgoDateTv,
          dayAgoLastTv, dayAgoNextTv, dayTitle);
    }
    // The id left by the failed lookup is turned into its resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
