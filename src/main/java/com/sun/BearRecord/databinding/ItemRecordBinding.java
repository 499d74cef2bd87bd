/*
 * Binds the item_record layout, a LinearLayout root holding a GridView, an icon ImageView and a
 * name TextView, to final public fields. A caller inflates through either inflate overload or
 * passes an already inflated view to bind. bind resolves the three children in a fixed order and
 * constructs the binding only when all exist; otherwise it throws naming the first absent one.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView itemRecordGv;

  @NonNull
  public final ImageView itemRecordIconIv;

  @NonNull
  public final TextView itemRecordNameTv;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull GridView itemRecordGv,
      @NonNull ImageView itemRecordIconIv, @NonNull TextView itemRecordNameTv) {
    this.rootView = rootView;
    this.itemRecordGv = itemRecordGv;
    this.itemRecordIconIv = itemRecordIconIv;
    this.itemRecordNameTv = itemRecordNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      // Lookup order is grid, icon, name; when several children are missing at once, this order
      // decides which ID the error reports.
      id = R.id.item_record_gv;
      GridView itemRecordGv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordGv == null) {
        break missingId;
      }

      id = R.id.item_record_icon_iv;
      ImageView itemRecordIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordIconIv == null) {
        break missingId;
      }

      id = R.id.item_record_name_tv;
      TextView itemRecordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordNameTv == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the item_record root type; any other root raises
      // ClassCastException instead of the missing-view error.
      return new ItemRecordBinding((LinearLayout) rootView, itemRecordGv, itemRecordIconIv,
          itemRecordNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
