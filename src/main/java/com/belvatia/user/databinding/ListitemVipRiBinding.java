/*
 * Binds the listitem_vip_ri layout, whose root is a ConstraintLayout holding an ImageView ivIco
 * and a TextView tvName. inflate creates the tree and delegates to bind, which looks both up by id
 * and throws a NullPointerException naming the first one missing, so the root and both fields are
 * never null on a returned binding.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;

/**
 * vip Item
 */
public final class ListitemVipRiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIco;

    @NonNull
    public final TextView tvName;

    private ListitemVipRiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIco,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIco = ivIco;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemVipRiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemVipRiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params to the inflater. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_vip_ri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemVipRiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // ivIco is checked before tvName, so if both are absent the message names iv_ico.
            id = R.id.iv_ico;
            ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
            if (ivIco == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ListitemVipRiBinding((ConstraintLayout) rootView, ivIco, tvName);
        }
        // getResourceName yields package:type/entry text, so a missing tv_name gives a message
        // ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
