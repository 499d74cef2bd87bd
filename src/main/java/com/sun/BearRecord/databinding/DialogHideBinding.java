/*
 * Binds the dialog_hide view tree: a RelativeLayout root with a title and cancel and sure text
 * views. inflate creates the tree from the layout resource and then calls bind. bind resolves
 * cancel, sure and title in that order, returning the binding or throwing a NullPointerException
 * named after the first missing id.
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

public final class DialogHideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is guaranteed non-null because the constructor is reached only after all three
   * lookups succeed.
   */
  @NonNull
  public final TextView dialogHideBtnCancel;

  @NonNull
  public final TextView dialogHideBtnSure;

  @NonNull
  public final TextView dialogHideTitle;

  private DialogHideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogHideBtnCancel, @NonNull TextView dialogHideBtnSure,
      @NonNull TextView dialogHideTitle) {
    this.rootView = rootView;
    this.dialogHideBtnCancel = dialogHideBtnCancel;
    this.dialogHideBtnSure = dialogHideBtnSure;
    this.dialogHideTitle = dialogHideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; parent contributes only layout parameters, and attaching
    // happens in the explicit step that follows.
    View root = inflater.inflate(R.layout.dialog_hide, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // If dialog_hide_btn_cancel is absent, the block exits right away with id at
    // R.id.dialog_hide_btn_cancel, and neither sure nor title is searched.
    missingId: {
      id = R.id.dialog_hide_btn_cancel;
      TextView dialogHideBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogHideBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_hide_btn_sure;
      TextView dialogHideBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogHideBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_hide_title;
      TextView dialogHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHideTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new DialogHideBinding((RelativeLayout) rootView, dialogHideBtnCancel,
          dialogHideBtnSure, dialogHideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
