/*
 * Binds the item_banner_option layout, a FrameLayout holding a check text and an image, to typed
 * fields. inflate builds the tree and calls bind, which looks up banner_option_check and
 * banner_option_image as children and takes bannerOptionFrame from the root itself, so getRoot and
 * bannerOptionFrame return the same object.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ItemBannerOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bannerOptionCheck;

  @NonNull
  public final FrameLayout bannerOptionFrame;

  @NonNull
  public final ImageView bannerOptionImage;

  private ItemBannerOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bannerOptionCheck, @NonNull FrameLayout bannerOptionFrame,
      @NonNull ImageView bannerOptionImage) {
    this.rootView = rootView;
    this.bannerOptionCheck = bannerOptionCheck;
    this.bannerOptionFrame = bannerOptionFrame;
    this.bannerOptionImage = bannerOptionImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    missingId: {
      id = R.id.banner_option_check;
      TextView bannerOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (bannerOptionCheck == null) {
        break missingId;
      }

      // The frame is the root, not a descendant, so it is taken by cast instead of a child lookup
      // and cannot be missing; id is not changed here.
      FrameLayout bannerOptionFrame = (FrameLayout) rootView;

      id = R.id.banner_option_image;
      ImageView bannerOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerOptionImage == null) {
        break missingId;
      }

      return new ItemBannerOptionBinding((FrameLayout) rootView, bannerOptionCheck,
          bannerOptionFrame, bannerOptionImage);
    }
    // id still holds the last ID assigned before the break, either banner_option_check or
    // banner_option_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
