/*
 * Gives typed access to the count text, icon image and name text of the item_home_record layout.
 * Both inflate overloads end in bind, which finds the three views under the LinearLayout root in
 * the order count, icon, name and passes them to the private constructor.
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

public final class ItemHomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHomeCountTv;

  @NonNull
  public final ImageView itemHomeIconIv;

  @NonNull
  public final TextView itemHomeNameTv;

  private ItemHomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHomeCountTv, @NonNull ImageView itemHomeIconIv,
      @NonNull TextView itemHomeNameTv) {
    this.rootView = rootView;
    this.itemHomeCountTv = itemHomeCountTv;
    this.itemHomeIconIv = itemHomeIconIv;
    this.itemHomeNameTv = itemHomeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run in a fixed order and the first null ends the search; with only item_home_name_tv
    // absent, both earlier views are found and the message names item_home_name_tv.
    missingId: {
      id = R.id.item_home_count_tv;
      TextView itemHomeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCountTv == null) {
        break missingId;
      }

      id = R.id.item_home_icon_iv;
      ImageView itemHomeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeIconIv == null) {
        break missingId;
      }

      id = R.id.item_home_name_tv;
      TextView itemHomeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNameTv == null) {
        break missingId;
      }

      return new ItemHomeRecordBinding((LinearLayout) rootView, itemHomeCountTv, itemHomeIconIv,
          itemHomeNameTv);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
