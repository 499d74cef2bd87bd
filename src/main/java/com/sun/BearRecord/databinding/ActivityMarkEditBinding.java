/*
 * Gives typed access to the nine required children of the activity_mark_edit layout under its
 * LinearLayout root. These are a toolbar, a background layout, an edit text, three text views, and
 * an icon made of a RelativeLayout, a CardView and an ImageView. Both inflate overloads end in
 * bind, which resolves the children one by one in a fixed order. It builds the binding only after
 * all nine are found, and otherwise throws with the name of the first missing id. The constructor
 * only stores the references; nothing here changes the views themselves.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityMarkEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar markEditBar;

  @NonNull
  public final LinearLayout markEditBgLy;

  @NonNull
  public final TextView markEditDeleteTv;

  @NonNull
  public final EditText markEditEt;

  @NonNull
  public final RelativeLayout markEditIconBgLy;

  @NonNull
  public final CardView markEditIconCardView;

  @NonNull
  public final ImageView markEditIconIv;

  @NonNull
  public final TextView markEditNameTv;

  @NonNull
  public final TextView markEditTimeTv;

  private ActivityMarkEditBinding(@NonNull LinearLayout rootView,
      @NonNull HHToolBar markEditBar, @NonNull LinearLayout markEditBgLy,
      @NonNull TextView markEditDeleteTv, @NonNull EditText markEditEt,
      @NonNull RelativeLayout markEditIconBgLy, @NonNull CardView markEditIconCardView,
      @NonNull ImageView markEditIconIv, @NonNull TextView markEditNameTv,
      @NonNull TextView markEditTimeTv) {
    this.rootView = rootView;
    this.markEditBar = markEditBar;
    this.markEditBgLy = markEditBgLy;
    this.markEditDeleteTv = markEditDeleteTv;
    this.markEditEt = markEditEt;
    this.markEditIconBgLy = markEditIconBgLy;
    this.markEditIconCardView = markEditIconCardView;
    this.markEditIconIv = markEditIconIv;
    this.markEditNameTv = markEditNameTv;
    this.markEditTimeTv = markEditTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and is always told not to attach;
    // attachToParent then adds the root itself, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_mark_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id pointing at
    // the view that could not be found.
    missingId: {
      id = R.id.mark_edit_bar;
      HHToolBar markEditBar = ViewBindings.findChildViewById(rootView, id);
      if (markEditBar == null) {
        break missingId;
      }

      id = R.id.mark_edit_bg_ly;
      LinearLayout markEditBgLy = ViewBindings.findChildViewById(rootView, id);
      if (markEditBgLy == null) {
        break missingId;
      }

      id = R.id.mark_edit_delete_tv;
      TextView markEditDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (markEditDeleteTv == null) {
        break missingId;
      }

      id = R.id.mark_edit_et;
      EditText markEditEt = ViewBindings.findChildViewById(rootView, id);
      if (markEditEt == null) {
        break missingId;
      }

      id = R.id.mark_edit_icon_bg_ly;
      RelativeLayout markEditIconBgLy = ViewBindings.findChildViewById(rootView, id);
      if (markEditIconBgLy == null) {
        break missingId;
      }

      id = R.id.mark_edit_icon_card_view;
      CardView markEditIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (markEditIconCardView == null) {
        break missingId;
      }

      id = R.id.mark_edit_icon_iv;
      ImageView markEditIconIv = ViewBindings.findChildViewById(rootView, id);
      if (markEditIconIv == null) {
        break missingId;
      }

      id = R.id.mark_edit_name_tv;
      TextView markEditNameTv = ViewBindings.findChildViewById(rootView, id);
      if (markEditNameTv == null) {
        break missingId;
      }

      id = R.id.mark_edit_time_tv;
      TextView markEditTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (markEditTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when all nine children are present.
      return new ActivityMarkEditBinding((LinearLayout) rootView, markEditBar, markEditBgLy,
          markEditDeleteTv, markEditEt, markEditIconBgLy, markEditIconCardView, markEditIconIv,
          markEditNameTv, markEditTimeTv);
    }
    // The checks stop at the first failure, so later ids are never examined. If both mark_edit_et
    // and mark_edit_time_tv are absent, only mark_edit_et is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
