/*
 * Binds the listitem_who_can_look layout, which has a RelativeLayout root with ivSelect, tvDesc
 * and tvName. bind, called directly or through inflate, finds the three children by id and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first absent id. Its fields and flow match the who-can-comment item binding, but it reads a
 * different layout resource.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

/**
 * 谁可以查看 Item
 */
public final class ListitemWhoCanLookBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ListitemWhoCanLookBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemWhoCanLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemWhoCanLookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does, and only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_who_can_look, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemWhoCanLookBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id tracks the current lookup. With tv_desc missing, the break leaves id equal to
            // R.id.tv_desc, and tv_name is not checked.
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ListitemWhoCanLookBinding((RelativeLayout) rootView, ivSelect, tvDesc,
                    tvName);
        }
        // The message is built from the resource name, so it reads ...:id/tv_desc in the case
        // above. An id unknown to the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
