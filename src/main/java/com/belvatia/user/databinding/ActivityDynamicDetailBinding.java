/*
 * Binds the dynamic-detail layout: inflate creates the tree from R.layout.activity_dynamic_detail,
 * and bind looks up forty-one descendants by id in a fixed order before constructing the binding.
 * Lookup stops at the first id that yields null and throws a NullPointerException naming it, so a
 * binding is never returned with a missing view. The root RelativeLayout is exposed both through
 * getRoot and the public rlRoot field, because bind fills rlRoot by casting the root instead of
 * searching for it. Every field is final and assigned once in the private constructor.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.keyboard.EmotionGroupView;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.DKFlRoundView;
import com.belvatia.module_base.view.DKPrepareViewRoundView;
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.module_base.view.expandtextview.ExpandableTextView;
import com.belvatia.user.R;
import com.youth.banner.Banner;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Private backing for getRoot(); it holds the same object as the public rlRoot field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEmotionKeyBoard;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Banner dynamicBanner;

  @NonNull
  public final EmotionGroupView emotionGroupView;

  @NonNull
  public final EditText etInputCommentContent;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentGood;

  @NonNull
  public final ImageView ivIsAuth;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivPro;

  @NonNull
  public final LinearLayout llBottomComment;

  @NonNull
  public final LinearLayout llForwardContent;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final DKFlRoundView playerContainer;

  @NonNull
  public final DKPrepareViewRoundView playerPrepare;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same view as rootView and
   * as what getRoot() returns. Changes made through either reference affect that one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final RecyclerView rvGoodCount;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvBottomGoodCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicLimit;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodCountText;

  @NonNull
  public final TextView tvIsFollow;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout vLine3;

  /**
   * Takes 43 views by position, and many share a type such as TextView or ImageView. Swapping two
   * same-typed arguments in bind's call would still compile but wire the wrong views, so this
   * parameter order and the call's argument order must stay in step.
   */
  private ActivityDynamicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbEmotionKeyBoard, @NonNull CircleBorderImageView civAvatar,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout clTitle,
      @NonNull Banner dynamicBanner, @NonNull EmotionGroupView emotionGroupView,
      @NonNull EditText etInputCommentContent, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivCommentGood,
      @NonNull ImageView ivIsAuth, @NonNull ImageView ivIsVip, @NonNull ImageView ivMore,
      @NonNull RoundImageView ivPro, @NonNull LinearLayout llBottomComment,
      @NonNull LinearLayout llForwardContent, @NonNull LinearLayout llGood,
      @NonNull NestedScrollView nsv, @NonNull DKFlRoundView playerContainer,
      @NonNull DKPrepareViewRoundView playerPrepare, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvForward,
      @NonNull RecyclerView rvGoodCount, @NonNull TextView tvAllComment,
      @NonNull TextView tvBottomGoodCount, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvDynamicContent, @NonNull TextView tvDynamicLimit,
      @NonNull TextView tvForward, @NonNull TextView tvGood, @NonNull TextView tvGoodCountText,
      @NonNull TextView tvIsFollow, @NonNull TextView tvLocationDistance,
      @NonNull TextView tvNickName, @NonNull TextView tvProPrice, @NonNull TextView tvProTitle,
      @NonNull TextView tvSend, @NonNull TextView tvSign, @NonNull TextView tvTime,
      @NonNull FrameLayout vLine3) {
    // Each argument is stored unchanged; bind has already rejected nulls, so the @NonNull promise
    // on every field holds.
    this.rootView = rootView;
    this.cbEmotionKeyBoard = cbEmotionKeyBoard;
    this.civAvatar = civAvatar;
    this.clGoods = clGoods;
    this.clTitle = clTitle;
    this.dynamicBanner = dynamicBanner;
    this.emotionGroupView = emotionGroupView;
    this.etInputCommentContent = etInputCommentContent;
    this.flAvatar = flAvatar;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCommentGood = ivCommentGood;
    this.ivIsAuth = ivIsAuth;
    this.ivIsVip = ivIsVip;
    this.ivMore = ivMore;
    this.ivPro = ivPro;
    this.llBottomComment = llBottomComment;
    this.llForwardContent = llForwardContent;
    this.llGood = llGood;
    this.nsv = nsv;
    this.playerContainer = playerContainer;
    this.playerPrepare = playerPrepare;
    this.rlRoot = rlRoot;
    this.rvComment = rvComment;
    this.rvForward = rvForward;
    this.rvGoodCount = rvGoodCount;
    this.tvAllComment = tvAllComment;
    this.tvBottomGoodCount = tvBottomGoodCount;
    this.tvComment = tvComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicLimit = tvDynamicLimit;
    this.tvForward = tvForward;
    this.tvGood = tvGood;
    this.tvGoodCountText = tvGoodCountText;
    this.tvIsFollow = tvIsFollow;
    this.tvLocationDistance = tvLocationDistance;
    this.tvNickName = tvNickName;
    this.tvProPrice = tvProPrice;
    this.tvProTitle = tvProTitle;
    this.tvSend = tvSend;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.vLine3 = vLine3;
  }

  /**
   * Can return RelativeLayout instead of View because bind casts the root to that type before
   * constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with no attach, so the root has no parent and no layout params
   * from one; the caller attaches it.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because an attaching inflate returns the parent rather
    // than the layout root that bind needs. parent is still passed so layout params are built for
    // it; if attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it only checks and wraps views already under rootView, so it also accepts a
   * root that was inflated elsewhere.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break exits this block with id set to the failed lookup and skips the constructor.
    // Because checks run in the listed order, only the first missing view is reported: if cl_goods
    // is present but cl_title is absent, the message names cl_title and no later id is examined.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its result is assigned to the declared type, so a view with this id but a different class
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.cb_emotion_keyBoard;
      CheckBox cbEmotionKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (cbEmotionKeyBoard == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_banner;
      Banner dynamicBanner = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBanner == null) {
        break missingId;
      }

      id = R.id.emotion_group_view;
      EmotionGroupView emotionGroupView = ViewBindings.findChildViewById(rootView, id);
      if (emotionGroupView == null) {
        break missingId;
      }

      id = R.id.et_input_comment_content;
      EditText etInputCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputCommentContent == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_good;
      ImageView ivCommentGood = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentGood == null) {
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

      id = R.id.iv_pro;
      RoundImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ll_bottom_comment;
      LinearLayout llBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (llBottomComment == null) {
        break missingId;
      }

      id = R.id.ll_forward_content;
      LinearLayout llForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (llForwardContent == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Both player views are required like every other view; if the layout lacks either one, bind
      // throws instead of returning a binding with a null field.
      id = R.id.player_container;
      DKFlRoundView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_prepare;
      DKPrepareViewRoundView playerPrepare = ViewBindings.findChildViewById(rootView, id);
      if (playerPrepare == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, so there is no null check and no id
      // assignment. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // bind only locates the three RecyclerViews; the caller must give them an adapter and a
      // layout manager before they show items.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_forward;
      RecyclerView rvForward = ViewBindings.findChildViewById(rootView, id);
      if (rvForward == null) {
        break missingId;
      }

      id = R.id.rv_good_count;
      RecyclerView rvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_good_count;
      TextView tvBottomGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      ExpandableTextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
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

      id = R.id.tv_good_count_text;
      TextView tvGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCountText == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      TextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_location_distance;
      TextView tvLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDistance == null) {
        break missingId;
      }

      // tv_nick_name and civ_avatar also appear in the creator-center binding, but each lookup
      // searches only under this root, so the two bindings never pick up each other's views.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all forty-one ids resolved.
      id = R.id.v_line3;
      FrameLayout vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // This cast and rlRoot refer to the same object, so the binding's rootView and rlRoot fields
      // are identical.
      return new ActivityDynamicDetailBinding((RelativeLayout) rootView, cbEmotionKeyBoard, civAvatar,
          clGoods, clTitle, dynamicBanner, emotionGroupView, etInputCommentContent, flAvatar,
          flContent, ivBack, ivCommentGood, ivIsAuth, ivIsVip, ivMore, ivPro, llBottomComment,
          llForwardContent, llGood, nsv, playerContainer, playerPrepare, rlRoot, rvComment,
          rvForward, rvGoodCount, tvAllComment, tvBottomGoodCount, tvComment, tvDynamicContent,
          tvDynamicLimit, tvForward, tvGood, tvGoodCountText, tvIsFollow, tvLocationDistance,
          tvNickName, tvProPrice, tvProTitle, tvSend, tvSign, tvTime, vLine3);
    }
    // id was assigned before every break, so it names the failed lookup, and getResourceName
    // renders it as package:type/entry. If tv_send is the first absent view, the message ends with
    // id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
