/*
 * Binds the listitem_invite_record_list layout to typed fields: a round avatar image and three
 * text views under a ConstraintLayout root. Both inflate methods end in bind, and bind builds the
 * holder only when every child is found, so an instance never has a null field and a layout
 * lacking one fails at bind time.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemInviteRecordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so instances come only from bind, which has already checked every view for null.
     */
    private ListitemInviteRecordListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civAvatar, @NonNull TextView tvGift,
            @NonNull TextView tvNickName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.tvGift = tvGift;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemInviteRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent is passed only so the inflater can build
        // layout params for the root, and attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.listitem_invite_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemInviteRecordListBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // Ids are checked in field order; if tv_gift is missing, id still holds R.id.tv_gift when
        // the break runs, so the message names tv_gift and tv_nick_name and tv_time are never
        // looked up.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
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

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ListitemInviteRecordListBinding((ConstraintLayout) rootView, civAvatar,
                    tvGift, tvNickName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
