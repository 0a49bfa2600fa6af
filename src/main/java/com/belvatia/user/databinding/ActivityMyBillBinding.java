/*
 * Holds direct references to seven child views of the inflated activity_my_bill tree, so callers
 * can use them without repeated lookups. Both inflate overloads end in bind. bind finds each child
 * by id, stops at the first one that is absent and throws. Only when all seven are found does it
 * call the private constructor. The root is kept private and reached through getRoot, and every
 * reference is fixed once construction ends.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code activity_my_bill.xml}.
 */
public final class ActivityMyBillBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it is given to LinearLayout, so any other
     * root type fails with ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTopTotal;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvBill;

    @NonNull
    public final TitleBarView tbv;

    @NonNull
    public final TextView tvBillIn;

    @NonNull
    public final TextView tvBillOut;

    @NonNull
    public final TextView tvBillTime;

    private ActivityMyBillBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTopTotal, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rvBill, @NonNull TitleBarView tbv, @NonNull TextView tvBillIn,
            @NonNull TextView tvBillOut, @NonNull TextView tvBillTime) {
        this.rootView = rootView;
        this.clTopTotal = clTopTotal;
        this.refresh = refresh;
        this.rvBill = rvBill;
        this.tbv = tbv;
        this.tvBillIn = tvBillIn;
        this.tvBillOut = tvBillOut;
        this.tvBillTime = tvBillTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below. A non-null parent therefore only
        // supplies layout params during inflation. attachToParent true with a null parent reaches
        // parent.addView and throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so if bind throws, the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMyBillBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Reaches the throw below only through a break. For example, if cl_top_total is found but
        // refresh is not, id still holds R.id.refresh when the block exits, so the message names
        // that entry and the later views are never looked up.
        missingId: {
            id = R.id.cl_top_total;
            ConstraintLayout clTopTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTopTotal == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_bill;
            RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
            if (rvBill == null) {
                break missingId;
            }

            id = R.id.tbv;
            TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
            if (tbv == null) {
                break missingId;
            }

            id = R.id.tv_bill_in;
            TextView tvBillIn = ViewBindings.findChildViewById(rootView, id);
            if (tvBillIn == null) {
                break missingId;
            }

            id = R.id.tv_bill_out;
            TextView tvBillOut = ViewBindings.findChildViewById(rootView, id);
            if (tvBillOut == null) {
                break missingId;
            }

            id = R.id.tv_bill_time;
            TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBillTime == null) {
                break missingId;
            }

            return new ActivityMyBillBinding((LinearLayout) rootView, clTopTotal, refresh, rvBill,
                    tbv, tvBillIn, tvBillOut, tvBillTime);
        }
        // getResourceName turns the numeric id into a package:type/entry string, and it runs only
        // after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
