/*
 * Binds the share pop-up layout: a ConstraintLayout root holding a divider, a list of share
 * channels, a cancel label and a title. The inflate methods load the layout and pass its root to
 * bind. bind looks up all four children and either builds the binding or throws, naming the first
 * missing ID. The private constructor is reached only from bind.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutPopPersonIndexShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final RecyclerView rvShareChannel;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShareTitle;

    private LayoutPopPersonIndexShareBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull RecyclerView rvShareChannel, @NonNull TextView tvCancel, @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.rvShareChannel = rvShareChannel;
        this.tvCancel = tvCancel;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopPersonIndexShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopPersonIndexShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated root, not the parent; the
        // parent is given only so the root gets fitting layout parameters.
        View root = inflater.inflate(R.layout.layout_pop_person_index_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attaching has already happened by this point, so a missing child throws while the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutPopPersonIndexShareBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that was not
        // found. Because every break follows an assignment, id is definitely set after the block.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.rv_share_channel;
            RecyclerView rvShareChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvShareChannel == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_title;
            TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitle == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException only once all four children have been found.
            return new LayoutPopPersonIndexShareBinding((ConstraintLayout) rootView, line1, rvShareChannel, tvCancel,
                    tvShareTitle);
        }
        // Converts the numeric ID into its resource name of the form package:id/entry, so the
        // exception text reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
