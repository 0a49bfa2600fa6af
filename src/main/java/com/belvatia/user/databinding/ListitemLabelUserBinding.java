/*
 * Gives typed access to the listitem_label_user layout: a bordered avatar in a frame, a sex icon,
 * four text views and a ZFlowLayout, all under a ConstraintLayout root. Callers get an instance
 * through inflate or bind; inflate builds the view tree and hands it to bind, which must find all
 * eight children before calling the private constructor. Every field is final and set once, so
 * code filling a row only writes into the referenced views and never swaps them.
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

public final class ListitemLabelUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntro2;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final ZFlowLayout zflHasLabel;

    /**
     * Parameter order mirrors the field order and the lookup order in bind.
     */
    private ListitemLabelUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull ImageView ivSex, @NonNull TextView tvDistance, @NonNull TextView tvIntro,
            @NonNull TextView tvIntro2, @NonNull TextView tvNickName,
            @NonNull ZFlowLayout zflHasLabel) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivSex = ivSex;
        this.tvDistance = tvDistance;
        this.tvIntro = tvIntro;
        this.tvIntro2 = tvIntro2;
        this.tvNickName = tvNickName;
        this.zflHasLabel = zflHasLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemLabelUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemLabelUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; attaching, if wanted, is a separate addView on the
        // parent right after.
        View root = inflater.inflate(R.layout.listitem_label_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemLabelUserBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // Eight lookups run in sequence and stop at the first null; if tv_intro and zfl_has_label
        // are both absent, the search ends at tv_intro, the fifth id, and zfl_has_label is never
        // tried.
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

            // tv_intro2 is an id distinct from tv_intro, so both must exist in the layout.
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

            id = R.id.zfl_has_label;
            ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
            if (zflHasLabel == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type surfaces as
            // ClassCastException, not as a missing-view error.
            return new ListitemLabelUserBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
                    ivSex, tvDistance, tvIntro, tvIntro2, tvNickName, zflHasLabel);
        }
        // id holds whichever id was assigned last before the break, which is the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
