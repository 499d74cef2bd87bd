/*
 * Binds the login_dialog layout, a LinearLayout root with two ImageViews (loginCloseIv,
 * loginPolicyIv) and three TextViews (loginDialogPrivacyTv, loginDialogTip, loginDialogWechatTv),
 * to public final fields. Callers inflate it or pass an existing root to bind. bind checks the
 * five child IDs one after another and constructs the binding only if each one resolves; otherwise
 * it throws naming the first unresolved ID. The fields never change after construction.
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

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginCloseIv;

  @NonNull
  public final TextView loginDialogPrivacyTv;

  @NonNull
  public final TextView loginDialogTip;

  @NonNull
  public final TextView loginDialogWechatTv;

  @NonNull
  public final ImageView loginPolicyIv;

  private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginCloseIv,
      @NonNull TextView loginDialogPrivacyTv, @NonNull TextView loginDialogTip,
      @NonNull TextView loginDialogWechatTv, @NonNull ImageView loginPolicyIv) {
    this.rootView = rootView;
    this.loginCloseIv = loginCloseIv;
    this.loginDialogPrivacyTv = loginDialogPrivacyTv;
    this.loginDialogTip = loginDialogTip;
    this.loginDialogWechatTv = loginDialogWechatTv;
    this.loginPolicyIv = loginPolicyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; a true attachToParent then calls
    // parent.addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    // Example: if loginCloseIv and loginDialogPrivacyTv resolve but login_dialog_tip does not, the
    // break leaves id at R.id.login_dialog_tip and the remaining two lookups are never attempted.
    missingId: {
      id = R.id.login_close_iv;
      ImageView loginCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseIv == null) {
        break missingId;
      }

      id = R.id.login_dialog_privacy_tv;
      TextView loginDialogPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogPrivacyTv == null) {
        break missingId;
      }

      id = R.id.login_dialog_tip;
      TextView loginDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogTip == null) {
        break missingId;
      }

      id = R.id.login_dialog_wechat_tv;
      TextView loginDialogWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogWechatTv == null) {
        break missingId;
      }

      // The ID is spelled login_policy_Iv with a capital I; the lookup uses that exact resource
      // name, so renaming it in the layout requires changing it here too.
      id = R.id.login_policy_Iv;
      ImageView loginPolicyIv = ViewBindings.findChildViewById(rootView, id);
      if (loginPolicyIv == null) {
        break missingId;
      }

      return new LoginDialogBinding((LinearLayout) rootView, loginCloseIv, loginDialogPrivacyTv,
          loginDialogTip, loginDialogWechatTv, loginPolicyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
