/*
 * Gives typed access to the fragment_user_dynamic layout, a FrameLayout root holding one
 * RecyclerView. The root is stored both as the value of getRoot() and as rlRoot, so the two share
 * one view. bind looks up rv_data by id and throws, naming the id, if it is absent. Either inflate
 * overload inflates the layout, optionally attaches it, and hands it to bind.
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

public final class FragmentUserDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final RecyclerView rvData;

  private FragmentUserDynamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlRoot,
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
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the view is attached by the addView
    // below, so a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    FrameLayout rlRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      // rv_data is the only child looked up. rlRoot is the root itself, and its cast before the
      // block throws ClassCastException first if the root is not a FrameLayout.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rlRoot and the first argument are one object, so the rlRoot field and getRoot() always
      // return the same view.
      return new FragmentUserDynamicBinding((FrameLayout) rootView, rlRoot, rvData);
    }
    // Only rv_data can cause the break, so getResourceName always renders that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
