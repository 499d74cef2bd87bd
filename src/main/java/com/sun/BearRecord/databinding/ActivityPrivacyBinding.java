/*
 * Gives typed access to the activity_privacy layout, whose RelativeLayout root holds three
 * TextViews: agree, content and disagree. The inflate overloads inflate the layout and defer to
 * bind, and bind resolves the three text views by id in that order. Construction happens only when
 * all three are found, so each public field is non-null for the life of the binding.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView privacyAgreeTv;

  @NonNull
  public final TextView privacyContentTv;

  @NonNull
  public final TextView privacyDisagreeTv;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView privacyAgreeTv, @NonNull TextView privacyContentTv,
      @NonNull TextView privacyDisagreeTv) {
    this.rootView = rootView;
    this.privacyAgreeTv = privacyAgreeTv;
    this.privacyContentTv = privacyContentTv;
    this.privacyDisagreeTv = privacyDisagreeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached by addView below
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so breaking out of the block leaves id naming the first
    // text view that was not found.
    missingId: {
      id = R.id.privacy_agree_tv;
      TextView privacyAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeTv == null) {
        break missingId;
      }

      id = R.id.privacy_content_tv;
      TextView privacyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentTv == null) {
        break missingId;
      }

      id = R.id.privacy_disagree_tv;
      TextView privacyDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisagreeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; bind called on a view of
      // another type throws ClassCastException.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, privacyAgreeTv, privacyContentTv,
          privacyDisagreeTv);
    }
    // For example, a layout missing privacy_content_tv passes the agree check, breaks at content,
    // and throws with that resource name; the disagree view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
