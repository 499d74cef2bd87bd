/*
 * Gives typed access to the views of the activity_mark_data layout: a LinearLayout root holding an
 * HHToolBar and an ExpandableListView. Either inflate overload inflates the layout and hands its
 * root to bind, or a caller can pass an existing root straight to bind. bind looks up each
 * required child by id and throws if one is absent, so a returned binding never holds a null
 * field.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityMarkDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar markDataBar;

  @NonNull
  public final ExpandableListView markElv;

  private ActivityMarkDataBinding(@NonNull LinearLayout rootView,
      @NonNull HHToolBar markDataBar, @NonNull ExpandableListView markElv) {
    this.rootView = rootView;
    this.markDataBar = markDataBar;
    this.markElv = markElv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params; attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mark_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkDataBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.mark_data_bar;
      HHToolBar markDataBar = ViewBindings.findChildViewById(rootView, id);
      if (markDataBar == null) {
        break missingId;
      }

      id = R.id.mark_elv;
      ExpandableListView markElv = ViewBindings.findChildViewById(rootView, id);
      if (markElv == null) {
        break missingId;
      }

      return new ActivityMarkDataBinding((LinearLayout) rootView, markDataBar, markElv);
    }
    // For example, if mark_data_bar is found but mark_elv is not, id is R.id.mark_elv and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
