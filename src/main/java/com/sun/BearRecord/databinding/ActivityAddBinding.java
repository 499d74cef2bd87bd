/*
 * Binds the activity_add layout: a LinearLayout root holding a toolbar, a grid view, two image
 * views, a name input and a time label. inflate builds the tree and hands it to bind, which looks
 * up the six children one by one. bind constructs the binding only when every child is found;
 * otherwise it throws a NullPointerException naming the first missing id. The private constructor
 * sets the fields once, and they are final.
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

/**
 * activity_add.xml 的View Binding类
 */
public final class ActivityAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HHToolBar addBar;

    @NonNull
    public final GridView addGridView; 

    @NonNull
    public final ImageView addIconIv;
    
    @NonNull
    public final ImageView addMarkIv;

    @NonNull
    public final EditText addNameEt;

    @NonNull
    public final TextView addTimeTv;

    private ActivityAddBinding(@NonNull LinearLayout rootView, @NonNull HHToolBar addBar,
                               @NonNull GridView addGridView, @NonNull ImageView addIconIv,
                               @NonNull ImageView addMarkIv, @NonNull EditText addNameEt,
                               @NonNull TextView addTimeTv) {
        this.rootView = rootView;
        this.addBar = addBar;
        this.addGridView = addGridView;
        this.addIconIv = addIconIv;
        this.addMarkIv = addMarkIv;
        this.addNameEt = addNameEt;
        this.addTimeTv = addTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view takes no layout parameters from a container and is not added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means bind always
        // receives the layout's own root rather than the parent. With a null parent and
        // attachToParent true, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, used for the error message
        int id;
        // The six lookups run in the order written here. For example, if add_markIv and
        // add_time_tv are both missing, the search stops at add_markIv, the error names it, and
        // add_name_et is never looked up.
        missingId: {
            id = R.id.add_bar;
            HHToolBar addBar = ViewBindings.findChildViewById(rootView, id);
            if (addBar == null) {
                break missingId;
            }

            id = R.id.add_grid_view;
            GridView addGridView = ViewBindings.findChildViewById(rootView, id);
            if (addGridView == null) {
                break missingId;
            }

            id = R.id.add_icon_iv;
            ImageView addIconIv = ViewBindings.findChildViewById(rootView, id);
            if (addIconIv == null) {
                break missingId;
            }

            id = R.id.add_markIv;
            ImageView addMarkIv = ViewBindings.findChildViewById(rootView, id);
            if (addMarkIv == null) {
                break missingId;
            }

            id = R.id.add_name_et;
            EditText addNameEt = ViewBindings.findChildViewById(rootView, id);
            if (addNameEt == null) {
                break missingId;
            }

            id = R.id.add_time_tv;
            TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (addTimeTv == null) {
                break missingId;
            }

            return new ActivityAddBinding((LinearLayout) rootView, addBar, addGridView, addIconIv,
                    addMarkIv, addNameEt, addTimeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
