/*
 * Binds the listitem_visitor_list layout to eleven typed child fields plus its ConstraintLayout
 * root. inflate turns the layout into views and hands the root to bind. bind searches under that
 * root for each child id in turn, and only when every one is found does it call the private
 * constructor. Each lookup records its id before searching, so a failure reports exactly which
 * child the layout lacks, through a NullPointerException. Callers that already have an inflated
 * root can call bind directly.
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

/**
 * 浏览足迹 Item
 */
public final class ListitemVisitorListBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvIntro2;

    @NonNull
    public final TextView tvNickName;

    /**
     * tvSeeCount1 to tvSeeCount3 are three separate views, resolved from the ids tv_see_count1,
     * tv_see_count2 and tv_see_count3 respectively.
     */
    @NonNull
    public final TextView tvSeeCount1;

    @NonNull
    public final TextView tvSeeCount2;

    @NonNull
    public final TextView tvSeeCount3;

    /**
     * bind requires this child like every other, so the layout must contain zfl_has_label for
     * binding to succeed.
     */
    @NonNull
    public final ZFlowLayout zflHasLabel;

    private ListitemVisitorListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
            @NonNull ImageView ivVip, @NonNull TextView tvDistance, @NonNull TextView tvIntro,
            @NonNull TextView tvIntro2, @NonNull TextView tvNickName, @NonNull TextView tvSeeCount1,
            @NonNull TextView tvSeeCount2, @NonNull TextView tvSeeCount3,
            @NonNull ZFlowLayout zflHasLabel) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivVip = ivVip;
        this.tvDistance = tvDistance;
        this.tvIntro = tvIntro;
        this.tvIntro2 = tvIntro2;
        this.tvNickName = tvNickName;
        this.tvSeeCount1 = tvSeeCount1;
        this.tvSeeCount2 = tvSeeCount2;
        this.tvSeeCount3 = tvSeeCount3;
        this.zflHasLabel = zflHasLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; a non-null parent only shapes the root's
        // layout params.
        View root = inflater.inflate(R.layout.listitem_visitor_list, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true. parent is then dereferenced, so a null
            // parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemVisitorListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, and id is overwritten before each one. For example, with
            // tv_intro2 and tv_see_count3 both absent, id is left at R.id.tv_intro2 and only that
            // name appears in the message.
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

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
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

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_see_count1;
            TextView tvSeeCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeCount1 == null) {
                break missingId;
            }

            id = R.id.tv_see_count2;
            TextView tvSeeCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeCount2 == null) {
                break missingId;
            }

            id = R.id.tv_see_count3;
            TextView tvSeeCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeCount3 == null) {
                break missingId;
            }

            id = R.id.zfl_has_label;
            // This is the last check; passing it means all eleven ids were found.
            ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
            if (zflHasLabel == null) {
                break missingId;
            }

            // The root is cast only here for this binding, so a root that is not a
            // ConstraintLayout throws ClassCastException after all lookups.
            return new ListitemVisitorListBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
                    ivVip, tvDistance, tvIntro, tvIntro2, tvNickName, tvSeeCount1, tvSeeCount2,
                    tvSeeCount3, zflHasLabel);
        }
        // The text appended is the full resource name, for example
        // "com.belvatia.user:id/tv_see_count2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
