/*
 * Binds the layout R.layout.fragment_product to typed fields: a search field in its container, a
 * scroll view, a refresh layout from the SmartRefreshLayout library, and a RecyclerView. The
 * inflate and bind steps work as in the other binding: inflate builds the tree, bind looks up each
 * id in order, and the first absent id ends the process with an exception naming it.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Unlike nsv, the root here is a LinearLayout, and bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This NestedScrollView is a child found by id. It is not the root, so getRoot and nsv return
   * different views.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsv, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.llSearch = llSearch;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's layout params can be resolved; attachment
    // happens through addView below, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The class must match SmartRefreshLayout, or the assignment throws ClassCastException
      // rather than reporting a missing view.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      return new FragmentProductBinding((LinearLayout) rootView, etSearchContent, llSearch, nsv,
          refresh, rvData);
    }
    // The thrown message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
