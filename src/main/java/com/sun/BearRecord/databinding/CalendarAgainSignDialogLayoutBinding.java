/*
 * Gives typed access to the eight child views of the calendar_again_sign_dialog_layout layout,
 * which has a LinearLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind looks each child up by id in a fixed order and, only if all are found, builds the binding
 * through the private constructor. A missing view stops the lookups and produces a
 * NullPointerException carrying that view's resource name, so every field of a returned binding is
 * non-null.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class CalendarAgainSignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signAgainAgainTv;

  @NonNull
  public final ImageView signAgainBearIv;

  @NonNull
  public final ImageView signAgainCloseIv;

  @NonNull
  public final TextView signAgainCountTv;

  @NonNull
  public final TextView signAgainDeleteTv;

  @NonNull
  public final ImageView signAgainIconIv;

  @NonNull
  public final TextView signAgainNameTv;

  @NonNull
  public final RelativeLayout signAgainTopLy;

  /**
   * Private so that instances exist only after bind has found all eight views; the references are
   * stored without change.
   */
  private CalendarAgainSignDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signAgainAgainTv, @NonNull ImageView signAgainBearIv,
      @NonNull ImageView signAgainCloseIv, @NonNull TextView signAgainCountTv,
      @NonNull TextView signAgainDeleteTv, @NonNull ImageView signAgainIconIv,
      @NonNull TextView signAgainNameTv, @NonNull RelativeLayout signAgainTopLy) {
    this.rootView = rootView;
    this.signAgainAgainTv = signAgainAgainTv;
    this.signAgainBearIv = signAgainBearIv;
    this.signAgainCloseIv = signAgainCloseIv;
    this.signAgainCountTv = signAgainCountTv;
    this.signAgainDeleteTv = signAgainDeleteTv;
    this.signAgainIconIv = signAgainIconIv;
    this.signAgainNameTv = signAgainNameTv;
    this.signAgainTopLy = signAgainTopLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAgainSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAgainSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because an attaching inflate would return the
    // parent. addView below attaches the real root, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_again_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAgainSignDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found. For
      // example, with sign_again_again_tv present and sign_again_bear_iv absent, id is
      // R.id.sign_again_bear_iv and the remaining six views are not searched.
      id = R.id.sign_again_again_tv;
      TextView signAgainAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainAgainTv == null) {
        break missingId;
      }

      id = R.id.sign_again_bear_iv;
      ImageView signAgainBearIv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainBearIv == null) {
        break missingId;
      }

      id = R.id.sign_again_close_iv;
      ImageView signAgainCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainCloseIv == null) {
        break missingId;
      }

      // The resource id keeps its own spelling, sign_again_countTv, which is the name that appears
      // in the message if this view is missing.
      id = R.id.sign_again_countTv;
      TextView signAgainCountTv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainCountTv == null) {
        break missingId;
      }

      id = R.id.sign_again_delete_tv;
      TextView signAgainDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainDeleteTv == null) {
        break missingId;
      }

      id = R.id.sign_again_icon_iv;
      ImageView signAgainIconIv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainIconIv == null) {
        break missingId;
      }

      id = R.id.sign_again_name_tv;
      TextView signAgainNameTv = ViewBindings.findChildViewById(rootView, id);
      if (signAgainNameTv == null) {
        break missingId;
      }

      id = R.id.sign_again_top_ly;
      RelativeLayout signAgainTopLy = ViewBindings.findChildViewById(rootView, id);
      if (signAgainTopLy == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CalendarAgainSignDialogLayoutBinding((LinearLayout) rootView, signAgainAgainTv,
          signAgainBearIv, signAgainCloseIv, signAgainCountTv, signAgainDeleteTv, signAgainIconIv,
          signAgainNameTv, signAgainTopLy);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
