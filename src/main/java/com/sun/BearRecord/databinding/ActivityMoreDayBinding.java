/*
 * Gives typed access to the activity_more_day layout: a LinearLayout root containing an HHToolBar,
 * a GridView and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind, which finds the three children in order. bind returns a binding only when all three exist
 * and throws otherwise, so callers may use every field without null checks.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityMoreDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar moreDayBar;

  @NonNull
  public final GridView moreDayGridView;

  @NonNull
  public final TextView moreDayTitle;

  private ActivityMoreDayBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar moreDayBar,
      @NonNull GridView moreDayGridView, @NonNull TextView moreDayTitle) {
    this.rootView = rootView;
    this.moreDayBar = moreDayBar;
    this.moreDayGridView = moreDayGridView;
    this.moreDayTitle = moreDayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params while
    // leaving the attach choice to the caller; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_more_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and carries the failing id down to the
    // error message.
    missingId: {
      id = R.id.more_day_bar;
      HHToolBar moreDayBar = ViewBindings.findChildViewById(rootView, id);
      if (moreDayBar == null) {
        break missingId;
      }

      id = R.id.more_day_grid_view;
      GridView moreDayGridView = ViewBindings.findChildViewById(rootView, id);
      if (moreDayGridView == null) {
        break missingId;
      }

      id = R.id.more_day_title;
      TextView moreDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDayTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even if every child lookup
      // succeeded.
      return new ActivityMoreDayBinding((LinearLayout) rootView, moreDayBar, moreDayGridView,
          moreDayTitle);
    }
    // If only more_day_title is missing, the first two lookups pass and the message names
    // more_day_title; getResourceName turns the int id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
