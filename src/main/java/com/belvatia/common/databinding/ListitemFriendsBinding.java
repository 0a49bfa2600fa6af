/*
 * Binds listitem_friends to typed fields: a ConstraintLayout root and eight children. The children
 * are an avatar image and its FrameLayout, an ImageView at iv_sex, four TextViews and a
 * ZFlowLayout. inflate builds the tree and calls bind. bind looks the children up one by one in
 * declaration order and builds the instance only when all eight are found. Unlike the
 * LinearLayout-rooted bindings above, the root has no public alias field and is cast only at
 * construction.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;

public final class ListitemFriendsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and no public field exposes the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ZFlowLayout zflHasLabel;

  /**
   * Takes the children in the same order as bind finds them, and all are non-null.
   */
  private ListitemFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivSex, @NonNull TextView tvDistance, @NonNull TextView tvIntro,
      @NonNull TextView tvIntro2, @NonNull TextView tvNickName,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivSex = ivSex;
    this.tvDistance = tvDistance;
    this.tvIntro = tvIntro;
    this.tvIntro2 = tvIntro2;
    this.tvNickName = tvNickName;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is created detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens below on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.listitem_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first absent view. For
    // example, with civ_avatar, fl_avatar and iv_sex present but tv_distance missing, the message
    // names tv_distance. The last four ids are then never searched.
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

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro2;
      TextView tvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed. So a wrong root type
      // with every id present throws ClassCastException here, not NullPointerException.
      return new ListitemFriendsBinding((ConstraintLayout) rootView, civAvatar, flAvatar, ivSex,
          tvDistance, tvIntro, tvIntro2, tvNickName, zflHasLabel);
    }
    // getResourceName expands the missing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
