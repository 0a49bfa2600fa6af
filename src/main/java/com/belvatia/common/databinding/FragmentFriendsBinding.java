/*
 * Binds the fragment_friends layout: a SmartRefreshLayout root holding a search EditText and a
 * RecyclerView. The inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and constructs the holder only when all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Keep
public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  private FragmentFriendsBinding(@NonNull SmartRefreshLayout rootView, @NonNull EditText etSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // refresh is the root itself, so refresh and getRoot return the same object.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentFriendsBinding((SmartRefreshLayout) rootView, etSearch, refresh, rvData);
    }
    // getResourceName turns the int id into its package:type/name text; for example, an absent
    // et_search yields a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
