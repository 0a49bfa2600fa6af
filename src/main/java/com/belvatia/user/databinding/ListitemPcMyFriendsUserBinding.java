/*
 * Gives code direct references to the eight child views of the listitem_pc_my_friends_user layout:
 * avatar and its FrameLayout holder, sex icon, two intro texts, nickname, state and a ZFlowLayout
 * for labels. Both inflate overloads inflate the layout and end in bind. bind resolves each id in
 * turn and either returns a binding with every view set or throws, naming the first id it could
 * not find.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.user.R;

public final class ListitemPcMyFriendsUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ZFlowLayout zflHasLabel;

  /**
   * Reached only from bind after all eight views were found, so every public field is non-null.
   */
  private ListitemPcMyFriendsUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivSex, @NonNull TextView tvIntro, @NonNull TextView tvIntro2,
      @NonNull TextView tvNickName, @NonNull TextView tvState, @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivSex = ivSex;
    this.tvIntro = tvIntro;
    this.tvIntro2 = tvIntro2;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPcMyFriendsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPcMyFriendsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root rather than the parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.listitem_pc_my_friends_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPcMyFriendsUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search below the root in a fixed order, and the first missing id ends the block.
    missingId: {
      id = R.id.civ_avatar;
      // If the declared class differs from the view actually found, for example a plain ImageView
      // under civ_avatar, this assignment throws ClassCastException rather than reporting a
      // missing view.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The label flow layout is required just like the text views, so a layout without
      // zfl_has_label cannot be bound at all.
      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListitemPcMyFriendsUserBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivSex, tvIntro, tvIntro2, tvNickName, tvState, zflHasLabel);
    }
    // For a missing second intro, id holds R.id.tv_intro2, and the message names it as something
    // like package:id/tv_intro2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
