/*
 * Binds the dialog_active view tree: a RelativeLayout root with a title and cancel and sure text
 * views. inflate builds the tree from the layout resource and then relies on bind. bind resolves
 * the three children in order and returns the binding, or throws a NullPointerException built from
 * the first id it could not find.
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

public final class DialogActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These views are non-null once construction succeeds, because bind reaches the constructor only
   * after all three lookups return a view.
   */
  @NonNull
  public final TextView dialogActiveBtnCancel;

  @NonNull
  public final TextView dialogActiveBtnSure;

  @NonNull
  public final TextView dialogActiveTitle;

  private DialogActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogActiveBtnCancel, @NonNull TextView dialogActiveBtnSure,
      @NonNull TextView dialogActiveTitle) {
    this.rootView = rootView;
    this.dialogActiveBtnCancel = dialogActiveBtnCancel;
    this.dialogActiveBtnSure = dialogActiveBtnSure;
    this.dialogActiveTitle = dialogActiveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; parent only supplies layout parameters, and attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_active, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // If dialog_active_btn_sure is absent, the cancel lookup has already succeeded, id is left at
    // R.id.dialog_active_btn_sure, and the title lookup is skipped.
    missingId: {
      id = R.id.dialog_active_btn_cancel;
      TextView dialogActiveBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogActiveBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_active_btn_sure;
      TextView dialogActiveBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogActiveBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_active_title;
      TextView dialogActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogActiveTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogActiveBinding((RelativeLayout) rootView, dialogActiveBtnCancel,
          dialogActiveBtnSure, dialogActiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
