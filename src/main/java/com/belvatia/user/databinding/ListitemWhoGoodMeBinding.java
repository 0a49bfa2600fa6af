/*
 * Binds the listitem_who_good_me layout to its ConstraintLayout root and eight child views, from
 * civAvatar through zflHasLabel. inflate creates the tree and hands the root to bind. bind finds
 * each child by id in field order and only then calls the private constructor, so every field of a
 * returned binding is set. A missing child ends bind with a NullPointerException whose message
 * names that id.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.user.R;

public final class ListitemWhoGoodMeBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntro2;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTime;

    /**
     * Required like the others, so a layout without zfl_has_label cannot be bound.
     */
    @NonNull
    public final ZFlowLayout zflHasLabel;

    private ListitemWhoGoodMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull ImageView ivIsVip, @NonNull TextView tvIntro, @NonNull TextView tvIntro2,
            @NonNull TextView tvNickName, @NonNull TextView tvTime,
            @NonNull ZFlowLayout zflHasLabel) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivIsVip = ivIsVip;
        this.tvIntro = tvIntro;
        this.tvIntro2 = tvIntro2;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
        this.zflHasLabel = zflHasLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
     * parent-derived layout params.
     */
    @NonNull
    public static ListitemWhoGoodMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemWhoGoodMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and parent only informs layout params. Attaching is left
        // to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_who_good_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemWhoGoodMeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup. If civ_avatar and tv_time are both absent, the
            // break happens at civ_avatar with id holding R.id.civ_avatar.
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

            id = R.id.iv_is_vip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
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

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.zfl_has_label;
            ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
            if (zflHasLabel == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ListitemWhoGoodMeBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
                    ivIsVip, tvIntro, tvIntro2, tvNickName, tvTime, zflHasLabel);
        }
        // The message ends with the full resource name, for example "com.belvatia.user:id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
