/*
 * Binds the more_header_layout layout, a LinearLayout root with three TextViews: moreTopLoginTv,
 * moreTopProTv and moreTopStatusTv. Each inflate overload creates the tree and passes it to bind.
 * bind resolves the three IDs in that order and either constructs the binding with all of them or
 * throws for the first missing ID.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

/**
 * Every field is final and set only in the private constructor, which only bind calls, so each
 * reference stays tied to the view tree it was bound from.
 */
public final class MoreHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTopLoginTv;

  @NonNull
  public final TextView moreTopProTv;

  @NonNull
  public final TextView moreTopStatusTv;

  private MoreHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreTopLoginTv, @NonNull TextView moreTopProTv,
      @NonNull TextView moreTopStatusTv) {
    this.rootView = rootView;
    this.moreTopLoginTv = moreTopLoginTv;
    this.moreTopProTv = moreTopProTv;
    this.moreTopStatusTv = moreTopStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the parent, when given, only shapes layout params,
    // and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.more_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    // Breaking out of the labelled block skips the return, so control lands on the error lines
    // with id naming the last attempted lookup.
    missingId: {
      id = R.id.more_top_login_tv;
      TextView moreTopLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTopLoginTv == null) {
        break missingId;
      }

      id = R.id.more_top_pro_tv;
      TextView moreTopProTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTopProTv == null) {
        break missingId;
      }

      id = R.id.more_top_status_tv;
      TextView moreTopStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTopStatusTv == null) {
        break missingId;
      }

      return new MoreHeaderLayoutBinding((LinearLayout) rootView, moreTopLoginTv, moreTopProTv,
          moreTopStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
