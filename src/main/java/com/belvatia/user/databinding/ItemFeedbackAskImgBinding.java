/*
 * Binds the item_feedback_ask_img layout, a FrameLayout root holding a delete ImageView and a
 * RoundImageView. inflate creates the views and passes the root to bind, which looks up iv_del and
 * then iv_img and throws NullPointerException naming the first one it cannot find. The root is
 * also stored as llRoot, so rootView and llRoot are the same view.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

public final class ItemFeedbackAskImgBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and also stored as llRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final FrameLayout llRoot;

  private ItemFeedbackAskImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundImageView ivImg, @NonNull FrameLayout llRoot) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackAskImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackAskImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; if attachToParent is true, addView attaches it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_ask_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackAskImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, iv_del before iv_img, and the block is left at the first one that is
    // null.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root takes no id lookup or null check; a root of another type throws
      // ClassCastException here.
      FrameLayout llRoot = (FrameLayout) rootView;

      return new ItemFeedbackAskImgBinding((FrameLayout) rootView, ivDel, ivImg, llRoot);
    }
    // After a break, id is the id that failed, and getResourceName turns it into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
