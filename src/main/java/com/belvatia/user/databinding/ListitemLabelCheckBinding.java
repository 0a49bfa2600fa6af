/*
 * Binds listitem_label_check, a LinearLayout row with a label text and a delete image, to typed
 * fields. inflate always hands its result to bind, and bind refuses to build the holder unless
 * both children are found.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;

public final class ListitemLabelCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvLabel;

    /**
     * Reached only from bind once both views are non-null.
     */
    private ListitemLabelCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLabelCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLabelCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params of
        // the parent's kind without adding it; adding happens just below if requested.
        View root = inflater.inflate(R.layout.listitem_label_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLabelCheckBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // If iv_del is missing the break fires with id set to R.id.iv_del, so tv_label is never
        // searched and the message names iv_del.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException rather than
            // the missing-view error.
            return new ListitemLabelCheckBinding((LinearLayout) rootView, ivDel, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
