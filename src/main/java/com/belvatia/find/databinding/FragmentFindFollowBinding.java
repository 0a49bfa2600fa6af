/*
 * Binds the fragment_find_follow layout to typed fields, so callers can reach its search bar,
 * scroll view, refresh container and follow list without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which resolves each child once and then builds the
 * holder. bind can also be called on its own for a tree inflated elsewhere. The root fills two
 * fields, rootView and refresh, which point at the same SmartRefreshLayout.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFollow;

  private FragmentFindFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull NestedScrollView nsv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvFollow) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.nsv = nsv;
    this.refresh = refresh;
    this.rvFollow = rvFollow;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens on the next lines, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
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

      // The layout's root itself fills the refresh field, so there is no lookup; a root of any
      // other type fails this cast with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvFollow == null) {
        break missingId;
      }

      return new FragmentFindFollowBinding((SmartRefreshLayout) rootView, llSearch, nsv, refresh,
          rvFollow);
    }
    // id still holds the last id tried, so the message names the first absent view; for example,
    // if ll_search and nsv are found but rv_follow is not, the message names rv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
