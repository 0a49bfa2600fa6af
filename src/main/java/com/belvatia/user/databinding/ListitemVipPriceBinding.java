/*
 * Binds the listitem_vip_price layout. inflate produces the view tree and hands its root to bind,
 * which finds the required children by id and passes them to the private constructor. Besides the
 * root, the binding holds three ConstraintLayout references and four TextView references. clBorder
 * is the root itself rather than a looked-up child. If any looked-up view is absent, bind throws a
 * NullPointerException naming it, so no binding exists with a null field.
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

public final class ListitemVipPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBg;

    /**
     * Same instance as rootView: bind assigns the cast root here instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout clBorder;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final TextView tvDayPrice;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSrcPrice;

    private ListitemVipPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBorder,
            @NonNull ConstraintLayout clPrice, @NonNull TextView tvDayPrice,
            @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvSrcPrice) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.clBorder = clBorder;
        this.clPrice = clPrice;
        this.tvDayPrice = tvDayPrice;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvSrcPrice = tvSrcPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params; addView below
        // attaches when asked. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.listitem_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemVipPriceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Children are checked in field order, and the first absent one ends the block with id
            // still holding its value. For example, if cl_price and tv_price were both missing,
            // only cl_price is reported.
            id = R.id.cl_bg;
            ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root of another type throws
            // ClassCastException even when later children are missing.
            ConstraintLayout clBorder = (ConstraintLayout) rootView;

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.tv_day_price;
            TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDayPrice == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_src_price;
            TextView tvSrcPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSrcPrice == null) {
                break missingId;
            }

            // All six lookups passed. The root is cast again for the rootView field, giving the
            // same object as clBorder.
            return new ListitemVipPriceBinding((ConstraintLayout) rootView, clBg, clBorder, clPrice,
                    tvDayPrice, tvDuration, tvPrice, tvSrcPrice);
        }
        // The message uses the full resource name, for example "com.belvatia.user:id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
