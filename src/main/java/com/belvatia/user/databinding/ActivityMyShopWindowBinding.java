/*
 * Holds typed references to the views of the shop window screen's layout, whose root is a
 * ConstraintLayout. The references cover an avatar, a title bar, a nested clickable
 * ConstraintLayout and eight text views. Instances come only from bind, which the inflate
 * overloads call with a freshly inflated, unattached root. bind checks each required view in a
 * fixed order and constructs the binding only if all eleven are present. The first absent view
 * ends binding with an exception whose message carries that view's resource name.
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
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityMyShopWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  /**
   * A ConstraintLayout nested somewhere beneath the root, distinct from rootView and located by
   * the ID cl_to_pro.
   */
  @NonNull
  public final ConstraintLayout clToPro;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final TextView tvGoProduct;

  @NonNull
  public final TextView tvGrowUpCenter;

  @NonNull
  public final TextView tvLookShopWindow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProManager;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvRuleCenter;

  /**
   * Private so that callers must go through bind, which guarantees every argument was found and is
   * non-null.
   */
  private ActivityMyShopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clToPro,
      @NonNull TitleBarView tbv, @NonNull TextView tvAddPro, @NonNull TextView tvGoProduct,
      @NonNull TextView tvGrowUpCenter, @NonNull TextView tvLookShopWindow,
      @NonNull TextView tvNickName, @NonNull TextView tvProManager,
      @NonNull TextView tvProductCount, @NonNull TextView tvRuleCenter) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clToPro = clToPro;
    this.tbv = tbv;
    this.tvAddPro = tvAddPro;
    this.tvGoProduct = tvGoProduct;
    this.tvGrowUpCenter = tvGrowUpCenter;
    this.tvLookShopWindow = tvLookShopWindow;
    this.tvNickName = tvNickName;
    this.tvProManager = tvProManager;
    this.tvProductCount = tvProductCount;
    this.tvRuleCenter = tvRuleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which bind relies on; the parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_my_shop_window, parent, false);
    // Attaching happens only on request, after inflation, and a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so a break leaves id at the first missing
    // view. If tv_nick_name were absent, for example, the message would name it, and
    // tv_pro_manager, tv_product_count and tv_rule_center would never be searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_to_pro;
      ConstraintLayout clToPro = ViewBindings.findChildViewById(rootView, id);
      if (clToPro == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_add_pro;
      TextView tvAddPro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPro == null) {
        break missingId;
      }

      id = R.id.tv_go_product;
      TextView tvGoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvGoProduct == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_center;
      TextView tvGrowUpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUpCenter == null) {
        break missingId;
      }

      id = R.id.tv_look_shop_window;
      TextView tvLookShopWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvLookShopWindow == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_pro_manager;
      TextView tvProManager = ViewBindings.findChildViewById(rootView, id);
      if (tvProManager == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_rule_center;
      TextView tvRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleCenter == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views; the root must itself be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityMyShopWindowBinding((ConstraintLayout) rootView, civAvatar, clToPro, tbv,
          tvAddPro, tvGoProduct, tvGrowUpCenter, tvLookShopWindow, tvNickName, tvProManager,
          tvProductCount, tvRuleCenter);
    }
    // getResourceName maps the stored numeric ID to a name of the form package:id/entry, so the
    // failure points at the missing view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
