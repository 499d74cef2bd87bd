/*
 * Binds the view_calendar layout, holding its LinearLayout root together with a RecyclerView and a
 * nested LinearLayout found under it. inflate builds the tree and calls bind. bind checks that
 * both children exist before constructing, so both fields are non-null once an instance exists.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class ViewCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listDate;

    @NonNull
    public final LinearLayout llWeek;

    private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listDate,
            @NonNull LinearLayout llWeek) {
        this.rootView = rootView;
        this.listDate = listDate;
        this.llWeek = llWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalendarBinding bind(@NonNull View rootView) {
        int id;
        // If list_date is missing, the break happens before ll_week is looked up, so only
        // list_date is reported even when both are absent.
        missingId: {
            id = R.id.list_date;
            RecyclerView listDate = ViewBindings.findChildViewById(rootView, id);
            if (listDate == null) {
                break missingId;
            }

            id = R.id.ll_week;
            LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
            if (llWeek == null) {
                break missingId;
            }

            return new ViewCalendarBinding((LinearLayout) rootView, listDate, llWeek);
        }
        // Reached only through a break. id then holds the ID of the lookup that failed, which
        // getResourceName turns into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
