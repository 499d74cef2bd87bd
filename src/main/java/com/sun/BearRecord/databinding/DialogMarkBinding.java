/*
 * Binds the dialog_mark view tree: a RelativeLayout root holding a bottom layout, a done image, an
 * edit-background layout, an EditText, an icon image and a name text view. Both inflate overloads
 * create the tree from the layout resource and hand it to bind. bind resolves the six children in
 * declaration order, and the first one it cannot find ends the search. That id is then reported in
 * a NullPointerException; otherwise all six views go into the binding.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class DialogMarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two of the six fields are nested LinearLayouts, distinct from the RelativeLayout root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout dialogBottomLy;

  @NonNull
  public final ImageView dialogMarkDoneIv;

  @NonNull
  public final LinearLayout dialogMarkEditBgLy;

  /**
   * The EditText is exposed directly, so callers read and write its text through this field.
   */
  @NonNull
  public final EditText dialogMarkEditEt;

  @NonNull
  public final ImageView dialogMarkIconIv;

  @NonNull
  public final TextView dialogMarkNameTv;

  private DialogMarkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialogBottomLy,
      @NonNull ImageView dialogMarkDoneIv, @NonNull LinearLayout dialogMarkEditBgLy,
      @NonNull EditText dialogMarkEditEt, @NonNull ImageView dialogMarkIconIv,
      @NonNull TextView dialogMarkNameTv) {
    this.rootView = rootView;
    this.dialogBottomLy = dialogBottomLy;
    this.dialogMarkDoneIv = dialogMarkDoneIv;
    this.dialogMarkEditBgLy = dialogMarkEditBgLy;
    this.dialogMarkEditEt = dialogMarkEditEt;
    this.dialogMarkIconIv = dialogMarkIconIv;
    this.dialogMarkNameTv = dialogMarkNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the inflated tree is not attached until the
    // optional addView below.
    View root = inflater.inflate(R.layout.dialog_mark, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the first missing view.
    int id;
    // Say dialog_mark_edit_et is missing: the bottom layout, done image and edit background are
    // found, id stops at R.id.dialog_mark_edit_et, and the icon and name lookups never run.
    missingId: {
      id = R.id.dialog_bottom_ly;
      LinearLayout dialogBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLy == null) {
        break missingId;
      }

      id = R.id.dialog_mark_done_iv;
      ImageView dialogMarkDoneIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkDoneIv == null) {
        break missingId;
      }

      id = R.id.dialog_mark_edit_bg_ly;
      LinearLayout dialogMarkEditBgLy = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkEditBgLy == null) {
        break missingId;
      }

      id = R.id.dialog_mark_edit_et;
      EditText dialogMarkEditEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkEditEt == null) {
        break missingId;
      }

      id = R.id.dialog_mark_icon_iv;
      ImageView dialogMarkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkIconIv == null) {
        break missingId;
      }

      id = R.id.dialog_mark_name_tv;
      TextView dialogMarkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkNameTv == null) {
        break missingId;
      }

      // Built only after all six lookups return a view; the root must also be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new DialogMarkBinding((RelativeLayout) rootView, dialogBottomLy, dialogMarkDoneIv,
          dialogMarkEditBgLy, dialogMarkEditEt, dialogMarkIconIv, dialogMarkNameTv);
    }
    // getResourceName gives the readable name of whichever id the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
