/*
 * Builds a holder for four children of the activity_my_private_circle_friends tree under a
 * LinearLayout root. inflate creates the tree, and bind pulls out refresh, rvData, tbv and
 * vStatusHeight by id before constructing the holder. A child missing from the tree stops bind at
 * that point with a NullPointerException carrying the id's resource name.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code activity_my_private_circle_friends.xml}.
 */
public final class ActivityMyPrivateCircleFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TitleBarView tbv;

    /**
     * Typed as plain View, so any view class with this id is accepted. Unlike the other fields, no
     * type mismatch can occur for it.
     */
    @NonNull
    public final View vStatusHeight;

    private ActivityMyPrivateCircleFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
            @NonNull TitleBarView tbv, @NonNull View vStatusHeight) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rvData = rvData;
        this.tbv = tbv;
        this.vStatusHeight = vStatusHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPrivateCircleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPrivateCircleFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the parent supply layout params;
        // attachment, if requested, follows separately.
        View root = inflater.inflate(R.layout.activity_my_private_circle_friends, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPrivateCircleFriendsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If only v_status_height is absent, the first three lookups succeed, id ends as
        // R.id.v_status_height, and the exception names it.
        missingId: {
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tbv;
            TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
            if (tbv == null) {
                break missingId;
            }

            id = R.id.v_status_height;
            View vStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (vStatusHeight == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass. A non-LinearLayout root with
            // every child present therefore fails here with ClassCastException.
            return new ActivityMyPrivateCircleFriendsBinding((LinearLayout) rootView, refresh,
                    rvData, tbv, vStatusHeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
