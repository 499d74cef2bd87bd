/*
 * Wraps the child_item_layout view tree: a root LinearLayout plus one image view and two text
 * views found inside it by id. Both inflate overloads build the tree from the layout resource and
 * hand it to bind. bind looks up each required child, then either builds the binding or throws,
 * naming the first id it could not find.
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

public final class ChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childImageView;

  @NonNull
  public final TextView childTextView1;

  @NonNull
  public final TextView childTextView2;

  private ChildItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView childImageView,
      @NonNull TextView childTextView1, @NonNull TextView childTextView2) {
    this.rootView = rootView;
    this.childImageView = childImageView;
    this.childTextView1 = childTextView1;
    this.childTextView2 = childTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters; attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // When a child is missing, the code leaves this block with id still holding that child's id.
    // For example, if child_text_view1 is absent, child_text_view2 is never searched and the
    // message names child_text_view1.
    missingId: {
      id = R.id.child_image_view;
      ImageView childImageView = ViewBindings.findChildViewById(rootView, id);
      if (childImageView == null) {
        break missingId;
      }

      id = R.id.child_text_view1;
      TextView childTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (childTextView1 == null) {
        break missingId;
      }

      id = R.id.child_text_view2;
      TextView childTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (childTextView2 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChildItemLayoutBinding((LinearLayout) rootView, childImageView, childTextView1,
          childTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
