/*
 * Binds a comment list item whose root is a ConstraintLayout: an avatar inside a frame, a VIP
 * marker, a like icon with its count, and text for the author, nickname, content and elapsed time.
 * Callers get each view from inflate or from bind on an existing root. bind resolves the nine
 * children in a fixed order and builds the binding only if none is missing. If one is missing, it
 * throws an exception naming the first absent ID. The private constructor is reached only from
 * bind.
 */
package com.belvatia.module_base.databinding;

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

import com.belvatia.module_base.R;
import com.belvatia.module_base.view.CircleBorderImageView;

public final class ListitemCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A custom view type; bind requires the view with this ID to be of this class.
     */
    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTimeDistance;

    private ListitemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CircleBorderImageView civAvatar,
            @NonNull FrameLayout flAvatar, @NonNull ImageView ivGood, @NonNull ImageView ivIsVip,
            @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvGoodCount,
            @NonNull TextView tvNickName, @NonNull TextView tvTimeDistance) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.flAvatar = flAvatar;
        this.ivGood = ivGood;
        this.ivIsVip = ivIsVip;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvGoodCount = tvGoodCount;
        this.tvNickName = tvNickName;
        this.tvTimeDistance = tvTimeDistance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the item root; when attachToParent is
        // set, it is added to the parent separately.
        View root = inflater.inflate(R.layout.listitem_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemCommentBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that failed, and the
        // compiler knows id is set after the block.
        missingId: {
            id = R.id.civ_avatar;
            // findChildViewById is generic and its result is cast to the variable's type, so a
            // view with this ID but another class throws ClassCastException rather than breaking
            // out.
            CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            // The frame and the avatar are looked up separately from the same root, so the avatar
            // is found even though it sits inside the frame.
            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_good;
            ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.iv_is_vip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_good_count;
            TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCount == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_time_distance;
            TextView tvTimeDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDistance == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed; a root of another type
            // throws ClassCastException.
            return new ListitemCommentBinding((ConstraintLayout) rootView, civAvatar, flAvatar, ivGood, ivIsVip,
                    tvAuthor, tvContent, tvGoodCount, tvNickName, tvTimeDistance);
        }
        // Example: if every view up to tv_content is found but tv_good_count is missing, id is
        // R.id.tv_good_count and the name reads package:id/tv_good_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
