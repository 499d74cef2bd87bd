/*
 * Binds the dialog_cloud_confirm view tree: a RelativeLayout root with title, content, cancel and
 * sure text views. Both inflate overloads create the tree from the layout resource and delegate to
 * bind. bind searches for the four children in a fixed order, stops at the first that is missing,
 * and reports its resource name in a NullPointerException. If all four are found, it builds the
 * binding.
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

public final class DialogCloudConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields, so callers read the views directly; each is assigned exactly once from
   * bind's successful lookups.
   */
  @NonNull
  public final TextView dialogCloudBtnCancel;

  @NonNull
  public final TextView dialogCloudBtnSure;

  @NonNull
  public final TextView dialogCloudContent;

  @NonNull
  public final TextView dialogCloudTitle;

  private DialogCloudConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCloudBtnCancel, @NonNull TextView dialogCloudBtnSure,
      @NonNull TextView dialogCloudContent, @NonNull TextView dialogCloudTitle) {
    this.rootView = rootView;
    this.dialogCloudBtnCancel = dialogCloudBtnCancel;
    this.dialogCloudBtnSure = dialogCloudBtnSure;
    this.dialogCloudContent = dialogCloudContent;
    this.dialogCloudTitle = dialogCloudTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent used only for its layout parameters; this keeps
    // attaching under the control of the flag below.
    View root = inflater.inflate(R.layout.dialog_cloud_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudConfirmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // For example, if dialog_cloud_title is the only missing view, the three earlier lookups
    // succeed, id ends at R.id.dialog_cloud_title, and the message names it.
    missingId: {
      id = R.id.dialog_cloud_btn_cancel;
      TextView dialogCloudBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloudBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cloud_btn_sure;
      TextView dialogCloudBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloudBtnSure == null) {
        break missingId;
      }

      id = R.id.dialog_cloud_content;
      TextView dialogCloudContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloudContent == null) {
        break missingId;
      }

      id = R.id.dialog_cloud_title;
      TextView dialogCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloudTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast still fails if the root is not a
      // RelativeLayout.
      return new DialogCloudConfirmBinding((RelativeLayout) rootView, dialogCloudBtnCancel,
          dialogCloudBtnSure, dialogCloudContent, dialogCloudTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
