/*
 * Binds a single-label list item whose root is a FrameLayout with one TextView inside. inflate
 * loads the layout and hands the root to bind. bind reuses the root itself for flRoot and looks up
 * only the label, throwing with the resource name if it is absent.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ListitemAboutLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; it is exposed again under its own layout ID.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final TextView tvLabel;

    private ListitemAboutLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAboutLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAboutLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.listitem_about_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAboutLabelBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        missingId: {
            // Found by casting rather than by lookup, because the ID belongs to the root itself. A
            // root of another type throws ClassCastException here, before the label is checked.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ListitemAboutLabelBinding((FrameLayout) rootView, flRoot, tvLabel);
        }
        // Only tv_label can lead here, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
