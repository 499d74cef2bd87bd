/*
 * Binds the confirm_dialog view tree: a RelativeLayout root holding title, content, cancel and
 * sure text views. inflate builds the tree from the resource and passes it to bind. bind finds
 * cancel, sure, content and title in that order, then either returns a binding holding all four or
 * throws a NullPointerException naming the first id not found under the root.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four public views are set once in the constructor from bind's lookups and can be read
   * directly by callers.
   */
  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final TextView dialogBtnSure;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  private ConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBtnCancel, @NonNull TextView dialogBtnSure,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to work out layout parameters, so the inflated tree is not yet
    // attached to anything.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      // addView dereferences parent, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // Suppose dialog_content is missing: cancel and sure are found, id is left at
    // R.id.dialog_content, the title is never searched, and the message names dialog_content.
    missingId: {
      id = R.id.dialog_btn_cancel;
      TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_sure;
      TextView dialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Succeeds only if the root really is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ConfirmDialogBinding((RelativeLayout) rootView, dialogBtnCancel, dialogBtnSure,
          dialogContent, dialogTitle);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
