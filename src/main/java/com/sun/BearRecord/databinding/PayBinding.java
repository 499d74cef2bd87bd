/*
 * Wraps the pay layout, a LinearLayout root with a Button, appayBtn, and a TextView,
 * editTextPrepayId. inflate creates the tree and optionally adds it to a parent. bind then looks
 * up the button before the text view and builds the binding only if both are found.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class PayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appayBtn;

  /**
   * Found by ID editText_prepay_id and assigned to a TextView, so any TextView subclass at that ID
   * binds here.
   */
  @NonNull
  public final TextView editTextPrepayId;

  private PayBinding(@NonNull LinearLayout rootView, @NonNull Button appayBtn,
      @NonNull TextView editTextPrepayId) {
    this.rootView = rootView;
    this.appayBtn = appayBtn;
    this.editTextPrepayId = editTextPrepayId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      id = R.id.appay_btn;
      Button appayBtn = ViewBindings.findChildViewById(rootView, id);
      if (appayBtn == null) {
        break missingId;
      }

      id = R.id.editText_prepay_id;
      TextView editTextPrepayId = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrepayId == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException.
      return new PayBinding((LinearLayout) rootView, appayBtn, editTextPrepayId);
    }
    // Example: if the button is present but editText_prepay_id is missing, id stays at
    // R.id.editText_prepay_id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
