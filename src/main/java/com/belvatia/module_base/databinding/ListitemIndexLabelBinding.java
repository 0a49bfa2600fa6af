/*
 * Binds a label list item: a FrameLayout root holding one TextView. inflate loads the layout and
 * passes it to bind. bind takes flRoot from the root itself, finds the label by ID, and throws
 * with the label's resource name if it is absent.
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

public final class ListitemIndexLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same view as rootView, exposed under its own ID.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final TextView tvLabel;

    private ListitemIndexLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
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
    public static ListitemIndexLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemIndexLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets false so the call returns the item root for bind, not the parent.
        View root = inflater.inflate(R.layout.listitem_index_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemIndexLabelBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        missingId: {
            // This ID is on the root, so the root is cast instead of searched; a root that is not
            // a FrameLayout throws ClassCastException before the label lookup.
            FrameLayout flRoot = (FrameLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ListitemIndexLabelBinding((FrameLayout) rootView, flRoot, tvLabel);
        }
        // tv_label is the only lookup, so this message can only name that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
