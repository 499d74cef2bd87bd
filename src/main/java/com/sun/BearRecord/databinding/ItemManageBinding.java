/*
 * Wraps the item_manage layout, whose root is a SwipeListLayout. inflate creates the tree and bind
 * resolves seven descendant views by ID in a fixed order, takes sllMain from the root itself, then
 * passes all eight views to the private constructor. Because sllMain is the root, getRoot and
 * sllMain return the same object.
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
import com.sun.BearRecord.home.SwipeListLayout;

public final class ItemManageBinding implements ViewBinding {
  /**
   * Root typed as SwipeListLayout from the home package; it is also exposed as sllMain.
   */
  @NonNull
  private final SwipeListLayout rootView;

  @NonNull
  public final RelativeLayout itemManageBgLy;

  @NonNull
  public final LinearLayout itemManageContentLy;

  @NonNull
  public final TextView itemManageCountTv;

  @NonNull
  public final ImageView itemManageIconIv;

  @NonNull
  public final TextView itemManageNameTv;

  @NonNull
  public final SwipeListLayout sllMain;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHide;

  private ItemManageBinding(@NonNull SwipeListLayout rootView,
      @NonNull RelativeLayout itemManageBgLy, @NonNull LinearLayout itemManageContentLy,
      @NonNull TextView itemManageCountTv, @NonNull ImageView itemManageIconIv,
      @NonNull TextView itemManageNameTv, @NonNull SwipeListLayout sllMain,
      @NonNull TextView tvDelete, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.itemManageBgLy = itemManageBgLy;
    this.itemManageContentLy = itemManageContentLy;
    this.itemManageCountTv = itemManageCountTv;
    this.itemManageIconIv = itemManageIconIv;
    this.itemManageNameTv = itemManageNameTv;
    this.sllMain = sllMain;
    this.tvDelete = tvDelete;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Checks run in order; if item_manage_content_ly is missing, the block breaks with id set to
    // R.id.item_manage_content_ly and the five later lookups never run.
    missingId: {
      id = R.id.item_manage_bg_ly;
      RelativeLayout itemManageBgLy = ViewBindings.findChildViewById(rootView, id);
      if (itemManageBgLy == null) {
        break missingId;
      }

      id = R.id.item_manage_content_ly;
      LinearLayout itemManageContentLy = ViewBindings.findChildViewById(rootView, id);
      if (itemManageContentLy == null) {
        break missingId;
      }

      id = R.id.item_manage_count_tv;
      TextView itemManageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemManageCountTv == null) {
        break missingId;
      }

      id = R.id.item_manage_icon_iv;
      ImageView itemManageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemManageIconIv == null) {
        break missingId;
      }

      id = R.id.item_manage_name_tv;
      TextView itemManageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemManageNameTv == null) {
        break missingId;
      }

      // sllMain is the root, not a descendant, so it comes from a cast instead of a lookup and
      // never triggers the missing-view error; id keeps R.id.item_manage_name_tv until the next
      // assignment.
      SwipeListLayout sllMain = (SwipeListLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      // The cast to SwipeListLayout throws ClassCastException if the root is another view type.
      return new ItemManageBinding((SwipeListLayout) rootView, itemManageBgLy, itemManageContentLy,
          itemManageCountTv, itemManageIconIv, itemManageNameTv, sllMain, tvDelete, tvHide);
    }
    // Reached only through a break; id is the first of the seven looked-up IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
