/*
 * Binds the listitem_vip_evaluate layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and passes them all to the private
 * constructor. bind can also be called on a root inflated elsewhere, so it is the one place where
 * the child views are checked. A missing child stops construction with a NullPointerException
 * naming that id, so a returned binding always has every field set, and clRoot is the root itself
 * rather than a separate child.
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

public final class ListitemVipEvaluateBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and clRoot holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    /**
     * Not looked up by id: bind sets it to the root view cast to ConstraintLayout, so it is the
     * same instance as rootView.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivIsAuth;

    @NonNull
    public final ImageView ivIsVip;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSign;

    private ListitemVipEvaluateBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clRoot,
            @NonNull FrameLayout flAvatar, @NonNull ImageView ivIsAuth,
            @NonNull ImageView ivIsVip, @NonNull TextView tvDesc, @NonNull TextView tvNickName,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.clRoot = clRoot;
        this.flAvatar = flAvatar;
        this.ivIsAuth = ivIsAuth;
        this.ivIsVip = ivIsVip;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ListitemVipEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemVipEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent is passed only so the root gets
        // layout params from it. Attachment, if requested, is done by addView afterwards. With
        // attachToParent true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.listitem_vip_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemVipEvaluateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the child that was not
            // found. Lookups run in this order, so only the first missing one is reported.
            id = R.id.civ_avatar;
            CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            // A cast without a lookup. If the layout root is not a ConstraintLayout, this throws
            // ClassCastException before the remaining children are checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.fl_avatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_is_auth;
            ImageView ivIsAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivIsAuth == null) {
                break missingId;
            }

            id = R.id.iv_is_vip;
            ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ListitemVipEvaluateBinding((ConstraintLayout) rootView, civAvatar,
                    clRoot, flAvatar, ivIsAuth, ivIsVip, tvDesc, tvNickName, tvSign);
        }
        // getResourceName returns "package:type/entry", for example "com.belvatia.user:id/tv_sign",
        // and that text is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is a layout lacking the
        // view, so a caller catching it gets this message rather than a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
