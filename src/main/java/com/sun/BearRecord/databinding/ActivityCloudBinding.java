/*
 * Binds the activity_cloud layout: a RelativeLayout root with a toolbar, two inner layouts, four
 * TextViews and one ImageView, eight child references in all. inflate produces the tree, and bind
 * resolves the children in a fixed sequence, building the object only when all eight lookups
 * succeed. The first missing child ends the sequence with a NullPointerException naming its id.
 * Every field is final, so the binding stays tied to the single view tree it was built from.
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

public final class ActivityCloudBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cloudAutoLy;

  @NonNull
  public final HHToolBar cloudBar;

  @NonNull
  public final LinearLayout cloudBottomLy;

  @NonNull
  public final TextView cloudDownloadTv;

  @NonNull
  public final ImageView cloudMarkIv;

  @NonNull
  public final TextView cloudNormalTv;

  @NonNull
  public final TextView cloudTimeTv;

  @NonNull
  public final TextView cloudUploadTv;

  private ActivityCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cloudAutoLy, @NonNull HHToolBar cloudBar,
      @NonNull LinearLayout cloudBottomLy, @NonNull TextView cloudDownloadTv,
      @NonNull ImageView cloudMarkIv, @NonNull TextView cloudNormalTv,
      @NonNull TextView cloudTimeTv, @NonNull TextView cloudUploadTv) {
    this.rootView = rootView;
    this.cloudAutoLy = cloudAutoLy;
    this.cloudBar = cloudBar;
    this.cloudBottomLy = cloudBottomLy;
    this.cloudDownloadTv = cloudDownloadTv;
    this.cloudMarkIv = cloudMarkIv;
    this.cloudNormalTv = cloudNormalTv;
    this.cloudTimeTv = cloudTimeTv;
    this.cloudUploadTv = cloudUploadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root and not the parent. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBinding bind(@NonNull View rootView) {
    int id;
    // Example: with cloud_markIv missing, the lookups for cloud_auto_ly, cloud_bar,
    // cloud_bottom_ly and cloud_download_Tv succeed and the fifth fails. The message then names
    // cloud_markIv, and the last three ids are never searched.
    missingId: {
      id = R.id.cloud_auto_ly;
      RelativeLayout cloudAutoLy = ViewBindings.findChildViewById(rootView, id);
      if (cloudAutoLy == null) {
        break missingId;
      }

      id = R.id.cloud_bar;
      HHToolBar cloudBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudBar == null) {
        break missingId;
      }

      id = R.id.cloud_bottom_ly;
      LinearLayout cloudBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (cloudBottomLy == null) {
        break missingId;
      }

      id = R.id.cloud_download_Tv;
      TextView cloudDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudDownloadTv == null) {
        break missingId;
      }

      id = R.id.cloud_markIv;
      ImageView cloudMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudMarkIv == null) {
        break missingId;
      }

      id = R.id.cloud_normal_tv;
      TextView cloudNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudNormalTv == null) {
        break missingId;
      }

      id = R.id.cloud_time_tv;
      TextView cloudTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudTimeTv == null) {
        break missingId;
      }

      id = R.id.cloud_upload_Tv;
      TextView cloudUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudUploadTv == null) {
        break missingId;
      }

      // cloudDownloadTv, cloudNormalTv, cloudTimeTv and cloudUploadTv are all TextView. The
      // arguments must therefore follow the constructor's parameter order exactly, because
      // swapping two of them still compiles but binds the wrong views.
      return new ActivityCloudBinding((RelativeLayout) rootView, cloudAutoLy, cloudBar,
          cloudBottomLy, cloudDownloadTv, cloudMarkIv, cloudNormalTv, cloudTimeTv, cloudUploadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
