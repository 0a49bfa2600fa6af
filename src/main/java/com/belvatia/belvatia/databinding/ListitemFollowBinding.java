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
 * A view binding class for the layout "@layout/listitem_follow".
 */
@SuppressWarnings("unused")
public final class ListitemFollowBinding implements ViewBinding {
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
     * Private; bind calls it only after all nine views were found, so every field is non-null.
     */
    private ListitemFollowBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the inflated root as a ConstraintLayout; it is distinct from the bound child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ListitemFollowBinding} for the provided {@link LayoutInflater}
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
    public static ListitemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and remains detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ListitemFollowBinding} for the provided {@link LayoutInflater}.
     *
     * @param inflater The inflater used to inflate the binding layout.
     * @param parent A parent for the inflated views used to provide {@link ViewGroup.LayoutParams}.
     * @param attachToParent Whether to attach the inflated layout views to {@code parent}.
     *
     * @return The new inflated binding object.
     */
    @NonNull
    public static ListitemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is this layout's root and bind
        // searches the right tree. A parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.listitem_follow, parent, false);
        // The flag is applied here by hand. A true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided {@code rootView} to the binding {@link View}
     * as a {@link ListitemFollowBinding} object.
     */
    @NonNull
    public static ListitemFollowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the missing view.
        int id;
        // A break from any null check skips the return and reaches the throw. Lookups run in a
        // fixed order, so only the first absent view is reported.
        missingId: {
            // The search covers descendants of rootView only. If rootView is not a ViewGroup, this
            // returns null.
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

            // Throws ClassCastException if the layout's root is not a ConstraintLayout, after all
            // lookups have succeeded.
            return new ListitemFollowBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
                    ivSex, tvDistance, tvIntro, tvIntro2, tvLabel, tvNickName, zflHasLabel);
        }
        // For example, a missing nickname view produces a name ending in "id/tv_nick_name".
        String missingId = rootView.getResources().getResourceName(id);
        // No partly bound object is ever returned; a missing view always ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
