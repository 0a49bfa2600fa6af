/*
 * Binds the fragment_follow layout, rooted in a SmartRefreshLayout, to a search EditText, the
 * refresh layout and a RecyclerView. inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind finds et_search and rv_data by id and throws a
 * NullPointerException naming the first that is absent. refresh is not looked up at all: bind
 * reuses the root for it, so refresh and getRoot are the same object.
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

public final class FragmentFollowBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvData;

    /**
     * bind passes the root here twice, as rootView and as refresh.
     */
    private FragmentFollowBinding(@NonNull SmartRefreshLayout rootView,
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
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with false so the new root comes back; attaching happens below and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowBinding bind(@NonNull View rootView) {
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

            // The root was already cast above, so a root that is not a SmartRefreshLayout fails
            // with ClassCastException before this lookup runs.
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            return new FragmentFollowBinding((SmartRefreshLayout) rootView, etSearch, refreshTime, rvData);
        }
        // Example: if rv_data is absent, id holds R.id.rv_data after the break, so the message
        // ends with a name of the form package:id/rv_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
