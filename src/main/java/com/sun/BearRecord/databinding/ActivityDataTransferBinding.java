/*
 * Binds the activity_data_transfer layout, a RelativeLayout root holding export and import
 * TextViews, an HHToolBar and a LinearLayout content area. Both inflate overloads end in bind,
 * which resolves the four children in order and returns a binding only when none is missing.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

public final class ActivityDataTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataExportTv;

  @NonNull
  public final TextView dataImportTv;

  @NonNull
  public final HHToolBar dataTransferBar;

  @NonNull
  public final LinearLayout dataTransferContent;

  private ActivityDataTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataExportTv, @NonNull TextView dataImportTv,
      @NonNull HHToolBar dataTransferBar, @NonNull LinearLayout dataTransferContent) {
    // Both text fields are TextView, so only the parameter order (export before import) keeps them
    // from being swapped. bind passes them in that same order.
    this.rootView = rootView;
    this.dataExportTv = dataExportTv;
    this.dataImportTv = dataImportTv;
    this.dataTransferBar = dataTransferBar;
    this.dataTransferContent = dataTransferContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root, not the parent, is handed to bind because attachToRoot is false. With true,
    // inflate would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_data_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataTransferBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view and jumps past the return. For example, a
    // missing data_transfer_bar is reported even if data_transfer_content is also missing, because
    // the bar is checked first.
    missingId: {
      id = R.id.data_export_tv;
      TextView dataExportTv = ViewBindings.findChildViewById(rootView, id);
      if (dataExportTv == null) {
        break missingId;
      }

      id = R.id.data_import_tv;
      TextView dataImportTv = ViewBindings.findChildViewById(rootView, id);
      if (dataImportTv == null) {
        break missingId;
      }

      id = R.id.data_transfer_bar;
      HHToolBar dataTransferBar = ViewBindings.findChildViewById(rootView, id);
      if (dataTransferBar == null) {
        break missingId;
      }

      id = R.id.data_transfer_content;
      LinearLayout dataTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (dataTransferContent == null) {
        break missingId;
      }

      return new ActivityDataTransferBinding((RelativeLayout) rootView, dataExportTv,
          dataImportTv, dataTransferBar, dataTransferContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
