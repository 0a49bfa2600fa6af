/*
 * Binds the listitem_daynamic_header layout, a ConstraintLayout root. Its children include a
 * circular-bordered avatar, an avatar FrameLayout, two sex image views, a top icon, a sex-and-age
 * LinearLayout, and age, nickname and sign texts. inflate builds the tree and delegates to bind,
 * which checks nine child ids in a fixed order. A holder is built only when all nine resolve; the
 * first absent id ends the search and is reported through a NullPointerException carrying its
 * resource name. clDynamicItemHeader is the root itself.
 */
package com.belvatia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.common.R;
import com.belvatia.module_base.view.CircleBorderImageView;

@Keep
public final class ListitemDaynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clDynamicItemHeader;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexIco;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  private ListitemDaynamicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clDynamicItemHeader,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivSex, @NonNull ImageView ivSexIco,
      @NonNull ImageView ivTopIcon, @NonNull LinearLayout llSexAge, @NonNull TextView tvAge,
      @NonNull TextView tvNickName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clDynamicItemHeader = clDynamicItemHeader;
    this.flAvatar = flAvatar;
    this.ivSex = ivSex;
    this.ivSexIco = ivSexIco;
    this.ivTopIcon = ivTopIcon;
    this.llSexAge = llSexAge;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDaynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDaynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, so bind gets the inflated root
    // itself in both cases.
    View root = inflater.inflate(R.layout.listitem_daynamic_header, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDaynamicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break carries exactly the failed resource id to the throw.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // This cast sits after the civ_avatar check: a missing civ_avatar is reported first, and
      // otherwise a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clDynamicItemHeader = (ConstraintLayout) rootView;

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

      id = R.id.iv_sex_ico;
      ImageView ivSexIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSexIco == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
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

      // For example, a layout without tv_nick_name passes the seven lookups before it and breaks
      // here; tv_sign is never examined.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clDynamicItemHeader, so the two fields alias
      // one view.
      return new ListitemDaynamicHeaderBinding((ConstraintLayout) rootView, civAvatar,
          clDynamicItemHeader, flAvatar, ivSex, ivSexIco, ivTopIcon, llSexAge, tvAge, tvNickName,
          tvSign);
    }
    // getResourceName resolves the int id against the root's Resources to produce the
    // package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
