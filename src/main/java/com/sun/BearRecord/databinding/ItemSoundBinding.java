/*
 * Binds the item_sound layout's check ImageView, icon ImageView and name TextView, all inside a
 * RelativeLayout root, to public final fields. Inflation and binding are split: inflate creates
 * the tree and optionally adds it to a parent. bind then resolves children in declaration order
 * and either builds the immutable holder or throws on the first missing ID.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemSoundCheckIv and itemSoundIconIv share the ImageView type, so they differ only by the ID
   * each was found with, item_sound_check_iv versus item_sound_icon_iv.
   */
  @NonNull
  public final ImageView itemSoundCheckIv;

  @NonNull
  public final ImageView itemSoundIconIv;

  @NonNull
  public final TextView itemSoundNameTv;

  private ItemSoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemSoundCheckIv,
      @NonNull ImageView itemSoundIconIv, @NonNull TextView itemSoundNameTv) {
    this.rootView = rootView;
    this.itemSoundCheckIv = itemSoundCheckIv;
    this.itemSoundIconIv = itemSoundIconIv;
    this.itemSoundNameTv = itemSoundNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, parent.addView throws NullPointerException
    // after inflation; passing a parent with false only borrows its layout params.
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path after the block reports the lookup
      // that just failed.
      id = R.id.item_sound_check_iv;
      ImageView itemSoundCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSoundCheckIv == null) {
        break missingId;
      }

      id = R.id.item_sound_icon_iv;
      ImageView itemSoundIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSoundIconIv == null) {
        break missingId;
      }

      id = R.id.item_sound_name_tv;
      TextView itemSoundNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSoundNameTv == null) {
        break missingId;
      }

      return new ItemSoundBinding((RelativeLayout) rootView, itemSoundCheckIv, itemSoundIconIv,
          itemSoundNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
