/*
 * Binds the item_child_album_manager layout, whose FrameLayout root holds a delete ImageView and a
 * RoundImageView. inflate creates the views and passes the root to bind, which looks up iv_del and
 * then iv_img and stops at the first one missing. The root is exposed twice, as rootView for
 * getRoot and as the public llRoot field.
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

public final class ItemChildAlbumManagerBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same FrameLayout object as llRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final FrameLayout llRoot;

  private ItemChildAlbumManagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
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
  public static ItemChildAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAlbumManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as inflating with
    // attach true, but keeps one path for both cases.
    View root = inflater.inflate(R.layout.item_child_album_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAlbumManagerBinding bind(@NonNull View rootView) {
    int id;
    // If iv_del is missing, iv_img is never looked up, so only the first missing id is reported.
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

      // llRoot is the root itself, not a child, so it needs no null check; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout llRoot = (FrameLayout) rootView;

      return new ItemChildAlbumManagerBinding((FrameLayout) rootView, ivDel, ivImg, llRoot);
    }
    // id holds the id of the failed lookup, either iv_del or iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
