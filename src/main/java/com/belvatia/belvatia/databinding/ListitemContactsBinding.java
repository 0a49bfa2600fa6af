package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.CircleBorderImageView;

/**
 * A view binding class for the layout "@layout/listitem_contacts".
 */
@SuppressWarnings("unused")
public final class ListitemContactsBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * CircleBorderImageView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final CircleBorderImageView civAvatar;

    /**
     * FrameLayout findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final FrameLayout flAvatar;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvMsgContent;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvMsgTime;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvMsgTitle;

    /**
     * Only bind calls this, after every lookup returned a view, so the fields are never null.
     */
    private ListitemContactsBinding(@NonNull LinearLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
            @NonNull TextView tvMsgTitle) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ListitemContactsBinding} for the provided {@link LayoutInflater}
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
    public static ListitemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ListitemContactsBinding} for the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @param parent A parent for the inflated views used to provide {@link ViewGroup.LayoutParams}.
     * @param attachToParent Whether to attach the inflated layout views to {@code parent}.
     *
     * @return The new inflated binding object.
     */
    @NonNull
    public static ListitemContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. Otherwise it would return the parent, and bind
        // would search and cast the wrong view.
        View root = inflater.inflate(R.layout.listitem_contacts, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. A null parent with a true flag throws
            // NullPointerException before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to the binding {@link View}
     * as a {@link ListitemContactsBinding} object.
     */
    @NonNull
    public static ListitemContactsBinding bind(@NonNull View rootView) {
        // Records which ID failed. The lookup order civ_avatar, fl_avatar, tv_msg_content,
        // tv_msg_time, tv_msg_title decides which one is reported when several are missing.
        int id;
        missingId: {
            id = R.id.civ_avatar;
            CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_msg_time;
            TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTime == null) {
                break missingId;
            }

            id = R.id.tv_msg_title;
            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout. It runs
            // only after all lookups have passed.
            return new ListitemContactsBinding((LinearLayout) rootView, civAvatar, flAvatar,
                    tvMsgContent, tvMsgTime, tvMsgTitle);
        }
        // Converted to a readable name, for example one ending in "id/tv_msg_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
