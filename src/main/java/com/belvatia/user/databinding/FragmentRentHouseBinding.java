/*
 * Gives typed access to the fragment_rent_house layout, whose root is a SmartRefreshLayout
 * wrapping one RecyclerView. The root serves both as getRoot() and as refresh, so callers driving
 * the refresh state act on the root itself. bind looks up only rv_data. The inflate overloads
 * inflate without attaching, attach manually when asked, then call bind.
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

public final class FragmentRentHouseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  private FragmentRentHouseBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only yields matching layout params. A null parent together with
    // attachToParent true fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // rv_data is the only id searched. The refresh layout comes from casting the root before
      // this block, so a non-SmartRefreshLayout root throws there first.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rootView_ and the first argument are the same object, so the refresh field and getRoot()
      // always return one view.
      return new FragmentRentHouseBinding((SmartRefreshLayout) rootView, rootView_, rvData);
    }
    // Only rv_data can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
