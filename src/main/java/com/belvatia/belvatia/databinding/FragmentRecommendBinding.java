package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout "@layout/fragment_recommend".
 */
@SuppressWarnings("unused")
public final class FragmentRecommendBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * View findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ConstraintLayout clPrefectData;

    /**
     * ImageView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ImageView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ImageView ivIco;

    /**
     * ImageView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ImageView ivPerfectPersonData;

    /**
     * LinearLayout findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final LinearLayout llNewUserNotify;

    /**
     * LinearLayout findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final LinearLayout llSearch;

    /**
     * NestedScrollView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final NestedScrollView nsv;

    /**
     * SmartRefreshLayout findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * RecyclerView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final RecyclerView rvData;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvPerfectData;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvPerfectPersonData;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvPerfectPersonDataTip;

    /**
     * View findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final View vCompleteData;

    /**
     * TextSwitcher findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextSwitcher vfNewUserNotify;

    /**
     * Private so that only bind creates instances. bind passes a view for every parameter only
     * after all lookups have succeeded, so no field is ever null.
     */
    private FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ConstraintLayout clPrefectData, @NonNull ImageView ivClose,
            @NonNull ImageView ivIco, @NonNull ImageView ivPerfectPersonData,
            @NonNull LinearLayout llNewUserNotify, @NonNull LinearLayout llSearch,
            @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rvData, @NonNull TextView tvPerfectData,
            @NonNull TextView tvPerfectPersonData, @NonNull TextView tvPerfectPersonDataTip,
            @NonNull View vCompleteData, @NonNull TextSwitcher vfNewUserNotify) {
        this.rootView = rootView;
        this.clPrefectData = clPrefectData;
        this.ivClose = ivClose;
        this.ivIco = ivIco;
        this.ivPerfectPersonData = ivPerfectPersonData;
        this.llNewUserNotify = llNewUserNotify;
        this.llSearch = llSearch;
        this.nsv = nsv;
        this.refresh = refresh;
        this.rvData = rvData;
        this.tvPerfectData = tvPerfectData;
        this.tvPerfectPersonData = tvPerfectPersonData;
        this.tvPerfectPersonDataTip = tvPerfectPersonDataTip;
        this.vCompleteData = vCompleteData;
        this.vfNewUserNotify = vfNewUserNotify;
    }

    /**
     * Narrows the ViewBinding return type to SmartRefreshLayout. This is the same object as the
     * refresh field.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FragmentRecommendBinding} for the provided {@link LayoutInflater}
     * as if it were inflated with {@link Activity#setContentView}.
     *
     * <p>Note that {@link LayoutInflater} will load the root of merge layouts into it's
     * provided {@link ViewGroup} parameter however only this parent, can provide it's
     * {@link ViewGroup.LayoutParams} for that root.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @return The new inflated binding object.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent. The root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentRecommendBinding} for the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @param parent A parent for the inflated views used to provide {@link ViewGroup.LayoutParams}.
     * @param attachToParent Whether to attach the inflated layout views to {@code parent}.
     *
     * @return The new inflated binding object.
     */
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        // Attachment happens here instead of inside the inflater. A true flag with a null parent
        // fails at addView with a NullPointerException, before any binding is done.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to the binding {@link View}
     * as a {@link FragmentRecommendBinding} object.
     */
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this block. Because the block ends in a return, a
        // break is the only way to reach the throw below. Lookups run in field order, so when
        // several views are absent only the first one is reported.
        missingId: {
            id = R.id.cl_prefect_data;
            ConstraintLayout clPrefectData = ViewBindings.findChildViewById(rootView, id);
            if (clPrefectData == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_ico;
            ImageView ivIco = ViewBindings.findChildViewById(rootView, id);
            if (ivIco == null) {
                break missingId;
            }

            id = R.id.iv_perfect_person_data;
            ImageView ivPerfectPersonData = ViewBindings.findChildViewById(rootView, id);
            if (ivPerfectPersonData == null) {
                break missingId;
            }

            id = R.id.ll_new_user_notify;
            LinearLayout llNewUserNotify = ViewBindings.findChildViewById(rootView, id);
            if (llNewUserNotify == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // findChildViewById searches the views below rootView, not rootView itself. A root
            // that is not a ViewGroup yields null here and ends in the exception below.
            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            // No lookup here: the refresh field is the root view itself, cast to
            // SmartRefreshLayout. The cast throws ClassCastException if the inflated root is any
            // other type. It runs only after the seven lookups above have succeeded.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_perfect_data;
            TextView tvPerfectData = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectData == null) {
                break missingId;
            }

            id = R.id.tv_perfect_person_data;
            TextView tvPerfectPersonData = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectPersonData == null) {
                break missingId;
            }

            id = R.id.tv_perfect_person_data_tip;
            TextView tvPerfectPersonDataTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectPersonDataTip == null) {
                break missingId;
            }

            id = R.id.v_complete_data;
            View vCompleteData = ViewBindings.findChildViewById(rootView, id);
            if (vCompleteData == null) {
                break missingId;
            }

            id = R.id.vf_new_user_notify;
            TextSwitcher vfNewUserNotify = ViewBindings.findChildViewById(rootView, id);
            if (vfNewUserNotify == null) {
                break missingId;
            }

            // A second cast of the same root, so refresh and rootView end up referring to one
            // object.
            return new FragmentRecommendBinding((SmartRefreshLayout) rootView, clPrefectData, ivClose,
                    ivIco, ivPerfectPersonData, llNewUserNotify, llSearch, nsv, refresh, rvData,
                    tvPerfectData, tvPerfectPersonData, tvPerfectPersonDataTip, vCompleteData,
                    vfNewUserNotify);
        }
        // Turns the numeric ID into its resource name of the form package:type/entry. For example,
        // a missing close icon gives a name ending in "id/iv_close".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by leaving a null field, so callers
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
