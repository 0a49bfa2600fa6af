/*
 * Gives typed access to the views of the black-list layout: a SmartRefreshLayout, a
 * SlideRecyclerView and a TitleBarView under a LinearLayout root. Callers inflate the layout
 * through one of the two inflate overloads, both of which call bind, or they call bind on a root
 * they already have. bind finds each child by id and only then builds the instance. A missing
 * child makes it throw, so no partly filled binding is ever returned.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.SlideRecyclerView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.msg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SlideRecyclerView rvBlackList;

  @NonNull
  public final TitleBarView tbv;

  private ActivityBackListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull SlideRecyclerView rvBlackList,
      @NonNull TitleBarView tbv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvBlackList = rvBlackList;
    this.tbv = tbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false, and the view is added by
    // hand afterwards. That addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // lookups run refresh, rv_black_list, tbv, and the first missing one ends the block.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_black_list;
      SlideRecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBackListBinding((LinearLayout) rootView, refresh, rvBlackList, tbv);
    }
    // id is whichever lookup failed last, so the message names that resource, for example the
    // entry for tbv when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
