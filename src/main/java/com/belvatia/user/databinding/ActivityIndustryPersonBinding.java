/*
 * Binds the activity_industry_person layout and gives direct access to a search row, a
 * pull-to-refresh container, a list and a title bar under a LinearLayout root. Callers reach it
 * through inflate, or through bind on an existing tree. bind searches for the four children in
 * turn and builds the binding only if all exist, so no field is ever null afterwards. Otherwise it
 * throws a NullPointerException whose message names the first missing id.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIndustryPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child located by id, not the root, even though both have the same type.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  private ActivityIndustryPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.refresh = refresh;
    this.rvData = rvData;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so the returned root stays
    // the layout's own view; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_industry_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryPersonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_search, refresh, rv_data, tbv; the first null exits the block with id
    // still pointing at that view.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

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

      return new ActivityIndustryPersonBinding((LinearLayout) rootView, llSearch, refresh, rvData,
          tbv);
    }
    // E.g. if ll_search and refresh are found but rv_data is not, the message carries the resource
    // name of R.id.rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
