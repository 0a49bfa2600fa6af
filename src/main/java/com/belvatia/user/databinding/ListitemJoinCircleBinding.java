/*
 * Holds typed references to the views of listitem_join_circle: a bordered avatar inside a frame,
 * an image for the VIP mark and three text views, under a ConstraintLayout root. Both inflate
 * methods funnel into bind, which resolves all six children by id before the constructor runs. Any
 * instance therefore has every field set, and a layout missing one of them fails with an exception
 * naming that view.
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
import com.belvatia.user.R;

public final class ListitemJoinCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvNickName;

    /**
     * Only bind calls this, after each of the six lookups has returned non-null.
     */
    private ListitemJoinCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull ImageView ivIsVip, @NonNull TextView tvExit, @NonNull TextView tvIntro,
            @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivIsVip = ivIsVip;
        this.tvExit = tvExit;
        this.tvIntro = tvIntro;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added with addView
        // afterwards, which needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.listitem_join_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemJoinCircleBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // Lookups run in the order civ_avatar, fl_avatar, iv_is_vip, tv_exit, tv_intro,
        // tv_nick_name; with both iv_is_vip and tv_intro absent, only iv_is_vip is reported,
        // because the first null ends the search.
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

            id = R.id.iv_is_vip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            return new ListitemJoinCircleBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
                    ivIsVip, tvExit, tvIntro, tvNickName);
        }
        // getResourceName turns the numeric id of the first missing view back into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
