/*
 * Gives typed access to the fragment_shop_window layout: a FrameLayout root holding a
 * RecyclerView. The root is exposed both through getRoot() and as rlRoot, so both refer to one
 * view. bind finds rv_data by id and either builds the binding or throws with the missing id's
 * name. The inflate overloads inflate unattached, add to the parent on request, and then bind.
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

public final class FragmentShopWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final RecyclerView rvData;

  private FragmentShopWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlRoot,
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
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, the addView below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_shop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    FrameLayout rlRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // rv_data is the single lookup. rlRoot was taken from the root by a cast before the block,
      // which throws ClassCastException first if the root is not a FrameLayout.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rlRoot and the root argument are the same FrameLayout, so the two fields are
      // interchangeable.
      return new FragmentShopWindowBinding((FrameLayout) rootView, rlRoot, rvData);
    }
    // Only rv_data can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
