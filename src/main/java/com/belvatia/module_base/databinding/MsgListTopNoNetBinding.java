/*
 * Binds a layout whose root is a single RelativeLayout and which exposes no child views. bind does
 * no lookups: it checks for null and casts the root, so clRoot and getRoot return the same object.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvatia.module_base.R;

public final class MsgListTopNoNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  private MsgListTopNoNetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListTopNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListTopNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_list_top_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListTopNoNetBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only thing that rejects a
    // null root before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RelativeLayout clRoot = (RelativeLayout) rootView;
    return new MsgListTopNoNetBinding((RelativeLayout) rootView, clRoot);
  }
}
