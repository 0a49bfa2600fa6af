/*
 * Keeps typed references to the children of one layout with a ConstraintLayout root: a
 * ConstraintLayout, an ImageView, a SmartRefreshLayout, a RecyclerView, two TextViews and a plain
 * View. inflate builds the tree from R.layout.activity_shop_window_index and passes it to bind,
 * which looks each child up by id and only then builds the object. Unlike the other children,
 * clRoot is not searched for by id: it is the root itself, so rootView and clRoot always hold the
 * same object.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopWindowIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, reachable as a public field, while rootView is only exposed through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddGood;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final View vLine;

  private ActivityShopWindowIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivMore, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView tvAddGood, @NonNull TextView tvTitleBack, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivMore = ivMore;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tvAddGood = tvAddGood;
    this.tvTitleBack = tvTitleBack;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWindowIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWindowIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the parent only shapes the root's layout params, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_window_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWindowIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException at
      // once, and the second cast of rootView below then always succeeds.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Assigning to a SmartRefreshLayout local casts the found view, so a child with id refresh
      // but another class throws ClassCastException, not the missing-view error.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_add_good;
      TextView tvAddGood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGood == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field of the new object is
      // null.
      return new ActivityShopWindowIndexBinding((ConstraintLayout) rootView, clRoot, clTitle, ivMore,
          refresh, rvData, tvAddGood, tvTitleBack, vLine);
    }
    // Reached only via a break. For example, when v_line, checked last, is the only absent child,
    // the message ends with id/v_line in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
