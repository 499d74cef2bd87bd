/*
 * Binds the activity_main layout, whose RelativeLayout root contains a Material
 * BottomNavigationView and a FrameLayout. inflate ends in bind, which returns an instance only
 * when both children exist. Otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.BearRecord.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout before storing it here, so a root of another type
     * throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout llFrameLayout;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull BottomNavigationView bottomNavigationView,
                                @NonNull FrameLayout llFrameLayout) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.llFrameLayout = llFrameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the inflated root takes no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // bottomNavigationView is looked up first, so if both children are missing, only its id
        // appears in the error and ll_frameLayout is never searched.
        missingId: {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.ll_frameLayout;
            FrameLayout llFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFrameLayout == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, llFrameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
