/*
 * Gives code direct references to the five child views of the listitem_nearby_product layout:
 * avatar, product image, nickname, price and title. The inflate overloads create the tree, and
 * bind then resolves every child by id. Any missing child stops binding with an exception that
 * names it, so a returned instance always has all five views.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;
import com.shehuan.niv.NiceImageView;

public final class ListitemNearbyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final NiceImageView ivProduct;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have passed.
   */
  private ListitemNearbyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull NiceImageView ivProduct,
      @NonNull TextView tvNickName, @NonNull TextView tvPPrice, @NonNull TextView tvPTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivProduct = ivProduct;
    this.tvNickName = tvNickName;
    this.tvPPrice = tvPPrice;
    this.tvPTitle = tvPTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNearbyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params from a container
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNearbyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; this keeps the return value as the layout root for bind,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.listitem_nearby_product, parent, false);
    // Attaching after inflation needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNearbyProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches below the given root, one direct child subtree at a time, so the
    // root view itself is never matched by these ids.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // The result takes the declared NiceImageView type, so an id that belongs to a different
      // view class throws ClassCastException here rather than being reported as missing.
      NiceImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_p_price;
      TextView tvPPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPPrice == null) {
        break missingId;
      }

      id = R.id.tv_p_title;
      TextView tvPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListitemNearbyProductBinding((ConstraintLayout) rootView, civAvatar, ivProduct,
          tvNickName, tvPPrice, tvPTitle);
    }
    // For a missing price view, id still holds R.id.tv_p_price, which getResourceName expands to a
    // name such as package:id/tv_p_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
