/*
 * Gives typed, non-null references to the activity_add_private_circle_friends layout: its
 * LinearLayout root and thirteen child views. Both inflate overloads end in bind, and bind
 * resolves every child by id before it calls the private constructor. The result is either a
 * complete binding or an exception, so code that reads the public fields never meets a null view.
 * No state is held beyond these final references.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddPrivateCircleFriendsBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is CircleImageView, so the layout's civ_avatar entry must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clMcInvite;

  @NonNull
  public final ConstraintLayout clWxInvite;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMcLogo;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final TextView tvAddFText;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTip1;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private ActivityAddPrivateCircleFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clMcInvite,
      @NonNull ConstraintLayout clWxInvite, @NonNull CardView cvUser, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivMcLogo, @NonNull ImageView ivWxLogo,
      @NonNull TextView tvAddFText, @NonNull TextView tvIntro, @NonNull TextView tvNickName,
      @NonNull TextView tvOption, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clMcInvite = clMcInvite;
    this.clWxInvite = clWxInvite;
    this.cvUser = cvUser;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivMcLogo = ivMcLogo;
    this.ivWxLogo = ivWxLogo;
    this.tvAddFText = tvAddFText;
    this.tvIntro = tvIntro;
    this.tvNickName = tvNickName;
    this.tvOption = tvOption;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrivateCircleFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and stays detached; the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrivateCircleFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. A given parent only supplies layout
    // params here, and the addView below does the attaching, so root is always the layout's top
    // view and never the parent.
    View root = inflater.inflate(R.layout.activity_add_private_circle_friends, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrivateCircleFriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if cl_wx_invite is absent, civ_avatar and cl_mc_invite resolve, id becomes
    // R.id.cl_wx_invite and the lookup returns null. The break keeps that id, and the ten ids
    // after it are never checked.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_mc_invite;
      ConstraintLayout clMcInvite = ViewBindings.findChildViewById(rootView, id);
      if (clMcInvite == null) {
        break missingId;
      }

      id = R.id.cl_wx_invite;
      ConstraintLayout clWxInvite = ViewBindings.findChildViewById(rootView, id);
      if (clWxInvite == null) {
        break missingId;
      }

      id = R.id.cv_user;
      CardView cvUser = ViewBindings.findChildViewById(rootView, id);
      if (cvUser == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mc_logo;
      ImageView ivMcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMcLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_logo;
      ImageView ivWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogo == null) {
        break missingId;
      }

      id = R.id.tv_add_f_text;
      TextView tvAddFText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFText == null) {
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

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The root's LinearLayout type
      // is checked here, last, so a wrong root class throws ClassCastException.
      return new ActivityAddPrivateCircleFriendsBinding((LinearLayout) rootView, civAvatar,
          clMcInvite, clWxInvite, cvUser, etSearch, ivBack, ivMcLogo, ivWxLogo, tvAddFText,
          tvIntro, tvNickName, tvOption, tvTip1);
    }
    // The int id is turned back into its package:type/name form, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
