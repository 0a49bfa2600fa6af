/*
 * Holds typed references to the views of the activity_select_goods layout, whose LinearLayout root
 * holds a SmartRefreshLayout, a RecyclerView, a TitleBarView and a TextView. The inflate overloads
 * create the view tree and pass the root to bind, which finds all four children by ID before
 * building the holder.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddGood;

  private ActivitySelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData, @NonNull TitleBarView tbv,
      @NonNull TextView tvAddGood) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvAddGood = tvAddGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance for the life of the binding, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind needs; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attaching with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The four lookups run in the order refresh, rv_data, tbv, tv_add_good, and the first one
      // that returns null decides which ID the exception names.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_add_good;
      TextView tvAddGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGood == null) {
        break missingId;
      }

      return new ActivitySelectGoodsBinding((LinearLayout) rootView, refresh, rvData, tbv,
          tvAddGood);
    }
    // For example, a layout lacking only tv_add_good passes three lookups and arrives here with id
    // equal to R.id.tv_add_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
