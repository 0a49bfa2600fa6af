package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;

/**
 * A view binding class for the layout "@layout/listitem_fans".
 */
@SuppressWarnings("unused")
public final class ListitemFansBinding implements ViewBinding {
    /**
     * The root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * ImageView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ImageView ivSex;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvDistance;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvIntro;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvIntro2;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * TextView findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final TextView tvNickName;

    /**
     * ZFlowLayout findViewById(@IdRes int id) returns the view we are binding to by ID.
     * This should be non-null in a properly configured project.
     */
    @NonNull
    public final ZFlowLayout zflHasLabel;

    /**
     * Private; bind builds the object only when all nine views exist, so each field is non-null.
     */
    private ListitemFansBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull ImageView ivSex, @NonNull TextView tvDistance, @NonNull TextView tvIntro,
            @NonNull TextView tvIntro2, @NonNull TextView tvLabel, @NonNull TextView tvNickName,
            @NonNull ZFlowLayout zflHasLabel) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivSex = ivSex;
        this.tvDistance = tvDistance;
        this.tvIntro = tvIntro;
        this.tvIntro2 = tvIntro2;
        this.tvLabel = tvLabel;
        this.tvNickName = tvNickName;
        this.zflHasLabel = zflHasLabel;
    }

    /**
     * Returns the inflated root, which is not itself one of the bound child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ListitemFansBinding} for the provided {@link LayoutInflater}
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
    public static ListitemFansBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ListitemFansBinding} for the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @param parent A parent for the inflated views used to provide {@link ViewGroup.LayoutParams}.
     * @param attachToParent Whether to attach the inflated layout views to {@code parent}.
     *
     * @return The new inflated binding object.
     */
    @NonNull
    public static ListitemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. With attachment requested here,
        // the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.listitem_fans, parent, false);
        // Attaching is done by hand after inflation. A null parent with a true flag throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to the binding {@link View}
     * as a {@link ListitemFansBinding} object.
     */
    @NonNull
    public static ListitemFansBinding bind(@NonNull View rootView) {
        // Always holds the ID of the current lookup, so the throw below names the view that ended
        // the search.
        int id;
        // Any null result breaks out of this block to the throw. Only when all nine lookups
        // succeed does the return inside it run.
        missingId: {
            // findChildViewById looks below rootView, not at rootView itself. A root that is not a
            // ViewGroup makes this first lookup null.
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

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_intro2;
            TextView tvIntro2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro2 == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.zfl_has_label;
            ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
            if (zflHasLabel == null) {
                break missingId;
            }

            // Cast only after every lookup passed. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ListitemFansBinding((ConstraintLayout) rootView, civAvatar, flAvatar, ivSex,
                    tvDistance, tvIntro, tvIntro2, tvLabel, tvNickName, zflHasLabel);
        }
        // Gives a name such as one ending in "id/zfl_has_label" when that view is the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning keeps the binding all-or-nothing: no object is created
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
