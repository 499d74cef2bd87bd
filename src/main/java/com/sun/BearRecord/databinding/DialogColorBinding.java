/*
 * Binds the dialog_color view tree: a root LinearLayout containing a close image, a cancel
 * LinearLayout and a GridView. inflate builds the tree from the resource and passes it to bind.
 * bind looks up the close image, then the cancel layout, then the grid, and returns a binding only
 * if all three exist.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  /**
   * A nested LinearLayout found by id, separate from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout dialogColorCancelLy;

  @NonNull
  public final GridView dialogColorGv;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCloseIv,
      @NonNull LinearLayout dialogColorCancelLy, @NonNull GridView dialogColorGv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogColorCancelLy = dialogColorCancelLy;
    this.dialogColorGv = dialogColorGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the tree stays detached until the optional
    // addView below.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // If dialog_color_gv is missing, the image and cancel layout are already found, id is left at
    // R.id.dialog_color_gv, and the exception names the grid.
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_color_cancel_ly;
      LinearLayout dialogColorCancelLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorCancelLy == null) {
        break missingId;
      }

      id = R.id.dialog_color_gv;
      GridView dialogColorGv = ViewBindings.findChildViewById(rootView, id);
      if (dialogColorGv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException.
      return new DialogColorBinding((LinearLayout) rootView, dialogCloseIv, dialogColorCancelLy,
          dialogColorGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
