/*
 * Binds listitem_m_coin, a ConstraintLayout item with an inner ConstraintLayout, a LinearLayout
 * and three text views. The root is exposed twice, through getRoot and as clBorder, while clBg is
 * a separate child found by id. inflate always routes through bind, and bind builds the holder
 * only after the five looked-up children are all present.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ListitemMCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    /**
     * Not looked up: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clBorder;

    @NonNull
    public final LinearLayout llMCoin;

    @NonNull
    public final TextView tvMCoin;

    @NonNull
    public final TextView tvMCoinUnit;

    @NonNull
    public final TextView tvPrice;

    private ListitemMCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBorder,
            @NonNull LinearLayout llMCoin, @NonNull TextView tvMCoin,
            @NonNull TextView tvMCoinUnit, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.clBorder = clBorder;
        this.llMCoin = llMCoin;
        this.tvMCoin = tvMCoin;
        this.tvMCoinUnit = tvMCoinUnit;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemMCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent only controls the addView that follows.
        View root = inflater.inflate(R.layout.listitem_m_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMCoinBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // cl_bg is searched before the root is cast, so a missing cl_bg is reported by id even
            // when the root has the wrong type.
            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            // The root becomes clBorder without an id check; from here on a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout clBorder = (ConstraintLayout) rootView;

            id = R.id.ll_m_coin;
            LinearLayout llMCoin = ViewBindings.findChildViewById(rootView, id);
            if (llMCoin == null) {
                break missingId;
            }

            // tv_m_coin and tv_m_coin_unit are separate ids; each must be present for the holder
            // to be built.
            id = R.id.tv_m_coin;
            TextView tvMCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvMCoin == null) {
                break missingId;
            }

            id = R.id.tv_m_coin_unit;
            TextView tvMCoinUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMCoinUnit == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ListitemMCoinBinding((ConstraintLayout) rootView, clBg, clBorder, llMCoin,
                    tvMCoin, tvMCoinUnit, tvPrice);
        }
        // If ll_m_coin is absent, id equals R.id.ll_m_coin at the break, and that name ends up in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
