/*
 * Holds direct references to the views of the activity_user_info layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called on its own with a tree inflated elsewhere: it finds each required
 * child by id and fills the final fields through the private constructor. An instance is only
 * created when all nine children are found, so every public field of an existing binding is set
 * and non-null.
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
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userInfoAvatarIv;

  @NonNull
  public final HHToolBar userInfoBar;

  @NonNull
  public final LinearLayout userInfoContentLy;

  @NonNull
  public final TextView userInfoDeleteTv;

  @NonNull
  public final TextView userInfoLogoutTv;

  @NonNull
  public final TextView userInfoNameLabelTv;

  @NonNull
  public final TextView userInfoNameTv;

  @NonNull
  public final TextView userInfoWechatIdLabelTv;

  @NonNull
  public final TextView userInfoWechatIdTv;

  /**
   * Private so that instances only come from bind, which has already found every view; the
   * references are stored as given.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userInfoAvatarIv, @NonNull HHToolBar userInfoBar,
      @NonNull LinearLayout userInfoContentLy, @NonNull TextView userInfoDeleteTv,
      @NonNull TextView userInfoLogoutTv, @NonNull TextView userInfoNameLabelTv,
      @NonNull TextView userInfoNameTv, @NonNull TextView userInfoWechatIdLabelTv,
      @NonNull TextView userInfoWechatIdTv) {
    this.rootView = rootView;
    this.userInfoAvatarIv = userInfoAvatarIv;
    this.userInfoBar = userInfoBar;
    this.userInfoContentLy = userInfoContentLy;
    this.userInfoDeleteTv = userInfoDeleteTv;
    this.userInfoLogoutTv = userInfoLogoutTv;
    this.userInfoNameLabelTv = userInfoNameLabelTv;
    this.userInfoNameTv = userInfoNameTv;
    this.userInfoWechatIdLabelTv = userInfoWechatIdLabelTv;
    this.userInfoWechatIdTv = userInfoWechatIdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. An attaching inflate
    // returns the parent instead of the layout's root, so attaching is done separately with
    // addView and root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, and id is set before each lookup so that it names that
      // view if the lookup fails. For example, if user_info_avatar_iv is found but user_info_bar
      // is not, the block is left with id equal to R.id.user_info_bar, and the seven later views
      // are never looked up.
      id = R.id.user_info_avatar_iv;
      ImageView userInfoAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_info_bar;
      HHToolBar userInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBar == null) {
        break missingId;
      }

      id = R.id.user_info_content_ly;
      LinearLayout userInfoContentLy = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContentLy == null) {
        break missingId;
      }

      id = R.id.user_info_delete_tv;
      TextView userInfoDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoDeleteTv == null) {
        break missingId;
      }

      id = R.id.user_info_logout_tv;
      TextView userInfoLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLogoutTv == null) {
        break missingId;
      }

      id = R.id.user_info_name_label_tv;
      TextView userInfoNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameLabelTv == null) {
        break missingId;
      }

      id = R.id.user_info_name_tv;
      TextView userInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameTv == null) {
        break missingId;
      }

      id = R.id.user_info_wechat_id_label_tv;
      TextView userInfoWechatIdLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWechatIdLabelTv == null) {
        break missingId;
      }

      id = R.id.user_info_wechat_id_tv;
      TextView userInfoWechatIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWechatIdTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, userInfoAvatarIv, userInfoBar,
          userInfoContentLy, userInfoDeleteTv, userInfoLogoutTv, userInfoNameLabelTv, userInfoNameTv,
          userInfoWechatIdLabelTv, userInfoWechatIdTv);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the message shows a readable name such as "id/user_info_bar" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
