/*
 * Gives typed access to the item_record_day layout's count TextView and icon ImageView under a
 * LinearLayout root. Construction goes inflate, then bind, then the private constructor, and bind
 * refuses to build a partial binding, so the two public fields are never null once an instance
 * exists.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

/**
 * Fields are final and assigned once, so one instance stays tied to one inflated view tree; a new
 * tree needs a new bind call.
 */
public final class ItemRecordDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRecordDayCountTv;

  @NonNull
  public final ImageView itemRecordDayIconIv;

  private ItemRecordDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRecordDayCountTv, @NonNull ImageView itemRecordDayIconIv) {
    this.rootView = rootView;
    this.itemRecordDayCountTv = itemRecordDayCountTv;
    this.itemRecordDayIconIv = itemRecordDayIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here with attach false just so the root picks up layout params matching
    // parent; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_record_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      id = R.id.item_record_day_count_tv;
      TextView itemRecordDayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDayCountTv == null) {
        break missingId;
      }

      id = R.id.item_record_day_icon_iv;
      ImageView itemRecordDayIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDayIconIv == null) {
        break missingId;
      }

      return new ItemRecordDayBinding((LinearLayout) rootView, itemRecordDayCountTv,
          itemRecordDayIconIv);
    }
    // getResourceName turns the integer ID left by the failed step into its readable resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
