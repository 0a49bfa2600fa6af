/*
 * Binds a profile-style screen layout (R.layout.fragment_my) to typed, non-null view fields so
 * callers can reach each child without calling findViewById. Both inflate overloads create the
 * view tree and pass it to bind, which looks up every required child by id in a fixed order. If
 * every lookup succeeds, bind hands the views to the private constructor; otherwise it throws at
 * the first absent id. The resulting object only holds references: it never changes the views, and
 * the view tree is owned by whatever container the caller places the root in.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.CircleBorderImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is NestedScrollView because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The declared class comes from com.belvatia.module_base. A layout that puts a different view
   * class under civ_avatar fails with ClassCastException in bind, not with the missing-view error.
   * The same holds for every field whose type is narrower than View.
   */
  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clCommon;

  @NonNull
  public final ConstraintLayout clCommon2;

  @NonNull
  public final ConstraintLayout clUserData;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIsAuth;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llNickNameSign;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvAreaService;

  @NonNull
  public final TextView tvAreaServiceTip;

  @NonNull
  public final TextView tvCommonFun;

  @NonNull
  public final TextView tvCreatorCenter;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansCountText;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowCountText;

  @NonNull
  public final TextView tvFriendsCount;

  @NonNull
  public final TextView tvFriendsCountText;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodCountText;

  @NonNull
  public final TextView tvHelpFeedback;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvInviteGift;

  @NonNull
  public final TextView tvJoinPartner;

  @NonNull
  public final TextView tvMemberCenter;

  @NonNull
  public final TextView tvMyCircle;

  @NonNull
  public final TextView tvMyHomeTown;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPCircleCount;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPersonIndex;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVisitorCount;

  @NonNull
  public final TextView tvWhoSeeMy;

  @NonNull
  public final TextView tvXyq;

  /**
   * The vLine fields are typed as plain View, so any view class with the matching id satisfies
   * them.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine2h;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine3h;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  /**
   * Only bind calls this constructor. Arguments are positional and many neighbours share a type,
   * such as the long run of TextViews, so swapping two of them still compiles but wires a field to
   * the wrong view. Keep the argument order, the field order and the call in bind in step.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clCommon,
      @NonNull ConstraintLayout clCommon2, @NonNull ConstraintLayout clUserData,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivBanner, @NonNull ImageView ivIsAuth,
      @NonNull ImageView ivIsVip, @NonNull ImageView ivQrCode, @NonNull ImageView ivScan,
      @NonNull LinearLayout llNickNameSign, @NonNull TextView tvAccountSafe,
      @NonNull TextView tvAreaService, @NonNull TextView tvAreaServiceTip,
      @NonNull TextView tvCommonFun, @NonNull TextView tvCreatorCenter, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansCountText, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowCountText, @NonNull TextView tvFriendsCount,
      @NonNull TextView tvFriendsCountText, @NonNull TextView tvGoodCount,
      @NonNull TextView tvGoodCountText, @NonNull TextView tvHelpFeedback, @NonNull TextView tvId,
      @NonNull TextView tvIntro, @NonNull TextView tvInviteGift, @NonNull TextView tvJoinPartner,
      @NonNull TextView tvMemberCenter, @NonNull TextView tvMyCircle, @NonNull TextView tvMyHomeTown,
      @NonNull TextView tvMyWallet, @NonNull TextView tvNickName, @NonNull TextView tvPCircleCount,
      @NonNull TextView tvPartner, @NonNull TextView tvPersonIndex, @NonNull TextView tvSetting,
      @NonNull TextView tvShop, @NonNull TextView tvVisitorCount, @NonNull TextView tvWhoSeeMy,
      @NonNull TextView tvXyq, @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine2h, @NonNull View vLine3, @NonNull View vLine3h, @NonNull View vLine4,
      @NonNull View vLine5) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clCommon = clCommon;
    this.clCommon2 = clCommon2;
    this.clUserData = clUserData;
    this.flAvatar = flAvatar;
    this.ivBanner = ivBanner;
    this.ivIsAuth = ivIsAuth;
    this.ivIsVip = ivIsVip;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.llNickNameSign = llNickNameSign;
    this.tvAccountSafe = tvAccountSafe;
    this.tvAreaService = tvAreaService;
    this.tvAreaServiceTip = tvAreaServiceTip;
    this.tvCommonFun = tvCommonFun;
    this.tvCreatorCenter = tvCreatorCenter;
    this.tvFansCount = tvFansCount;
    this.tvFansCountText = tvFansCountText;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowCountText = tvFollowCountText;
    this.tvFriendsCount = tvFriendsCount;
    this.tvFriendsCountText = tvFriendsCountText;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodCountText = tvGoodCountText;
    this.tvHelpFeedback = tvHelpFeedback;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvInviteGift = tvInviteGift;
    this.tvJoinPartner = tvJoinPartner;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMyCircle = tvMyCircle;
    this.tvMyHomeTown = tvMyHomeTown;
    this.tvMyWallet = tvMyWallet;
    this.tvNickName = tvNickName;
    this.tvPCircleCount = tvPCircleCount;
    this.tvPartner = tvPartner;
    this.tvPersonIndex = tvPersonIndex;
    this.tvSetting = tvSetting;
    this.tvShop = tvShop;
    this.tvVisitorCount = tvVisitorCount;
    this.tvWhoSeeMy = tvWhoSeeMy;
    this.tvXyq = tvXyq;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine2h = vLine2h;
    this.vLine3 = vLine3;
    this.vLine3h = vLine3h;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, the inflater has nothing to build
   * the root's layout params from, so the returned root carries none until some container adds it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still giving false lets the root's layout_ attributes be resolved
    // against that parent without adding the view. Adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching here rather than through the inflater means the root is added with the layout
    // params just built. bind then runs on the same tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree holds the required ids, not only one produced by
   * inflate. Lookups run in declaration order and stop at the first failure, so only one missing
   * id is ever reported. For example, if both tv_shop and v_line5 are absent, the error names
   * tv_shop, because it is checked earlier.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    // The labelled block has two exits. The only normal one is the return at its end; leaving the
    // block any other way means the current value of id was not found.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById is generic, so the result is cast to the variable's declared type. A
      // view of the wrong class under this id throws ClassCastException here instead of returning
      // null.
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_common;
      ConstraintLayout clCommon = ViewBindings.findChildViewById(rootView, id);
      if (clCommon == null) {
        break missingId;
      }

      id = R.id.cl_common_2;
      ConstraintLayout clCommon2 = ViewBindings.findChildViewById(rootView, id);
      if (clCommon2 == null) {
        break missingId;
      }

      id = R.id.cl_user_data;
      ConstraintLayout clUserData = ViewBindings.findChildViewById(rootView, id);
      if (clUserData == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // A LinearLayout is required here. A layout that swaps this container for another ViewGroup
      // class fails at this line even though the id is present.
      id = R.id.ll_nick_name_sign;
      LinearLayout llNickNameSign = ViewBindings.findChildViewById(rootView, id);
      if (llNickNameSign == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tv_area_service;
      TextView tvAreaService = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaService == null) {
        break missingId;
      }

      id = R.id.tv_area_service_tip;
      TextView tvAreaServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_common_fun;
      TextView tvCommonFun = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFun == null) {
        break missingId;
      }

      id = R.id.tv_creator_center;
      TextView tvCreatorCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorCenter == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count_text;
      TextView tvFansCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCountText == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count_text;
      TextView tvFollowCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCountText == null) {
        break missingId;
      }

      id = R.id.tv_friends_count;
      TextView tvFriendsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsCount == null) {
        break missingId;
      }

      id = R.id.tv_friends_count_text;
      TextView tvFriendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsCountText == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_count_text;
      TextView tvGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCountText == null) {
        break missingId;
      }

      id = R.id.tv_help_feedback;
      TextView tvHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpFeedback == null) {
        break missingId;
      }

      // R.id.tv_id is the resource id used for the lookup. It has nothing to do with any text the
      // view shows.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_invite_gift;
      TextView tvInviteGift = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteGift == null) {
        break missingId;
      }

      id = R.id.tv_join_partner;
      TextView tvJoinPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPartner == null) {
        break missingId;
      }

      id = R.id.tv_member_center;
      TextView tvMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_circle;
      TextView tvMyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCircle == null) {
        break missingId;
      }

      id = R.id.tv_my_home_town;
      TextView tvMyHomeTown = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHomeTown == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_p_circle_count;
      TextView tvPCircleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCircleCount == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_person_index;
      TextView tvPersonIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIndex == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      TextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      id = R.id.tv_who_see_my;
      TextView tvWhoSeeMy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoSeeMy == null) {
        break missingId;
      }

      id = R.id.tv_xyq;
      TextView tvXyq = ViewBindings.findChildViewById(rootView, id);
      if (tvXyq == null) {
        break missingId;
      }

      // Because the target type is View, these remaining lookups can fail only when the id is
      // absent, never because of the view's class.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line2h;
      View vLine2h = ViewBindings.findChildViewById(rootView, id);
      if (vLine2h == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line3h;
      View vLine3h = ViewBindings.findChildViewById(rootView, id);
      if (vLine3h == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found. A root that is not a
      // NestedScrollView therefore shows up as a ClassCastException only when all the children
      // exist.
      return new FragmentMyBinding((NestedScrollView) rootView, civAvatar, clCommon, clCommon2,
          clUserData, flAvatar, ivBanner, ivIsAuth, ivIsVip, ivQrCode, ivScan, llNickNameSign,
          tvAccountSafe, tvAreaService, tvAreaServiceTip, tvCommonFun, tvCreatorCenter, tvFansCount,
          tvFansCountText, tvFollowCount, tvFollowCountText, tvFriendsCount, tvFriendsCountText,
          tvGoodCount, tvGoodCountText, tvHelpFeedback, tvId, tvIntro, tvInviteGift, tvJoinPartner,
          tvMemberCenter, tvMyCircle, tvMyHomeTown, tvMyWallet, tvNickName, tvPCircleCount,
          tvPartner, tvPersonIndex, tvSetting, tvShop, tvVisitorCount, tvWhoSeeMy, tvXyq, vLine,
          vLine1, vLine2, vLine2h, vLine3, vLine3h, vLine4, vLine5);
    }
    // Resources.getResourceName returns the full "package:type/entry" form of the id. A missing
    // tv_xyq, for example, produces a message ending in ":id/tv_xyq".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to recover from an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
