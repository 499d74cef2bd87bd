/*
 * Holds the root of the fragment_more layout along with its back text and list view. The inflate
 * methods build the tree and call bind, which resolves about_back before more_lv and returns a
 * binding only when both are present; otherwise it throws.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBack;

  @NonNull
  public final ListView moreLv;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBack,
      @NonNull ListView moreLv) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.moreLv = moreLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Leaving the block by break skips the return and falls through to the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.about_back;
      TextView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.more_lv;
      ListView moreLv = ViewBindings.findChildViewById(rootView, id);
      if (moreLv == null) {
        break missingId;
      }

      return new FragmentMoreBinding((LinearLayout) rootView, aboutBack, moreLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
