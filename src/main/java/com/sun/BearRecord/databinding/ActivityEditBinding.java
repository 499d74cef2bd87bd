/*
 * Binds the activity_edit layout, a LinearLayout root carrying a toolbar, delete and hide labels,
 * a grid, two image views, a name input and a time label. The tree is built through inflate or
 * passed directly to bind, which checks all eight children in turn. bind yields an instance only
 * when each child is present, so callers can use every public field without null checks; a missing
 * child raises a NullPointerException instead.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HHToolBar editBar;

  @NonNull
  public final TextView editDeleteTv;

  @NonNull
  public final GridView editGridView;

  @NonNull
  public final TextView editHideTv;

  @NonNull
  public final ImageView editIconIv;

  @NonNull
  public final ImageView editMarkIv;

  @NonNull
  public final EditText editNameEt;

  @NonNull
  public final TextView editTimeTv;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar editBar,
      @NonNull TextView editDeleteTv, @NonNull GridView editGridView,
      @NonNull TextView editHideTv, @NonNull ImageView editIconIv,
      @NonNull ImageView editMarkIv, @NonNull EditText editNameEt,
      @NonNull TextView editTimeTv) {
    this.rootView = rootView;
    this.editBar = editBar;
    this.editDeleteTv = editDeleteTv;
    this.editGridView = editGridView;
    this.editHideTv = editHideTv;
    this.editIconIv = editIconIv;
    this.editMarkIv = editMarkIv;
    this.editNameEt = editNameEt;
    this.editTimeTv = editTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams from a container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The inflate call itself never attaches the view.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edit_hide_tv is missing, edit_bar, edit_delete_tv and edit_grid_view are found
    // first. The fourth lookup then fails, and the message names edit_hide_tv.
    missingId: {
      id = R.id.edit_bar;
      HHToolBar editBar = ViewBindings.findChildViewById(rootView, id);
      if (editBar == null) {
        break missingId;
      }

      id = R.id.edit_delete_tv;
      TextView editDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteTv == null) {
        break missingId;
      }

      id = R.id.edit_grid_view;
      GridView editGridView = ViewBindings.findChildViewById(rootView, id);
      if (editGridView == null) {
        break missingId;
      }

      id = R.id.edit_hide_tv;
      TextView editHideTv = ViewBindings.findChildViewById(rootView, id);
      if (editHideTv == null) {
        break missingId;
      }

      id = R.id.edit_icon_iv;
      ImageView editIconIv = ViewBindings.findChildViewById(rootView, id);
      if (editIconIv == null) {
        break missingId;
      }

      id = R.id.edit_markIv;
      ImageView editMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (editMarkIv == null) {
        break missingId;
      }

      id = R.id.edit_name_et;
      EditText editNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editNameEt == null) {
        break missingId;
      }

      id = R.id.edit_time_tv;
      TextView editTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (editTimeTv == null) {
        break missingId;
      }

      // Three parameters share the TextView type and two share ImageView, so this argument order
      // must match the constructor exactly. A swap among same-typed views still compiles but binds
      // the wrong views.
      return new ActivityEditBinding((LinearLayout) rootView, editBar, editDeleteTv, editGridView,
          editHideTv, editIconIv, editMarkIv, editNameEt, editTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
