/*
 * Wraps the fragment_bus_dist layout so callers get its seven child views as typed, non-null
 * fields without looking them up again. Callers either call inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree they already have. bind looks up each child id in a
 * fixed order and builds the object only if every lookup succeeds. The first id that finds nothing
 * is turned into its resource name and thrown as a NullPointerException. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBusDistBinding implements ViewBinding {
    /**
     * The same object getRoot returns; it is set once in the constructor and never replaced.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final ImageView ivTopIco;

    @NonNull
    public final LinearLayout llIndexTop;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvClas;

    @NonNull
    public final RecyclerView rvGoods;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentBusDistBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivShop,
                                   @NonNull ImageView ivTopIco,
                                   @NonNull LinearLayout llIndexTop,
                                   @NonNull LinearLayout llSearch,
                                   @NonNull SmartRefreshLayout refresh,
                                   @NonNull RecyclerView rvClas,
                                   @NonNull RecyclerView rvGoods) {
        this.rootView = rootView;
        this.ivShop = ivShop;
        this.ivTopIco = ivTopIco;
        this.llIndexTop = llIndexTop;
        this.llSearch = llSearch;
        this.refresh = refresh;
        this.rvClas = rvClas;
        this.rvGoods = rvGoods;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusDistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root tag's layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusDistBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false and attaches by hand below, so the inflater returns the new root
        // rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_bus_dist, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusDistBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Any break skips the constructor call and lands on the throw below; the block ends in a
        // return, so control cannot fall through to the throw.
        missingId:
        {
            id = R.id.iv_shop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, R.id.iv_shop);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.iv_top_ico ;
            ImageView ivTopIco = ViewBindings.findChildViewById(rootView, R.id.iv_top_ico);
            if (ivTopIco == null) {
                break missingId;
            }

            id = R.id.ll_index_top ;
            LinearLayout llIndexTop = ViewBindings.findChildViewById(rootView, id);
            if (llIndexTop == null) {
                break missingId;
            }

            id = R.id.ll_search ;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.refresh ;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_clas;
            RecyclerView rvClas = ViewBindings.findChildViewById(rootView, id);
            if (rvClas == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentBusDistBinding((LinearLayout) rootView, ivShop, ivTopIco, llIndexTop, llSearch,
                    refresh, rvClas, rvGoods);
        }
        // Example: if ll_search is absent, id still holds R.id.ll_search, so the message ends with
        // a name of the form package:id/ll_search. Later ids such as refresh are never checked, so
        // only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
