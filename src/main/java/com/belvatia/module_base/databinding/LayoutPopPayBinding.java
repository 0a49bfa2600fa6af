/*
 * Gives direct field access to the nine child views of the layout_pop_pay layout and to its
 * ConstraintLayout root, so callers do not search the view tree by hand. Both inflate methods end
 * in bind, and bind is the only caller of the private constructor. bind looks up every child by ID
 * in a fixed order and builds the object only when all of them exist. Otherwise it throws an error
 * naming the first ID it could not find. Nothing is reassigned after construction.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutPopPayBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvPayStyle;

    @NonNull
    public final TextView tvNowPay;

    @NonNull
    public final TextView tvPayStyle;

    @NonNull
    public final TextView tvPopTitle;

    @NonNull
    public final TextView tvVipContent;

    @NonNull
    public final TextView tvVipContentValue;

    @NonNull
    public final TextView tvVipTotal;

    @NonNull
    public final TextView tvVipTotalValue;

    /**
     * Stores references only and checks nothing; it relies on bind having found every view first.
     */
    private LayoutPopPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvPayStyle, @NonNull TextView tvNowPay, @NonNull TextView tvPayStyle,
            @NonNull TextView tvPopTitle, @NonNull TextView tvVipContent, @NonNull TextView tvVipContentValue,
            @NonNull TextView tvVipTotal, @NonNull TextView tvVipTotalValue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvPayStyle = rvPayStyle;
        this.tvNowPay = tvNowPay;
        this.tvPayStyle = tvPayStyle;
        this.tvPopTitle = tvPopTitle;
        this.tvVipContent = tvVipContent;
        this.tvVipContentValue = tvVipContentValue;
        this.tvVipTotal = tvVipTotal;
        this.tvVipTotalValue = tvVipTotalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always passed false, because with true it would return the parent
        // instead of the inflated root, and bind needs that root. The parent is still passed so
        // the root's layout parameters are generated for that container.
        View root = inflater.inflate(R.layout.layout_pop_pay, parent, false);
        // The root is attached by hand after inflation so the binding still points at the layout's
        // own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopPayBinding bind(@NonNull View rootView) {
        // The first missing view jumps out of the block to the error below.
        int id;
        // Each break comes after id has been assigned, so id always names the view that failed,
        // and the compiler treats id as set once the block ends.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_pay_style;
            RecyclerView rvPayStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvPayStyle == null) {
                break missingId;
            }

            id = R.id.tv_now_pay;
            TextView tvNowPay = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_style;
            TextView tvPayStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStyle == null) {
                break missingId;
            }

            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_content;
            TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVipContent == null) {
                break missingId;
            }

            id = R.id.tv_vip_content_value;
            TextView tvVipContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVipContentValue == null) {
                break missingId;
            }

            id = R.id.tv_vip_total;
            TextView tvVipTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTotal == null) {
                break missingId;
            }

            id = R.id.tv_vip_total_value;
            TextView tvVipTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTotalValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only once all nine children have been found.
            return new LayoutPopPayBinding((ConstraintLayout) rootView, ivClose, rvPayStyle, tvNowPay, tvPayStyle,
                    tvPopTitle, tvVipContent, tvVipContentValue, tvVipTotal, tvVipTotalValue);
        }
        // Example: if iv_close and rv_pay_style are found but tv_now_pay is not, id is
        // R.id.tv_now_pay and the resource name takes the form package:id/tv_now_pay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
