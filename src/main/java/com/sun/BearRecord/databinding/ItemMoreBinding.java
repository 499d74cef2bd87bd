/*
 * Holds typed references to the icon ImageView and name TextView inside the item_more layout,
 * whose root is a RelativeLayout. Both inflate overloads funnel into bind, the only path to the
 * private constructor, so every instance holds all its views and never changes afterwards.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMoreIconIv;

  @NonNull
  public final TextView itemMoreNameTv;

  private ItemMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemMoreIconIv,
      @NonNull TextView itemMoreNameTv) {
    this.rootView = rootView;
    this.itemMoreIconIv = itemMoreIconIv;
    this.itemMoreNameTv = itemMoreNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      id = R.id.item_more_icon_iv;
      ImageView itemMoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreIconIv == null) {
        break missingId;
      }

      id = R.id.item_more_name_tv;
      TextView itemMoreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreNameTv == null) {
        break missingId;
      }

      return new ItemMoreBinding((RelativeLayout) rootView, itemMoreIconIv, itemMoreNameTv);
    }
    // Reached only by a break, so id still names the failed lookup: icon found but name missing
    // leaves id at R.id.item_more_name_tv, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
