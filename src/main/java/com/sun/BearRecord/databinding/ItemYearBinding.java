/*
 * Holds the item_year layout's views: a LinearLayout root containing a RelativeLayout,
 * itemYearBgLy, and a count TextView. bind is the only route to an instance and checks both
 * children before constructing, so callers of either inflate overload get a fully populated
 * binding or an exception.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this field is a child RelativeLayout found by ID item_year_bg_ly, not the
   * view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemYearBgLy;

  @NonNull
  public final TextView itemYearCountTv;

  private ItemYearBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemYearBgLy,
      @NonNull TextView itemYearCountTv) {
    this.rootView = rootView;
    this.itemYearBgLy = itemYearBgLy;
    this.itemYearCountTv = itemYearCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so the variable's declared type fixes the expected view
      // type; a view with this ID that is not a RelativeLayout fails here with ClassCastException
      // rather than reaching the missing-view path.
      id = R.id.item_year_bg_ly;
      RelativeLayout itemYearBgLy = ViewBindings.findChildViewById(rootView, id);
      if (itemYearBgLy == null) {
        break missingId;
      }

      id = R.id.item_year_count_tv;
      TextView itemYearCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemYearCountTv == null) {
        break missingId;
      }

      return new ItemYearBinding((LinearLayout) rootView, itemYearBgLy, itemYearCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
