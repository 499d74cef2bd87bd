/*
 * Wraps the item_detail_day layout, a RelativeLayout root with an image and a day text. The
 * inflate overloads build the tree and pass the root to bind, which looks for detail_bear_iv and
 * then tv_detail_day and constructs the binding only when both are found.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ItemDetailDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailBearIv;

  @NonNull
  public final TextView tvDetailDay;

  private ItemDetailDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailBearIv, @NonNull TextView tvDetailDay) {
    this.rootView = rootView;
    this.detailBearIv = detailBearIv;
    this.tvDetailDay = tvDetailDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_detail_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDayBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // If the image is missing, the block exits at once with id set to R.id.detail_bear_iv, so
    // tv_detail_day is never searched.
    missingId: {
      id = R.id.detail_bear_iv;
      ImageView detailBearIv = ViewBindings.findChildViewById(rootView, id);
      if (detailBearIv == null) {
        break missingId;
      }

      id = R.id.tv_detail_day;
      TextView tvDetailDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns.
      return new ItemDetailDayBinding((RelativeLayout) rootView, detailBearIv, tvDetailDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
