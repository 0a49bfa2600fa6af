/*
 * Binds the layout_no_location views: a ConstraintLayout root that also serves as clEmptyRoot, an
 * image and three text views. Callers inflate through either inflate overload or pass an existing
 * tree to bind; bind checks each child in turn and throws before construction if any is absent, so
 * the returned fields are all non-null.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class LayoutNoLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clEmptyRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvOneOpen;

  private LayoutNoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyRoot, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvOneOpen) {
    this.rootView = rootView;
    this.clEmptyRoot = clEmptyRoot;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.tvOneOpen = tvOneOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root layout params are not resolved against any
   * container; use the three-argument overload to supply one.
   */
  @NonNull
  public static LayoutNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Order of checks: iv_empty, tv_empty, tv_empty_tip, tv_one_open. If tv_empty_tip were the
    // first one absent, id would be R.id.tv_empty_tip at the break and tv_one_open would not be
    // searched.
    missingId: {
      ConstraintLayout clEmptyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_one_open;
      TextView tvOneOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOpen == null) {
        break missingId;
      }

      return new LayoutNoLocationBinding((ConstraintLayout) rootView, clEmptyRoot, ivEmpty, tvEmpty,
          tvEmptyTip, tvOneOpen);
    }
    // A failed lookup leaves id set, and this converts it to its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
