/*
 * Binds the fragment_fans layout, whose root is a SmartRefreshLayout, exposing a search EditText,
 * the refresh layout and a RecyclerView. inflate builds the tree unattached, optionally adds it to
 * the parent, then calls bind. bind looks up et_search and rv_data by id and throws a
 * NullPointerException naming the first one that is absent. Unlike the other views, refresh is not
 * found by id but taken from the root, so refresh and getRoot return the same object.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFansBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvData;

    /**
     * bind passes the root twice, once as rootView and once as refresh.
     */
    private FragmentFansBinding(@NonNull SmartRefreshLayout rootView,
                                @NonNull EditText etSearch,
                                @NonNull SmartRefreshLayout refresh,
                                @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.refresh = refresh;
        this.rvData = rvData;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated with false so the returned view is the new root; if attachToParent is true and
        // parent is null, addView throws.
        View root = inflater.inflate(R.layout.fragment_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFansBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // The root view itself is the refresh layout
            SmartRefreshLayout refreshTime = (SmartRefreshLayout) rootView;

            // The root cast above runs before this lookup, so a root of another type throws
            // ClassCastException even when rv_data exists.
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            return new FragmentFansBinding((SmartRefreshLayout) rootView, etSearch, refreshTime, rvData);
        }
        // Example: without et_search, id is R.id.et_search when the break happens, so the message
        // names et_search and rv_data is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
