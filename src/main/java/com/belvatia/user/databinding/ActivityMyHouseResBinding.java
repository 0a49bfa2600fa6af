/*
 * Gives typed access to eleven required children of the activity_my_house_res tree, whose root is
 * a ConstraintLayout. inflate builds the tree from the layout resource and hands the root to bind.
 * bind finds each child by id in a fixed order, then either passes all of them to the private
 * constructor or throws a NullPointerException naming the first id not found. Callers then read
 * the public final fields and getRoot, none of which is null after construction.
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

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

/**
 * A view binding class for the layout {@code activity_my_house_res.xml}.
 */
public final class ActivityMyHouseResBinding implements ViewBinding {
    /**
     * The root and clToPro share the ConstraintLayout type but are different views. The root is
     * the view handed to bind, while clToPro is found among its children by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The generic lookup returns this view as an unchecked type. A view with this id but of
     * another class therefore fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final CircleBorderImageView civAvatar;

    @NonNull
    public final ConstraintLayout clToPro;

    @NonNull
    public final TitleBarView tbv;

    @NonNull
    public final TextView tvGoProduct;

    @NonNull
    public final TextView tvGrowUpCenter;

    @NonNull
    public final TextView tvHouseCount;

    @NonNull
    public final TextView tvLookHouseRes;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRentHouse;

    @NonNull
    public final TextView tvRuleCenter;

    @NonNull
    public final TextView tvSecondHandHouse;

    private ActivityMyHouseResBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clToPro,
            @NonNull TitleBarView tbv, @NonNull TextView tvGoProduct,
            @NonNull TextView tvGrowUpCenter, @NonNull TextView tvHouseCount,
            @NonNull TextView tvLookHouseRes, @NonNull TextView tvNickName,
            @NonNull TextView tvRentHouse, @NonNull TextView tvRuleCenter,
            @NonNull TextView tvSecondHandHouse) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.clToPro = clToPro;
        this.tbv = tbv;
        this.tvGoProduct = tvGoProduct;
        this.tvGrowUpCenter = tvGrowUpCenter;
        this.tvHouseCount = tvHouseCount;
        this.tvLookHouseRes = tvLookHouseRes;
        this.tvNickName = tvNickName;
        this.tvRentHouse = tvRentHouse;
        this.tvRuleCenter = tvRuleCenter;
        this.tvSecondHandHouse = tvSecondHandHouse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHouseResBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller has to add getRoot() to a container or set it
        // as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHouseResBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; attachment is done by
        // hand below when requested.
        View root = inflater.inflate(R.layout.activity_my_house_res, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHouseResBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // For example, suppose civ_avatar, cl_to_pro and tbv are found but tv_go_product is not.
        // The block exits with id equal to R.id.tv_go_product, and the remaining seven ids are
        // never checked.
        missingId: {
            id = R.id.civ_avatar;
            CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.cl_to_pro;
            ConstraintLayout clToPro = ViewBindings.findChildViewById(rootView, id);
            if (clToPro == null) {
                break missingId;
            }

            id = R.id.tbv;
            TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
            if (tbv == null) {
                break missingId;
            }

            id = R.id.tv_go_product;
            TextView tvGoProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvGoProduct == null) {
                break missingId;
            }

            id = R.id.tv_grow_up_center;
            TextView tvGrowUpCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowUpCenter == null) {
                break missingId;
            }

            id = R.id.tv_house_count;
            TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseCount == null) {
                break missingId;
            }

            id = R.id.tv_look_house_res;
            TextView tvLookHouseRes = ViewBindings.findChildViewById(rootView, id);
            if (tvLookHouseRes == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_rent_house;
            TextView tvRentHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvRentHouse == null) {
                break missingId;
            }

            id = R.id.tv_rule_center;
            TextView tvRuleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleCenter == null) {
                break missingId;
            }

            id = R.id.tv_second_hand_house;
            TextView tvSecondHandHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondHandHouse == null) {
                break missingId;
            }

            // Reached only if all eleven lookups returned non-null. The cast needs the root to be
            // a ConstraintLayout, and because it runs last, missing children are reported ahead of
            // a wrong root type.
            return new ActivityMyHouseResBinding((ConstraintLayout) rootView, civAvatar, clToPro,
                    tbv, tvGoProduct, tvGrowUpCenter, tvHouseCount, tvLookHouseRes, tvNickName,
                    tvRentHouse, tvRuleCenter, tvSecondHandHouse);
        }
        // Resolves the failing numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
