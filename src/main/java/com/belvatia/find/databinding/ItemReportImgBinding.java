/*
 * Binds the item_report_img layout: a FrameLayout root with two children, an ImageView and a
 * RoundImageView. Each inflate overload builds the tree and passes it to bind. bind checks both
 * children in order, exposes the root under both rootView and llRoot, and builds the holder only
 * when both are present.
 */
package com.belvatia.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.find.R;
import com.belvatia.module_base.view.RoundImageView;

public final class ItemReportImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivImg;

  /**
   * Refers to the same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout llRoot;

  private ItemReportImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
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
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_report_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The generic lookup casts to RoundImageView here, so a view with id iv_img of another class
      // throws ClassCastException rather than being treated as missing.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root; a root that is not a FrameLayout fails this
      // cast.
      FrameLayout llRoot = (FrameLayout) rootView;

      return new ItemReportImgBinding((FrameLayout) rootView, ivDel, ivImg, llRoot);
    }
    // For example, if iv_del is found but iv_img is absent, id is R.id.iv_img, so the message
    // names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
