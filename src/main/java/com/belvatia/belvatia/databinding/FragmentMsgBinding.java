/*
 * Binds the fragment_msg layout, whose root is a ConstraintLayout, to five typed views: a search
 * ImageView, a LinearLayout, two SlideRecyclerViews and a TextView. inflate builds the tree
 * without attaching it, attaches it by hand if asked, and passes it to bind. bind looks up the ids
 * in a fixed order and builds the binding only when every one is found. On the first miss, it
 * throws a NullPointerException naming that id.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.SlideRecyclerView;

public final class FragmentMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llExceptionLayout;

    /**
     * SlideRecyclerView comes from the module_base project; the assignment in bind throws
     * ClassCastException if rv_msg_list is of another class.
     */
    @NonNull
    public final SlideRecyclerView rvMsgList;

    @NonNull
    public final SlideRecyclerView rvTopMsgList;

    @NonNull
    public final TextView tvMsgText;

    /**
     * Private; only bind calls it, and only with views it has already verified.
     */
    private FragmentMsgBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView ivSearch,
                               @NonNull LinearLayout llExceptionLayout,
                               @NonNull SlideRecyclerView rvMsgList,
                               @NonNull SlideRecyclerView rvTopMsgList,
                               @NonNull TextView tvMsgText) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.llExceptionLayout = llExceptionLayout;
        this.rvMsgList = rvMsgList;
        this.rvTopMsgList = rvTopMsgList;
        this.tvMsgText = tvMsgText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the new root rather than parent; the manual attach below throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id already set to that view, so the throw below reports
        // exactly the one that was missed.
        missingId:
        {
            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_exception_layout;
            LinearLayout llExceptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (llExceptionLayout == null) {
                break missingId;
            }

            id = R.id.rv_msg_list ;
            SlideRecyclerView rvMsgList = ViewBindings.findChildViewById(rootView, id);
            if (rvMsgList == null) {
                break missingId;
            }

            // Example: if rv_msg_list is present but rv_top_msg_list is not, id is
            // R.id.rv_top_msg_list at the break, and tv_msg_text is never looked up.
            id = R.id.rv_top_msg_list ;
            SlideRecyclerView rvTopMsgList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopMsgList == null) {
                break missingId;
            }

            id = R.id.tv_msg_text ;
            TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgText == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentMsgBinding((ConstraintLayout) rootView, ivSearch, llExceptionLayout,
                    rvMsgList, rvTopMsgList, tvMsgText);
        }
        // getResourceName gives a name of the form package:id/entry for the id that was missed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
