/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes each of its required child
 * views as a typed final field, so callers skip repeated id lookups. Both inflate methods build
 * the view tree and pass it to bind. bind resolves every child once, in a fixed order, and gives
 * them all to the private constructor. A lookup that finds nothing stops the search and raises a
 * NullPointerException that names that id, so any binding that is returned has every field
 * non-null. The root object is shared by getRoot and the llRoot field.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bProductMainImg;

  @NonNull
  public final LinearLayout bgPoint;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final CircleBorderImageView civShopIco;

  @NonNull
  public final ConstraintLayout clDetailTitle;

  @NonNull
  public final ImageView ivBackUser;

  @NonNull
  public final ImageView ivIsAuth;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSexIco;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetailImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Not looked up by id like the other fields: bind stores the root itself here, so llRoot and
   * getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDetailIntro;

  @NonNull
  public final TextView tvDetailIntroText;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnlineConsult;

  @NonNull
  public final TextView tvPTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTelConsult;

  @NonNull
  public final TextView tvToChat;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpaceWeight;

  /**
   * Only bind calls this, and only after every lookup succeeded; keeping it private means no
   * instance can exist with a missing view.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bProductMainImg, @NonNull LinearLayout bgPoint,
      @NonNull CircleBorderImageView civAvatar, @NonNull CircleBorderImageView civShopIco,
      @NonNull ConstraintLayout clDetailTitle, @NonNull ImageView ivBackUser,
      @NonNull ImageView ivIsAuth, @NonNull ImageView ivIsVip, @NonNull ImageView ivMore,
      @NonNull ImageView ivSexIco, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetailImg,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSexAge,
      @NonNull LinearLayout llShop, @NonNull TitleBarView tbv, @NonNull TextView tvAge,
      @NonNull TextView tvDetailIntro, @NonNull TextView tvDetailIntroText,
      @NonNull TextView tvIsFollow, @NonNull TextView tvNickName, @NonNull TextView tvOnlineConsult,
      @NonNull TextView tvPTitle, @NonNull TextView tvPrice, @NonNull TextView tvSign,
      @NonNull TextView tvTelConsult, @NonNull TextView tvToChat, @NonNull View vLine,
      @NonNull View vSpaceWeight) {
    this.rootView = rootView;
    this.bProductMainImg = bProductMainImg;
    this.bgPoint = bgPoint;
    this.civAvatar = civAvatar;
    this.civShopIco = civShopIco;
    this.clDetailTitle = clDetailTitle;
    this.ivBackUser = ivBackUser;
    this.ivIsAuth = ivIsAuth;
    this.ivIsVip = ivIsVip;
    this.ivMore = ivMore;
    this.ivSexIco = ivSexIco;
    this.llBottom = llBottom;
    this.llDetailImg = llDetailImg;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.llSexAge = llSexAge;
    this.llShop = llShop;
    this.tbv = tbv;
    this.tvAge = tvAge;
    this.tvDetailIntro = tvDetailIntro;
    this.tvDetailIntroText = tvDetailIntroText;
    this.tvIsFollow = tvIsFollow;
    this.tvNickName = tvNickName;
    this.tvOnlineConsult = tvOnlineConsult;
    this.tvPTitle = tvPTitle;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTelConsult = tvTelConsult;
    this.tvToChat = tvToChat;
    this.vLine = vLine;
    this.vSpaceWeight = vSpaceWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // After inflate(inflater) this root has no parent yet, so the caller must attach it (for
    // example through setContentView) before it is shown.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; with true,
    // LayoutInflater.inflate would return parent rather than the layout's own root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here makes
      // addView throw.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for a missing view, parent already holds root.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id still names the view that was not
    // found; e.g. if only tv_price is absent, all earlier lookups succeed, id becomes
    // R.id.tv_price, the lookup returns null, and control skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.b_product_main_img;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of taking the
      // break path.
      Banner bProductMainImg = ViewBindings.findChildViewById(rootView, id);
      if (bProductMainImg == null) {
        break missingId;
      }

      id = R.id.bg_point;
      LinearLayout bgPoint = ViewBindings.findChildViewById(rootView, id);
      if (bgPoint == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_shop_ico;
      CircleBorderImageView civShopIco = ViewBindings.findChildViewById(rootView, id);
      if (civShopIco == null) {
        break missingId;
      }

      id = R.id.cl_detail_title;
      ConstraintLayout clDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDetailTitle == null) {
        break missingId;
      }

      id = R.id.iv_back_user;
      ImageView ivBackUser = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUser == null) {
        break missingId;
      }

      id = R.id.iv_is_auth;
      ImageView ivIsAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAuth == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sex_ico;
      ImageView ivSexIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSexIco == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail_img;
      LinearLayout llDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (llDetailImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root is used as is; a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_detail_intro;
      TextView tvDetailIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailIntro == null) {
        break missingId;
      }

      id = R.id.tv_detail_intro_text;
      TextView tvDetailIntroText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailIntroText == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      TextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_consult;
      TextView tvOnlineConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineConsult == null) {
        break missingId;
      }

      id = R.id.tv_p_title;
      TextView tvPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tel_consult;
      TextView tvTelConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvTelConsult == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      TextView tvToChat = ViewBindings.findChildViewById(rootView, id);
      if (tvToChat == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_space_weight;
      View vSpaceWeight = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceWeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast repeats the one made for
      // llRoot, so both arguments are one object.
      return new ActivityProductDetailBinding((LinearLayout) rootView, bProductMainImg, bgPoint,
          civAvatar, civShopIco, clDetailTitle, ivBackUser, ivIsAuth, ivIsVip, ivMore, ivSexIco,
          llBottom, llDetailImg, llPrice, llRoot, llSexAge, llShop, tbv, tvAge, tvDetailIntro,
          tvDetailIntroText, tvIsFollow, tvNickName, tvOnlineConsult, tvPTitle, tvPrice, tvSign,
          tvTelConsult, tvToChat, vLine, vSpaceWeight);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message ends with
    // something like id/tv_price; only the first missing view is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
