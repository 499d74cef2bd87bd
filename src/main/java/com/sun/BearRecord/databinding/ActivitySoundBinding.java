/*
 * Gives typed access to the activity_sound layout: a RelativeLayout root holding an HHToolBar, a
 * ListView and a TextView. The inflate overloads inflate the layout and pass the root to bind,
 * which finds each child by id in order. bind returns a binding only when all three are present
 * and throws otherwise, so callers can rely on every field being non-null.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivitySoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HHToolBar soundBar;

  @NonNull
  public final ListView soundListView;

  @NonNull
  public final TextView soundUseTv;

  private ActivitySoundBinding(@NonNull RelativeLayout rootView, @NonNull HHToolBar soundBar,
      @NonNull ListView soundListView, @NonNull TextView soundUseTv) {
    this.rootView = rootView;
    this.soundBar = soundBar;
    this.soundListView = soundListView;
    this.soundUseTv = soundUseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping construction.
    missingId: {
      id = R.id.sound_bar;
      HHToolBar soundBar = ViewBindings.findChildViewById(rootView, id);
      if (soundBar == null) {
        break missingId;
      }

      id = R.id.sound_listView;
      ListView soundListView = ViewBindings.findChildViewById(rootView, id);
      if (soundListView == null) {
        break missingId;
      }

      id = R.id.sound_use_tv;
      TextView soundUseTv = ViewBindings.findChildViewById(rootView, id);
      if (soundUseTv == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a root of any other type throws ClassCastException
      // here.
      return new ActivitySoundBinding((RelativeLayout) rootView, soundBar, soundListView,
          soundUseTv);
    }
    // For example, if sound_listView is missing, the toolbar check passes, the break happens at
    // the list, and the message names sound_listView; sound_use_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
