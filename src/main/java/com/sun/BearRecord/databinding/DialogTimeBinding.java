/*
 * Binds the dialog_time view tree: a root LinearLayout with cancel and ensure buttons and a
 * DatePicker. inflate builds the tree from the layout resource and calls bind. bind finds the two
 * buttons and the picker in order, then either returns a binding holding them or throws a
 * NullPointerException naming the first absent id.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogTimeBtnCancel;

  @NonNull
  public final Button dialogTimeBtnEnsure;

  /**
   * The DatePicker is exposed directly, so callers read or set the chosen date through this field.
   */
  @NonNull
  public final DatePicker dialogTimeDp;

  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull Button dialogTimeBtnCancel,
      @NonNull Button dialogTimeBtnEnsure, @NonNull DatePicker dialogTimeDp) {
    this.rootView = rootView;
    this.dialogTimeBtnCancel = dialogTimeBtnCancel;
    this.dialogTimeBtnEnsure = dialogTimeBtnEnsure;
    this.dialogTimeDp = dialogTimeDp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout parameters; attaching is the
    // explicit optional step below.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // If dialog_time_dp is missing, both buttons are found first, id is left at
    // R.id.dialog_time_dp, and the message names the picker.
    missingId: {
      id = R.id.dialog_time_btn_cancel;
      Button dialogTimeBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_time_btn_ensure;
      Button dialogTimeBtnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeBtnEnsure == null) {
        break missingId;
      }

      id = R.id.dialog_time_dp;
      DatePicker dialogTimeDp = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimeDp == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new DialogTimeBinding((LinearLayout) rootView, dialogTimeBtnCancel,
          dialogTimeBtnEnsure, dialogTimeDp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
