/*
 * Gives typed access to the fragment_join_circle layout, whose root is a SmartRefreshLayout
 * wrapping a RecyclerView. The root is exposed twice, as getRoot() and as refresh, so both name
 * one object. Only rv_data is looked up as a child. Create it through inflate, which ends in bind,
 * or call bind on a view that is already inflated.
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

public final class FragmentJoinCircleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  private FragmentJoinCircleBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_join_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    SmartRefreshLayout rootView_ = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // rv_data is the only child searched for. The refresh layout is never looked up by id,
      // because it is the root itself.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rootView_ is the same object as rootView, so refresh and getRoot() return one
      // SmartRefreshLayout. A root of any other type has already thrown ClassCastException at the
      // cast before the block.
      return new FragmentJoinCircleBinding((SmartRefreshLayout) rootView, rootView_, rvData);
    }
    // Only rv_data can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
