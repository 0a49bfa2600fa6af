/*
 * Holds typed references for the listitem_nearby_user layout: a ConstraintLayout root with eight
 * required children, among them a CircleBorderImageView, a ZFlowLayout, an ImageView, a
 * FrameLayout and four TextViews. Each inflate overload creates the tree and passes it to bind.
 * bind finds each child in a fixed order and constructs the holder only when all eight exist.
 * Unlike the fragment holders, no public field refers to the root itself.
 */
package com.belvatia.find.databinding;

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

import com.belvatia.find.R;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;

public final class ListitemNearbyUserBinding implements ViewBinding {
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
   * Private, so a holder comes only from bind, after all eight lookups have returned non-null
   * views.
   */
  private ListitemNearbyUserBinding(@NonNull ConstraintLayout rootView,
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
  public static ListitemNearbyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNearbyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false; attachToParent
    // true makes the code call addView on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.listitem_nearby_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNearbyUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup jumps from this labeled block to the throw that follows it; the return
    // inside is reached only when every child was found.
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
      // The generic lookup casts to ZFlowLayout at this assignment, so a view with id
      // zfl_has_label of another class throws ClassCastException instead of counting as missing.
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all children were found.
      return new ListitemNearbyUserBinding((ConstraintLayout) rootView, civAvatar, flAvatar, ivSex,
          tvDistance, tvIntro, tvIntro2, tvNickName, zflHasLabel);
    }
    // For example, if the children up to tv_intro are found but tv_intro2 is absent, id is
    // R.id.tv_intro2 and the message names it; tv_nick_name and zfl_has_label are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
