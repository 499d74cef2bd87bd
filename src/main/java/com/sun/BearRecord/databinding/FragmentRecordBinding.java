/*
 * Exposes the back text and list view of the fragment_record layout as typed fields. Instances
 * come only from inflate or bind: inflate creates the tree from the layout resource, and bind
 * checks for both children in order, throwing a NullPointerException that names the first one not
 * found.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBack;

  @NonNull
  public final ListView recordFragListView;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBack,
      @NonNull ListView recordFragListView) {
    this.rootView = rootView;
    this.aboutBack = aboutBack;
    this.recordFragListView = recordFragListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Attachment is done here rather than by the inflater; a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // For example, if record_frag_listView is absent, the block breaks with id equal to
    // R.id.record_frag_listView, and that ID's resource name goes into the message.
    missingId: {
      id = R.id.about_back;
      TextView aboutBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutBack == null) {
        break missingId;
      }

      id = R.id.record_frag_listView;
      ListView recordFragListView = ViewBindings.findChildViewById(rootView, id);
      if (recordFragListView == null) {
        break missingId;
      }

      return new FragmentRecordBinding((LinearLayout) rootView, aboutBack, recordFragListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
