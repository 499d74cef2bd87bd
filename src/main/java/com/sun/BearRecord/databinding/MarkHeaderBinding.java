/*
 * Holds the mark_header layout's icon ImageView and its name and time TextViews, all under a
 * RelativeLayout root. Inflate builds the view tree and forwards it to bind. bind looks up icon,
 * name and time in that order and builds the immutable binding only when all three exist, or
 * throws naming the first missing one.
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

public final class MarkHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView markHeaderIconIv;

  @NonNull
  public final TextView markHeaderNameTv;

  /**
   * markHeaderNameTv and markHeaderTimeTv are both TextViews, told apart only by their IDs
   * mark_header_name_tv and mark_header_time_tv.
   */
  @NonNull
  public final TextView markHeaderTimeTv;

  private MarkHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView markHeaderIconIv,
      @NonNull TextView markHeaderNameTv, @NonNull TextView markHeaderTimeTv) {
    this.rootView = rootView;
    this.markHeaderIconIv = markHeaderIconIv;
    this.markHeaderNameTv = markHeaderNameTv;
    this.markHeaderTimeTv = markHeaderTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      id = R.id.mark_header_icon_iv;
      ImageView markHeaderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (markHeaderIconIv == null) {
        break missingId;
      }

      id = R.id.mark_header_name_tv;
      TextView markHeaderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (markHeaderNameTv == null) {
        break missingId;
      }

      id = R.id.mark_header_time_tv;
      TextView markHeaderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (markHeaderTimeTv == null) {
        break missingId;
      }

      return new MarkHeaderBinding((RelativeLayout) rootView, markHeaderIconIv, markHeaderNameTv,
          markHeaderTimeTv);
    }
    // Example: if icon and name are found but time is missing, id is R.id.mark_header_time_tv at
    // the break, so the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
