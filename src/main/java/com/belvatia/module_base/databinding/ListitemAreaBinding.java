/*
 * Binds a one-text list item: a ConstraintLayout root with a single TextView. inflate loads the
 * layout and may attach it, and bind finds the text view and wraps both. If that lookup fails,
 * bind throws with the view's resource name.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ListitemAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItem;

    private ListitemAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; passing false keeps the returned view as the
        // item root that bind expects.
        View root = inflater.inflate(R.layout.listitem_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemAreaBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        // With one lookup the block either returns or breaks; a break always leaves id as
        // R.id.tv_item.
        missingId: {
            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after tv_item
            // was found.
            return new ListitemAreaBinding((ConstraintLayout) rootView, tvItem);
        }
        // The name has the form package:id/tv_item, which is more readable in the crash text than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
