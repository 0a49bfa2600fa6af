/*
 * Binds the listitem_daynamic_footer layout, a ConstraintLayout root. Its children include a goods
 * container, a product image, title and price texts, a more icon, and text views for time,
 * location distance, comment, forward, good and a dynamic limit. inflate creates the tree and
 * delegates to bind, which checks eleven child ids in sequence and builds the holder only when
 * every one resolves. The first missing id aborts the sequence and is reported by resource name in
 * a NullPointerException.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.RoundImageView;

@Keep
public final class ListitemDaynamicFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDynamicItemFooter;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivPro;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamicLimit;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvTime;

  private ListitemDaynamicFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamicItemFooter, @NonNull ConstraintLayout clGoods,
      @NonNull ImageView ivMore, @NonNull RoundImageView ivPro, @NonNull TextView tvComment,
      @NonNull TextView tvDynamicLimit, @NonNull TextView tvForward, @NonNull TextView tvGood,
      @NonNull TextView tvLocationDistance, @NonNull TextView tvProPrice,
      @NonNull TextView tvProTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDynamicItemFooter = clDynamicItemFooter;
    this.clGoods = clGoods;
    this.ivMore = ivMore;
    this.ivPro = ivPro;
    this.tvComment = tvComment;
    this.tvDynamicLimit = tvDynamicLimit;
    this.tvForward = tvForward;
    this.tvGood = tvGood;
    this.tvLocationDistance = tvLocationDistance;
    this.tvProPrice = tvProPrice;
    this.tvProTitle = tvProTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.listitem_daynamic_footer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clDynamicItemFooter; casting it first means a non-ConstraintLayout
      // root throws ClassCastException before any lookup runs.
      ConstraintLayout clDynamicItemFooter = (ConstraintLayout) rootView;

      // Each step records its id before the lookup, so a break leaves id pointing at the view that
      // was missing.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      RoundImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_limit;
      TextView tvDynamicLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLimit == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_location_distance;
      TextView tvLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      // tv_time is checked last; getting past it means all eleven lookups succeeded.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // clDynamicItemFooter is passed both as rootView and as the public field, so getRoot and
      // clDynamicItemFooter return one object.
      return new ListitemDaynamicFooterBinding(clDynamicItemFooter, clDynamicItemFooter, clGoods,
          ivMore, ivPro, tvComment, tvDynamicLimit, tvForward, tvGood, tvLocationDistance,
          tvProPrice, tvProTitle, tvTime);
    }
    // For example, a layout lacking tv_good passes the first six checks and breaks at the seventh,
    // so the message names tv_good; later ids are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
