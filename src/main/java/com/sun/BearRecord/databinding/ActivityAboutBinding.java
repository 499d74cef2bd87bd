/*
 * Binds the activity_about layout by holding typed references to its root LinearLayout, its
 * HHToolBar and its privacy TextView. Both inflate overloads build the view tree and pass it to
 * bind, and callers can also call bind on a tree they already have. bind throws a
 * NullPointerException if either child is absent, so a returned instance always has all three
 * references set.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;

/**
 * 关于界面的View Binding类
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final HHToolBar aboutBar;
    @NonNull 
    public final TextView aboutPrivacy;

    private ActivityAboutBinding(@NonNull LinearLayout rootView,
                                 @NonNull HHToolBar aboutBar, @NonNull TextView aboutPrivacy) {
        this.rootView = rootView;
        this.aboutBar = aboutBar;
        this.aboutPrivacy = aboutPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters and
        // attaching is done by hand below. If attachToParent is true, parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType") 
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) { 
        // id holds the last looked-up view, used for the error message
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and only a full
        // pass reaches the return. The checks run in a fixed order, so if both views are missing
        // the message names about_bar.
        missingId: {
            id = R.id.about_bar;
            HHToolBar aboutBar = ViewBindings.findChildViewById(rootView, id);
            if (aboutBar == null) {
                break missingId;
            }

            id = R.id.about_privacy;
            TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacy == null) {
                break missingId;
            }

            return new ActivityAboutBinding((LinearLayout) rootView, aboutBar, aboutPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
