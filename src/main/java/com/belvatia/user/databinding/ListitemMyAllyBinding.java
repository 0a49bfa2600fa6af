/*
 * Binds listitem_my_ally: a bordered avatar, a sex icon, a LinearLayout and four text views, under
 * a ConstraintLayout root. Callers obtain a holder either by inflating through one of the inflate
 * methods or by passing an existing view to bind. Both paths end in bind, which resolves the seven
 * children before constructing anything, so an instance always has all seven references set and a
 * mismatched layout fails at once.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ListitemMyAllyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAllyCount;

    @NonNull
    public final TextView tvContactTa;

    @NonNull
    public final TextView tvNickName;

    /**
     * Private; called only at the end of bind with views already checked for null.
     */
    private ListitemMyAllyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull ImageView ivSex,
            @NonNull LinearLayout llSex, @NonNull TextView tvAge, @NonNull TextView tvAllyCount,
            @NonNull TextView tvContactTa, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivSex = ivSex;
        this.llSex = llSex;
        this.tvAge = tvAge;
        this.tvAllyCount = tvAllyCount;
        this.tvContactTa = tvContactTa;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemMyAllyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, for callers that add the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMyAllyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching is the
        // separate step below.
        View root = inflater.inflate(R.layout.listitem_my_ally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMyAllyBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // The order is civ_avatar, iv_sex, ll_sex, tv_age, tv_ally_count, tv_contact_ta,
        // tv_nick_name; a layout missing both tv_age and tv_nick_name reports tv_age, the fourth
        // lookup, and stops there.
        missingId: {
            id = R.id.civ_avatar;
            CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_ally_count;
            TextView tvAllyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllyCount == null) {
                break missingId;
            }

            id = R.id.tv_contact_ta;
            TextView tvContactTa = ViewBindings.findChildViewById(rootView, id);
            if (tvContactTa == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; the root cast is the last step
            // that can fail.
            return new ListitemMyAllyBinding((ConstraintLayout) rootView, civAvatar, ivSex, llSex,
                    tvAge, tvAllyCount, tvContactTa, tvNickName);
        }
        // Resolves the id of the first missing view to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
