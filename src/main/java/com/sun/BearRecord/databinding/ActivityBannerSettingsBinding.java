/*
 * Binds the activity_banner_settings layout, whose RelativeLayout root holds a confirm TextView, a
 * GridView and an HHToolBar. The tree comes either from inflate, which always routes through bind,
 * or from a direct bind call on an existing tree. bind returns a binding only after all three
 * children are found.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityBannerSettingsBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so the cast in bind's return throws ClassCastException if a
   * root of any other type is passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerConfirm;

  @NonNull
  public final GridView bannerGrid;

  @NonNull
  public final HHToolBar bannerToolbar;

  private ActivityBannerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerConfirm, @NonNull GridView bannerGrid,
      @NonNull HHToolBar bannerToolbar) {
    this.rootView = rootView;
    this.bannerConfirm = bannerConfirm;
    this.bannerGrid = bannerGrid;
    this.bannerToolbar = bannerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. If
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_confirm;
      TextView bannerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bannerConfirm == null) {
        break missingId;
      }

      id = R.id.banner_grid;
      GridView bannerGrid = ViewBindings.findChildViewById(rootView, id);
      if (bannerGrid == null) {
        break missingId;
      }

      id = R.id.banner_toolbar;
      HHToolBar bannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bannerToolbar == null) {
        break missingId;
      }

      return new ActivityBannerSettingsBinding((RelativeLayout) rootView, bannerConfirm,
          bannerGrid, bannerToolbar);
    }
    // This line is reached only through a break, because a full pass returns first.
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
