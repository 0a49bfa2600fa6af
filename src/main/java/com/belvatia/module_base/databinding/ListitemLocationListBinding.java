/*
 * Binds a location list row: a ConstraintLayout root with a check icon, a description text and a
 * location text. Both inflate methods pass the inflated root to bind. bind finds the three
 * children in order and either constructs the binding or throws, naming the first missing ID.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ListitemLocationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvLocation;

    private ListitemLocationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
            @NonNull TextView tvDes, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvDes = tvDes;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the row's own root for bind; the parent only supplies layout
        // parameters, and attaching happens on the next lines if asked for.
        View root = inflater.inflate(R.layout.listitem_location_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLocationListBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        // Each lookup assigns id before its check, so a break leaves id on the view that failed,
        // and the compiler accepts id as set after the block.
        missingId: {
            // iv_check is checked first, so if it and a text view are both missing, only iv_check
            // is reported.
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found; a root of another
            // type throws ClassCastException.
            return new ListitemLocationListBinding((ConstraintLayout) rootView, ivCheck, tvDes, tvLocation);
        }
        // Example: with iv_check present but tv_des missing, id is R.id.tv_des and the message
        // names it as package:id/tv_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
