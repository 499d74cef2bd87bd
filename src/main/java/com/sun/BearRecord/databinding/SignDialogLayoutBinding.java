/*
 * Binds the sign_dialog_layout layout, giving callers typed, non-null references to nine views
 * under its LinearLayout root: four text views, four image views and one RelativeLayout. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks the views up one by one in a fixed order and constructs
 * the object only after every lookup has succeeded, so no field is ever left null.
 */
package com.sun.BearRecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.BearRecord.R;

public final class SignDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView signAgainTv;

    @NonNull
    public final ImageView signBearIv;

    @NonNull
    public final ImageView signCloseIv;

    @NonNull
    public final TextView signCountTv;

    @NonNull
    public final TextView signDeleteTv;

    @NonNull
    public final ImageView signDetailIv;

    @NonNull
    public final ImageView signIconIv;

    @NonNull
    public final TextView signNameTv;

    @NonNull
    public final RelativeLayout signTopLy;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SignDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView signAgainTv,
            @NonNull ImageView signBearIv, @NonNull ImageView signCloseIv,
            @NonNull TextView signCountTv, @NonNull TextView signDeleteTv,
            @NonNull ImageView signDetailIv, @NonNull ImageView signIconIv,
            @NonNull TextView signNameTv, @NonNull RelativeLayout signTopLy) {
        this.rootView = rootView;
        this.signAgainTv = signAgainTv;
        this.signBearIv = signBearIv;
        this.signCloseIv = signCloseIv;
        this.signCountTv = signCountTv;
        this.signDeleteTv = signDeleteTv;
        this.signDetailIv = signDetailIv;
        this.signIconIv = signIconIv;
        this.signNameTv = signNameTv;
        this.signTopLy = signTopLy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached and gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added with
        // addView afterwards, which keeps a single path to bind for both cases.
        View root = inflater.inflate(R.layout.sign_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null lookup breaks out to the error path below, skipping the
        // constructor, while id keeps the ID of the missing view. The nine lookups run in
        // declaration order, so a layout lacking both sign_delete_tv and sign_top_ly reports
        // sign_delete_tv, the earlier one.
        missingId: {
            id = R.id.sign_again_tv;
            TextView signAgainTv = ViewBindings.findChildViewById(rootView, id);
            if (signAgainTv == null) {
                break missingId;
            }

            id = R.id.sign_bear_iv;
            ImageView signBearIv = ViewBindings.findChildViewById(rootView, id);
            if (signBearIv == null) {
                break missingId;
            }

            id = R.id.sign_close_iv;
            ImageView signCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (signCloseIv == null) {
                break missingId;
            }

            id = R.id.sign_countTv;
            TextView signCountTv = ViewBindings.findChildViewById(rootView, id);
            if (signCountTv == null) {
                break missingId;
            }

            id = R.id.sign_delete_tv;
            TextView signDeleteTv = ViewBindings.findChildViewById(rootView, id);
            if (signDeleteTv == null) {
                break missingId;
            }

            id = R.id.sign_detail_iv;
            ImageView signDetailIv = ViewBindings.findChildViewById(rootView, id);
            if (signDetailIv == null) {
                break missingId;
            }

            id = R.id.sign_icon_iv;
            ImageView signIconIv = ViewBindings.findChildViewById(rootView, id);
            if (signIconIv == null) {
                break missingId;
            }

            id = R.id.sign_name_tv;
            TextView signNameTv = ViewBindings.findChildViewById(rootView, id);
            if (signNameTv == null) {
                break missingId;
            }

            id = R.id.sign_top_ly;
            RelativeLayout signTopLy = ViewBindings.findChildViewById(rootView, id);
            if (signTopLy == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The cast requires the root
            // passed in to be a LinearLayout.
            return new SignDialogLayoutBinding((LinearLayout) rootView, signAgainTv, signBearIv,
                    signCloseIv, signCountTv, signDeleteTv, signDetailIv, signIconIv, signNameTv,
                    signTopLy);
        }
        // getResourceName turns the numeric ID into its resource name, so the thrown
        // NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
