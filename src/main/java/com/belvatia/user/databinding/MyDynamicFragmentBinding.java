/*
 * Binds the my_dynamic_fragment layout, whose FrameLayout root holds a SmartRefreshLayout and a
 * RecyclerView. As in the other binding, inflate creates the tree and hands it to bind, which
 * looks up refresh and rv_data by id. It throws on the first one that is absent and otherwise
 * returns a binding with final references.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyDynamicFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The same object as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final RecyclerView rvData;

  private MyDynamicFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull FrameLayout rlRoot,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rlRoot = rlRoot;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is what gets bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dynamic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDynamicFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, cast directly, so it needs no null check and
      // cannot trigger the missing-id path.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      return new MyDynamicFragmentBinding((FrameLayout) rootView, refresh, rlRoot, rvData);
    }
    // Only reached after a break, with id still holding refresh or rv_data, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
