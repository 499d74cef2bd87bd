/*
 * Binds the activity_hide layout, a LinearLayout root holding an HHToolBar and a ListView. inflate
 * hands the new tree to bind, which returns a binding only when both children are found and
 * otherwise throws a NullPointerException naming the missing id.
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

public final class ActivityHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar hideBar;

  @NonNull
  public final ListView hideListView;

  private ActivityHideBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar hideBar,
      @NonNull ListView hideListView) {
    this.rootView = rootView;
    this.hideBar = hideBar;
    this.hideListView = hideListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets its own root. Adding it to the parent is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideBinding bind(@NonNull View rootView) {
    int id;
    // hide_bar is checked before hide_listView, so if both are absent the error names hide_bar.
    missingId: {
      id = R.id.hide_bar;
      HHToolBar hideBar = ViewBindings.findChildViewById(rootView, id);
      if (hideBar == null) {
        break missingId;
      }

      id = R.id.hide_listView;
      ListView hideListView = ViewBindings.findChildViewById(rootView, id);
      if (hideListView == null) {
        break missingId;
      }

      return new ActivityHideBinding((LinearLayout) rootView, hideBar, hideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
