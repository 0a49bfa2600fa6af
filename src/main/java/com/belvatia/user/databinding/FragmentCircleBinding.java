/*
 * Binds the fragment_circle layout: a FrameLayout root, exposed both through getRoot and the
 * public rlRoot field, and the RecyclerView rv_data beneath it. inflate creates the tree, and bind
 * checks that one child before constructing the binding.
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
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rlRoot is typed as a FrameLayout and is the same instance that getRoot() returns, not a
   * separately found child.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final RecyclerView rvData;

  private FragmentCircleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlRoot,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if requested, happens afterward through
    // addView.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentCircleBinding((FrameLayout) rootView, rlRoot, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // rv_data is the only view looked up, so a missing RecyclerView is the sole cause of this
    // exception, and its message names rv_data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
