/*
 * Binds the listitem_black_list layout: a LinearLayout root holding an avatar image and its frame,
 * two icon ImageViews and two TextViews. Inflating creates the tree and passes its root to bind,
 * which fetches all six children by id in declaration order. The first child that is absent stops
 * the search, and its resource name goes into the thrown exception. A successful call yields a
 * binding whose public fields point at the live child views.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.msg.R;

public final class ListitemBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleBorderImageView, so the view found under civ_avatar must be of that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivRealAuth;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvBlackTime;

  @NonNull
  public final TextView tvNickName;

  private ListitemBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivRealAuth, @NonNull ImageView ivSex, @NonNull TextView tvBlackTime,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivRealAuth = ivRealAuth;
    this.ivSex = ivSex;
    this.tvBlackTime = tvBlackTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_black_list, parent, false);
    if (attachToParent) {
      // Done after inflation rather than by the inflater, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBlackListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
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

      id = R.id.iv_real_auth;
      ImageView ivRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuth == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_black_time;
      TextView tvBlackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // All six lookups succeeded, so every field is non-null from here, as the annotations
      // promise.
      return new ListitemBlackListBinding((LinearLayout) rootView, civAvatar, flAvatar, ivRealAuth,
          ivSex, tvBlackTime, tvNickName);
    }
    // id holds the first child not found. For example, if iv_sex is absent, the search passes
    // civ_avatar, fl_avatar and iv_real_auth, then stops, and the message names iv_sex even if
    // later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
