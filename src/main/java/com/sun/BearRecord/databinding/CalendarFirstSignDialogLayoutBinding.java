/*
 * Binds the calendar_first_sign_dialog_layout layout: a LinearLayout root with eight required
 * children, including a RelativeLayout, text views and image views. inflate creates the tree and
 * delegates to bind. bind searches for the children by id one after another and builds the binding
 * only when none are missing. The first absent view ends the search with a NullPointerException
 * that names it, so a returned binding never holds a null field.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class CalendarFirstSignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signFirstAgainTv;

  @NonNull
  public final ImageView signFirstBearIv;

  @NonNull
  public final ImageView signFirstCloseIv;

  @NonNull
  public final TextView signFirstCountTv;

  @NonNull
  public final TextView signFirstDeleteTv;

  @NonNull
  public final ImageView signFirstIconIv;

  @NonNull
  public final TextView signFirstNameTv;

  @NonNull
  public final RelativeLayout signFirstTopLy;

  /**
   * Private so that only bind, after finding every view, can build a binding; it keeps each
   * reference as given.
   */
  private CalendarFirstSignDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signFirstAgainTv, @NonNull ImageView signFirstBearIv,
      @NonNull ImageView signFirstCloseIv, @NonNull TextView signFirstCountTv,
      @NonNull TextView signFirstDeleteTv, @NonNull ImageView signFirstIconIv,
      @NonNull TextView signFirstNameTv, @NonNull RelativeLayout signFirstTopLy) {
    this.rootView = rootView;
    this.signFirstAgainTv = signFirstAgainTv;
    this.signFirstBearIv = signFirstBearIv;
    this.signFirstCloseIv = signFirstCloseIv;
    this.signFirstCountTv = signFirstCountTv;
    this.signFirstDeleteTv = signFirstDeleteTv;
    this.signFirstIconIv = signFirstIconIv;
    this.signFirstNameTv = signFirstNameTv;
    this.signFirstTopLy = signFirstTopLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFirstSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFirstSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view instead of the parent.
    // Attaching is done separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_first_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFirstSignDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view. For
      // example, if the first three views are found but sign_first_countTv is not, id is
      // R.id.sign_first_countTv and the last four views are never searched.
      id = R.id.sign_first_again_tv;
      TextView signFirstAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstAgainTv == null) {
        break missingId;
      }

      id = R.id.sign_first_bear_iv;
      ImageView signFirstBearIv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstBearIv == null) {
        break missingId;
      }

      id = R.id.sign_first_close_iv;
      ImageView signFirstCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstCloseIv == null) {
        break missingId;
      }

      // The id is spelled sign_first_countTv, and that spelling is what the message shows if this
      // view is missing.
      id = R.id.sign_first_countTv;
      TextView signFirstCountTv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstCountTv == null) {
        break missingId;
      }

      id = R.id.sign_first_delete_tv;
      TextView signFirstDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstDeleteTv == null) {
        break missingId;
      }

      id = R.id.sign_first_icon_iv;
      ImageView signFirstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstIconIv == null) {
        break missingId;
      }

      id = R.id.sign_first_name_tv;
      TextView signFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (signFirstNameTv == null) {
        break missingId;
      }

      id = R.id.sign_first_top_ly;
      RelativeLayout signFirstTopLy = ViewBindings.findChildViewById(rootView, id);
      if (signFirstTopLy == null) {
        break missingId;
      }

      // Only reached after all eight views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CalendarFirstSignDialogLayoutBinding((LinearLayout) rootView, signFirstAgainTv,
          signFirstBearIv, signFirstCloseIv, signFirstCountTv, signFirstDeleteTv, signFirstIconIv,
          signFirstNameTv, signFirstTopLy);
    }
    // id still holds the failed lookup's value, and it is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
