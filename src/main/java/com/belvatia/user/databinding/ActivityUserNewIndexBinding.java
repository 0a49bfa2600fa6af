/*
 * Exposes the views of the activity_user_new_index layout as typed, final fields so callers skip
 * repeated lookups. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each child by resource ID in a fixed order and hands them all
 * to the private constructor, so it never returns an object with an unfilled field. The root must
 * be a FrameLayout and must contain every listed ID; otherwise bind throws instead of returning a
 * partial binding.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;
import com.belvatia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding never changes after it is built.
 */
public final class ActivityUserNewIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as flRoot, because bind casts the root view itself
   * for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A custom view type from the base module; the view declared under civ_avatar must be this class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ConstraintLayout clUserInfoHeader;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this public field duplicates
   * rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flSexBg;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivSexIco;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout llBottomCalcCount;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llCreateArticle;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llReleaseDynamic;

  @NonNull
  public final LinearLayout llShopHose;

  @NonNull
  public final LinearLayout llTopFollow;

  /**
   * These three fields use third-party view types; as with every field, the layout must declare
   * matching classes, since bind casts each result to the field's type.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Banner profileBanner;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar tbTopTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvCreateArticle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGetGoodCount;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvNickNameLarge;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvShopWindow;

  /**
   * Typed as the module's ExpandableTextView rather than a plain TextView, so a layout that
   * declares tv_sign as an ordinary TextView fails in bind.
   */
  @NonNull
  public final ExpandableTextView tvSign;

  @NonNull
  public final TextView tvTopNickName;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * Last ID that bind checks, so a layout missing only this view still runs every other lookup
   * before failing.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Only stores references and checks nothing; it relies on bind to pass non-null views in this
   * exact parameter order.
   */
  private ActivityUserNewIndexBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CircleBorderImageView civAvatar,
      @NonNull ConstraintLayout clHouse, @NonNull ConstraintLayout clShop,
      @NonNull ConstraintLayout clTopTitle, @NonNull ConstraintLayout clUserInfoHeader,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flSexBg, @NonNull ImageView ivBackTop,
      @NonNull ImageView ivHouse, @NonNull ImageView ivSexIco, @NonNull ImageView ivShop,
      @NonNull ImageView ivTopMore, @NonNull LinearLayout llBottomCalcCount,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llCreateArticle,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llFollow, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llReleaseDynamic, @NonNull LinearLayout llShopHose,
      @NonNull LinearLayout llTopFollow, @NonNull MagicIndicator magicIndicator,
      @NonNull Banner profileBanner, @NonNull SmartRefreshLayout refresh,
      @NonNull Toolbar tbTopTitle, @NonNull Toolbar toolbar, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyPos, @NonNull TextView tvCreateArticle,
      @NonNull TextView tvDistance, @NonNull TextView tvEditInfo, @NonNull TextView tvFansCount,
      @NonNull TextView tvGetGoodCount, @NonNull TextView tvHouse, @NonNull TextView tvHouseCount,
      @NonNull TextView tvNickNameLarge, @NonNull TextView tvProductCount,
      @NonNull TextView tvShopWindow, @NonNull ExpandableTextView tvSign,
      @NonNull TextView tvTopNickName, @NonNull TextView tvVisitorCount,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.civAvatar = civAvatar;
    this.clHouse = clHouse;
    this.clShop = clShop;
    this.clTopTitle = clTopTitle;
    this.clUserInfoHeader = clUserInfoHeader;
    this.flRoot = flRoot;
    this.flSexBg = flSexBg;
    this.ivBackTop = ivBackTop;
    this.ivHouse = ivHouse;
    this.ivSexIco = ivSexIco;
    this.ivShop = ivShop;
    this.ivTopMore = ivTopMore;
    this.llBottomCalcCount = llBottomCalcCount;
    this.llCp = llCp;
    this.llCreateArticle = llCreateArticle;
    this.llDistance = llDistance;
    this.llFollow = llFollow;
    this.llMsg = llMsg;
    this.llReleaseDynamic = llReleaseDynamic;
    this.llShopHose = llShopHose;
    this.llTopFollow = llTopFollow;
    this.magicIndicator = magicIndicator;
    this.profileBanner = profileBanner;
    this.refresh = refresh;
    this.tbTopTitle = tbTopTitle;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvCompanyPos = tvCompanyPos;
    this.tvCreateArticle = tvCreateArticle;
    this.tvDistance = tvDistance;
    this.tvEditInfo = tvEditInfo;
    this.tvFansCount = tvFansCount;
    this.tvGetGoodCount = tvGetGoodCount;
    this.tvHouse = tvHouse;
    this.tvHouseCount = tvHouseCount;
    this.tvNickNameLarge = tvNickNameLarge;
    this.tvProductCount = tvProductCount;
    this.tvShopWindow = tvShopWindow;
    this.tvSign = tvSign;
    this.tvTopNickName = tvTopNickName;
    this.tvVisitorCount = tvVisitorCount;
    this.vpContent = vpContent;
  }

  /**
   * The outermost view of the layout: the one a caller attaches to a window or to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityUserNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, but the call then returns the inflated root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_user_new_index, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a missing ID still leaves the view inside the parent
    // when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNewIndexBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves id set to the failing ID and breaks out of this block, which skips
    // the return and falls through to the error code below. For example, if cl_shop is absent, the
    // appbar_layout, civ_avatar and cl_house lookups succeed, id stays R.id.cl_shop, and no later
    // ID is tried.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // rootView is not a ViewGroup. Its generic result is cast at this assignment, so a view of
      // another class under this ID throws ClassCastException and never reaches the missing-ID
      // message.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_house;
      ConstraintLayout clHouse = ViewBindings.findChildViewById(rootView, id);
      if (clHouse == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_top_title;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.cl_user_info_header;
      ConstraintLayout clUserInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfoHeader == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is some other ViewGroup passes the first six
      // lookups and then throws ClassCastException here.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_sex_bg;
      FrameLayout flSexBg = ViewBindings.findChildViewById(rootView, id);
      if (flSexBg == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_sex_ico;
      ImageView ivSexIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSexIco == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_top_more;
      ImageView ivTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_calc_count;
      LinearLayout llBottomCalcCount = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCalcCount == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.ll_create_article;
      LinearLayout llCreateArticle = ViewBindings.findChildViewById(rootView, id);
      if (llCreateArticle == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_release_dynamic;
      LinearLayout llReleaseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseDynamic == null) {
        break missingId;
      }

      id = R.id.ll_shop_hose;
      LinearLayout llShopHose = ViewBindings.findChildViewById(rootView, id);
      if (llShopHose == null) {
        break missingId;
      }

      id = R.id.ll_top_follow;
      LinearLayout llTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (llTopFollow == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.profile_banner;
      Banner profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: reassign id before the search, so that id
      // always holds the ID that failed when the block is left early.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tb_top_title;
      Toolbar tbTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTopTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_pos;
      TextView tvCompanyPos = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPos == null) {
        break missingId;
      }

      id = R.id.tv_create_article;
      TextView tvCreateArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateArticle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_get_good_count;
      TextView tvGetGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_large;
      TextView tvNickNameLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameLarge == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_window;
      TextView tvShopWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopWindow == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      ExpandableTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_top_nick_name;
      TextView tvTopNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNickName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      TextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly; many neighbours share a type, so a swap would still compile but
      // bind the wrong view to a field.
      return new ActivityUserNewIndexBinding((FrameLayout) rootView, appbarLayout, civAvatar,
          clHouse, clShop, clTopTitle, clUserInfoHeader, flRoot, flSexBg, ivBackTop, ivHouse,
          ivSexIco, ivShop, ivTopMore, llBottomCalcCount, llCp, llCreateArticle, llDistance,
          llFollow, llMsg, llReleaseDynamic, llShopHose, llTopFollow, magicIndicator, profileBanner,
          refresh, tbTopTitle, toolbar, tvCompany, tvCompanyPos, tvCreateArticle, tvDistance,
          tvEditInfo, tvFansCount, tvGetGoodCount, tvHouse, tvHouseCount, tvNickNameLarge,
          tvProductCount, tvShopWindow, tvSign, tvTopNickName, tvVisitorCount, vpContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, ending in id/cl_shop
    // in the example above, so the message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here although no dereference failed, so code that guards
    // calls to bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
