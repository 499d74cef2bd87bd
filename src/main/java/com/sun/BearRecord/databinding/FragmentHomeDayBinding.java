/*
 * Binds the grid and title views of the fragment_home_day layout to final fields. The inflate
 * overloads create the tree and delegate to bind, which looks up the grid first and then the
 * title, and fails on whichever is absent first.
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

public final class FragmentHomeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView dayContentGridView;

  @NonNull
  public final TextView dayTitle;

  private FragmentHomeDayBinding(@NonNull LinearLayout rootView,
      @NonNull GridView dayContentGridView, @NonNull TextView dayTitle) {
    this.rootView = rootView;
    this.dayContentGridView = dayContentGridView;
    this.dayTitle = dayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here with addView rather than by the inflater, so parent must not
    // be null when it is true.
    View root = inflater.inflate(R.layout.fragment_home_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Because id is updated before each search, a missing day_title with a present grid produces a
    // message naming day_title.
    missingId: {
      id = R.id.day_content_grid_view;
      GridView dayContentGridView = ViewBindings.findChildViewById(rootView, id);
      if (dayContentGridView == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and must be a LinearLayout.
      return new FragmentHomeDayBinding((LinearLayout) rootView, dayContentGridView, dayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
