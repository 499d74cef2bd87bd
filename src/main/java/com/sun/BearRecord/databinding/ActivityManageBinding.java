/*
 * Binds the activity_manage layout, a LinearLayout root with an HHToolBar and a ListView. Both
 * inflate overloads pass the new tree to bind, which returns a binding only when both children are
 * found.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar manageBar;

  @NonNull
  public final ListView manageListView;

  private ActivityManageBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar manageBar,
      @NonNull ListView manageListView) {
    this.rootView = rootView;
    this.manageBar = manageBar;
    this.manageListView = manageListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    int id;
    // A missing manage_bar breaks out before manage_listView is checked, so the error always names
    // the first absent view in this order.
    missingId: {
      id = R.id.manage_bar;
      HHToolBar manageBar = ViewBindings.findChildViewById(rootView, id);
      if (manageBar == null) {
        break missingId;
      }

      id = R.id.manage_listView;
      ListView manageListView = ViewBindings.findChildViewById(rootView, id);
      if (manageListView == null) {
        break missingId;
      }

      return new ActivityManageBinding((LinearLayout) rootView, manageBar, manageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
