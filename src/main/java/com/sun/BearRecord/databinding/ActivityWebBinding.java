/*
 * Binds the activity_web layout: a LinearLayout root holding a WebView and an HHToolBar. inflate
 * creates the tree and delegates to bind, which fetches both children by id. The binding is
 * returned only if both are present; a missing one ends in a NullPointerException that carries its
 * resource name.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView settingWebView;

  @NonNull
  public final HHToolBar webBar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView settingWebView,
      @NonNull HHToolBar webBar) {
    this.rootView = rootView;
    this.settingWebView = settingWebView;
    this.webBar = webBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. The optional addView
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // setting_webView is looked up before web_bar. If both are absent, only setting_webView is
      // reported, because the block is left at the first failure.
      id = R.id.setting_webView;
      WebView settingWebView = ViewBindings.findChildViewById(rootView, id);
      if (settingWebView == null) {
        break missingId;
      }

      id = R.id.web_bar;
      HHToolBar webBar = ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
        break missingId;
      }

      // Both views are known to be non-null here; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, settingWebView, webBar);
    }
    // id still holds the value of the lookup that failed, and it is turned into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
