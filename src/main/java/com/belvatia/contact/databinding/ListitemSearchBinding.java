/*
 * Inflates the listitem_search layout and holds its ConstraintLayout root together with eleven
 * descendant views, so code that fills the row can reach each one directly. The inflate overloads
 * inflate the layout, attach it only when asked, and hand it to bind. bind checks each required id
 * in turn and either builds the binding or throws naming the first absent view.
 */
package com.belvatia.contact.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.contact.R;
import com.belvatia.module_base.view.CircleBorderImageView;

public final class ListitemSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast; bind fails with
   * ClassCastException if the inflated root is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivRealAuth;

  @NonNull
  public final ImageView ivSexIco;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickName;

  private ListitemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivIsVip, @NonNull ImageView ivRealAuth, @NonNull ImageView ivSexIco,
      @NonNull LinearLayout llSexAge, @NonNull TextView tvAge, @NonNull TextView tvDistance,
      @NonNull TextView tvFollowState, @NonNull TextView tvIntro, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivIsVip = ivIsVip;
    this.ivRealAuth = ivRealAuth;
    this.ivSexIco = ivSexIco;
    this.llSexAge = llSexAge;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvFollowState = tvFollowState;
    this.tvIntro = tvIntro;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root has no
   * layout parameters from a container.
   */
  @NonNull
  public static ListitemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but false lets the root take layout parameters sized for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.listitem_search, parent, false);
    // Passing true with a null parent fails here at addView; the view is attached before bind runs
    // its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view under rootView with ViewBindings.findChildViewById, which looks through the
   * children of rootView and their descendants. The first null result stops the sequence.
   */
  @NonNull
  public static ListitemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; falling off the end
    // cannot happen because the block ends in a return.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_real_auth;
      ImageView ivRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuth == null) {
        break missingId;
      }

      id = R.id.iv_sex_ico;
      ImageView ivSexIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSexIco == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the cast to ConstraintLayout
      // is the last check.
      return new ListitemSearchBinding((ConstraintLayout) rootView, civAvatar, flAvatar, ivIsVip,
          ivRealAuth, ivSexIco, llSexAge, tvAge, tvDistance, tvFollowState, tvIntro, tvNickName);
    }
    // id still holds the lookup that failed. For example, if civ_avatar and fl_avatar exist but
    // iv_is_vip does not, the name of R.id.iv_is_vip goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
