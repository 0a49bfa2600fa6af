/*
 * Gives typed access to the item_add_album layout: a FrameLayout root holding an ImageView
 * (iv_del) and a RoundImageView (iv_img). The root is exposed both through getRoot() and as
 * llRoot. bind finds the two children in order and throws on the first one missing. The inflate
 * overloads inflate unattached, attach to the parent when asked, and then call bind.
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

public final class ItemAddAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final FrameLayout llRoot;

  private ItemAddAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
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
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the explicit addView below attaches the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // iv_del is checked first. If it is missing, the exception names it even when iv_img is also
      // absent, because the break skips the second lookup.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // Reached only when iv_del exists, so a break here always names iv_img.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Unlike the other root casts, this one runs after both lookups. A missing child is
      // therefore reported before a wrong root type would throw ClassCastException.
      FrameLayout llRoot = (FrameLayout) rootView;

      // llRoot and the first argument are one FrameLayout, so the llRoot field and getRoot()
      // always return the same view.
      return new ItemAddAlbumBinding((FrameLayout) rootView, ivDel, ivImg, llRoot);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the resource name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
