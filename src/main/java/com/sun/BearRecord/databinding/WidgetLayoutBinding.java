/*
 * Binds the widget_layout layout, pairing its LinearLayout root with the single ListView found
 * under it. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * widget_list_view if that view is absent, and otherwise returns a binding whose fields are both
 * non-null.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class WidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView widgetListView;

    private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView widgetListView) {
        this.rootView = rootView;
        this.widgetListView = widgetListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the caller must add getRoot
        // to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labeled block has a single exit to the error path. The cast on
        // return requires the root to be a LinearLayout.
        missingId: {
            id = R.id.widget_list_view;
            ListView widgetListView = ViewBindings.findChildViewById(rootView, id);
            if (widgetListView == null) {
                break missingId;
            }

            return new WidgetLayoutBinding((LinearLayout) rootView, widgetListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
