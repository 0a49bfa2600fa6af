/*
 * Holds the views of one row built from the listitem_goods_manager layout: a NiceImageView, two
 * text views for title and price, and two text views for edit and delete. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up every child ID before it calls the
 * private constructor, so a finished binding has no null field. A caller that already holds a row
 * view, such as a recycled item view, can call bind on it directly and skip inflation.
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

import com.belvatia.user.R;
import com.shehuan.niv.NiceImageView;

public final class ListitemGoodsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivProduct;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPPrice;

  @NonNull
  public final TextView tvPTitle;

  private ListitemGoodsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivProduct, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvPPrice, @NonNull TextView tvPTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPPrice = tvPPrice;
    this.tvPTitle = tvPTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are computed from it. Attaching
    // always happens in the next step, and with attachToParent true and a null parent the addView
    // call throws.
    View root = inflater.inflate(R.layout.listitem_goods_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGoodsManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When the block is left early, id therefore
    // holds the first missing view, in the order checked. For example, if tv_edit is missing, the
    // message names tv_edit even when later views are missing too.
    missingId: {
      id = R.id.iv_product;
      NiceImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListitemGoodsManagerBinding((ConstraintLayout) rootView, ivProduct, tvDel, tvEdit,
          tvPPrice, tvPTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
