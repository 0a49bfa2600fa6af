/*
 * Gives typed access to the fragment_second_hand_house layout, whose SmartRefreshLayout root wraps
 * a single RecyclerView. The root is stored twice, once for getRoot() and once as refresh, so both
 * point to the same object. bind only has to find rv_data by id. Create it through either inflate
 * overload, which inflates, optionally attaches and then binds, or call bind on a view that is
 * already inflated.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSecondHandHouseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  private FragmentSecondHandHouseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params during inflation; the explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_second_hand_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHandHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // Only rv_data is looked up. The refresh layout is the root, so it is not searched for among
      // its own children.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rootView_ is rootView, so refresh and getRoot() are the same SmartRefreshLayout. A root of
      // another type has already failed with ClassCastException at the earlier cast.
      return new FragmentSecondHandHouseBinding((SmartRefreshLayout) rootView, rootView_, rvData);
    }
    // The break can come only from the rv_data check, so the exception always names rv_data
    // through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
