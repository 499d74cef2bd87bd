/*
 * Holds the vipBar and vipBuyTv views of the activity_vip layout together with its LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks up both children by id. The
 * binding is only built when neither child is missing; otherwise bind throws, naming the first
 * missing id.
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
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar vipBar;

  @NonNull
  public final TextView vipBuyTv;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar vipBar,
      @NonNull TextView vipBuyTv) {
    this.rootView = rootView;
    this.vipBar = vipBar;
    this.vipBuyTv = vipBuyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own view rather than the parent.
    // Attaching is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // vip_bar is checked before vip_buy_tv, so if both are missing the exception names vip_bar.
      id = R.id.vip_bar;
      HHToolBar vipBar = ViewBindings.findChildViewById(rootView, id);
      if (vipBar == null) {
        break missingId;
      }

      id = R.id.vip_buy_tv;
      TextView vipBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityVipBinding((LinearLayout) rootView, vipBar, vipBuyTv);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
