/*
 * Binds the toobar_layout layout: a LinearLayout root holding two image views and one title text
 * view, exposed as public final fields. inflate creates the view tree and hands it to bind. bind
 * looks up all three children by ID and either returns a complete binding or throws an exception
 * naming the first child it could not find.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ToobarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView titleTextView;

    private ToobarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView rightIv, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rightIv = rightIv;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToobarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToobarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root its layout parameters
        // without adding it. addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.toobar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToobarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run backButton, then rightIv, then titleTextView, and id is reassigned before
        // each one. The ID in the exception is therefore the first one that came back null, for
        // example rightIv when both it and titleTextView are absent.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.rightIv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ToobarLayoutBinding((LinearLayout) rootView, backButton, rightIv,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
