/*
 * Binds listitem_left_item, a ConstraintLayout row holding a label text and a plain view. The root
 * itself is also exposed as clRoot, so clRoot and getRoot return the same object. bind checks only
 * the two children by id; the root needs no lookup.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ListitemLeftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind assigns it from the root rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final View vCheck;

    private ListitemLeftItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView tvLabel, @NonNull View vCheck) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvLabel = tvLabel;
        this.vCheck = vCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLeftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-based layout params without
        // attaching it.
        View root = inflater.inflate(R.layout.listitem_left_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLeftItemBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Taking clRoot from the root needs no id check, but the cast runs first: a root that
            // is not a ConstraintLayout throws ClassCastException before either child is searched.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.v_check;
            // vCheck is typed as plain View, so any view class carrying the id v_check satisfies
            // the lookup.
            View vCheck = ViewBindings.findChildViewById(rootView, id);
            if (vCheck == null) {
                break missingId;
            }

            return new ListitemLeftItemBinding((ConstraintLayout) rootView, clRoot, tvLabel, vCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
