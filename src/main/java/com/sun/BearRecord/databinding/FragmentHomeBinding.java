/*
 * Gives typed access to the five child views of the fragment_home layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds each child by ID in a fixed order
 * and builds the instance through the private constructor, so every field is set exactly once.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sun.BearRecord.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBack;

  @NonNull
  public final ImageView homeAddIv;

  @NonNull
  public final ImageView homeBannerIv;

  @NonNull
  public final ImageView homeManageIv;

  @NonNull
  public final ViewPager2 homeViewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBack,
      @NonNull ImageView homeAddIv, @NonNull ImageView homeBannerIv,
      @NonNull ImageView homeManageIv, @NonNull ViewPager2 homeViewPager) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.homeAddIv = homeAddIv;
    this.homeBannerIv = homeBannerIv;
    this.homeManageIv = homeManageIv;
    this.homeViewPager = homeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent but leaves
    // attaching to the step below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent; if
    // about_back is found but home_add_iv is not, the message names home_add_iv even when later
    // views are also missing.
    missingId: {
      id = R.id.about_back;
      TextView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.home_add_iv;
      ImageView homeAddIv = ViewBindings.findChildViewById(rootView, id);
      if (homeAddIv == null) {
        break missingId;
      }

      id = R.id.home_banner_iv;
      ImageView homeBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerIv == null) {
        break missingId;
      }

      id = R.id.home_manage_iv;
      ImageView homeManageIv = ViewBindings.findChildViewById(rootView, id);
      if (homeManageIv == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, aboutBack, homeAddIv, homeBannerIv,
          homeManageIv, homeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
