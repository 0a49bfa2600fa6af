/*
 * Binds the member-center layout to a holder of typed views. inflate builds the tree from
 * R.layout.activity_member_center and passes the root to bind. bind resolves 20 children by ID in
 * a fixed order and takes the root itself as llRoot. It returns a holder exposing 21 public final
 * view fields, or throws naming the first absent ID. The holder keeps no other state, and each
 * inflate or bind call yields a fresh one over the tree supplied.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

/**
 * Instances come only from bind through the private constructor, so every field is set once and is
 * non-null for the holder's lifetime.
 */
public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Same object as llRoot; getRoot returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the base module's CircleBorderImageView. bind assigns the lookup result to that type,
   * so a view of another class under civ_avatar makes bind throw ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flOpenVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteVip;

  @NonNull
  public final ImageView ivLastVipTime;

  @NonNull
  public final ImageView ivVip;

  /**
   * Filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVipEvaluate;

  @NonNull
  public final RecyclerView rvVipRi;

  @NonNull
  public final RecyclerView rvVipVipSetMeal;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNowOpenVip;

  @NonNull
  public final TextView tvOpenVipProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnOpenVipTip;

  @NonNull
  public final TextView tvVipEvaluate;

  @NonNull
  public final TextView tvVipRi;

  @NonNull
  public final TextView tvVipSetMeal;

  /**
   * bind passes the root twice, as rootView and as llRoot. Several parameters share a type (four
   * ImageViews, three RecyclerViews, eight TextViews), so swapping two positions would still
   * compile but would silently mix up fields.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clHeader,
      @NonNull FrameLayout flOpenVip, @NonNull ImageView ivBack, @NonNull ImageView ivInviteVip,
      @NonNull ImageView ivLastVipTime, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout llRoot, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvVipEvaluate,
      @NonNull RecyclerView rvVipRi, @NonNull RecyclerView rvVipVipSetMeal,
      @NonNull TextView tvNickName, @NonNull TextView tvNowOpenVip,
      @NonNull TextView tvOpenVipProtocol, @NonNull TextView tvTitle,
      @NonNull TextView tvUnOpenVipTip, @NonNull TextView tvVipEvaluate, @NonNull TextView tvVipRi,
      @NonNull TextView tvVipSetMeal) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clHeader = clHeader;
    this.flOpenVip = flOpenVip;
    this.ivBack = ivBack;
    this.ivInviteVip = ivInviteVip;
    this.ivLastVipTime = ivLastVipTime;
    this.ivVip = ivVip;
    this.llRoot = llRoot;
    this.nsv = nsv;
    this.rlTitle = rlTitle;
    this.rvVipEvaluate = rvVipEvaluate;
    this.rvVipRi = rvVipRi;
    this.rvVipVipSetMeal = rvVipVipSetMeal;
    this.tvNickName = tvNickName;
    this.tvNowOpenVip = tvNowOpenVip;
    this.tvOpenVipProtocol = tvOpenVipProtocol;
    this.tvTitle = tvTitle;
    this.tvUnOpenVipTip = tvUnOpenVipTip;
    this.tvVipEvaluate = tvVipEvaluate;
    this.tvVipRi = tvVipRi;
    this.tvVipSetMeal = tvVipSetMeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs for its ConstraintLayout cast. parent is passed only so the inflater can build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // id always holds the ID being tried, so after a break it identifies exactly the view that
      // was null; IDs later in the list are never checked.
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fl_open_vip;
      FrameLayout flOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (flOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_vip;
      ImageView ivInviteVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteVip == null) {
        break missingId;
      }

      id = R.id.iv_last_vip_time;
      ImageView ivLastVipTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLastVipTime == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Sits between the ivVip and nsv lookups. A root of the wrong type throws ClassCastException
      // here only if the seven lookups above all succeeded; otherwise the missing-view error comes
      // first.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_vip_evaluate;
      RecyclerView rvVipEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvVipEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_vip_ri;
      RecyclerView rvVipRi = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRi == null) {
        break missingId;
      }

      id = R.id.rv_vip_vip_set_meal;
      RecyclerView rvVipVipSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvVipVipSetMeal == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_now_open_vip;
      TextView tvNowOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNowOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_protocol;
      TextView tvOpenVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_open_vip_tip;
      TextView tvUnOpenVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenVipTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_evaluate;
      TextView tvVipEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_vip_ri;
      TextView tvVipRi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRi == null) {
        break missingId;
      }

      id = R.id.tv_vip_set_meal;
      TextView tvVipSetMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSetMeal == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null views. The root is cast again for the
      // rootView parameter, which is the same object already held in llRoot.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, civAvatar, clHeader,
          flOpenVip, ivBack, ivInviteVip, ivLastVipTime, ivVip, llRoot, nsv, rlTitle,
          rvVipEvaluate, rvVipRi, rvVipVipSetMeal, tvNickName, tvNowOpenVip, tvOpenVipProtocol,
          tvTitle, tvUnOpenVipTip, tvVipEvaluate, tvVipRi, tvVipSetMeal);
    }
    // Converts the numeric ID into its resource name, so the message reads e.g. one ending in
    // id/iv_back instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
