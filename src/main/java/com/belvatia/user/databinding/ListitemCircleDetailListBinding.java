/*
 * Binds the listitem_circle_detail_list layout to typed references to its root, an avatar view, an
 * image view and three text views. The inflate overloads inflate the layout and always finish in
 * bind. bind looks each child up by id, in a fixed order, from the root. It returns a binding only
 * if all five are present, and otherwise throws a NullPointerException with the resource name of
 * the first absent id.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ListitemCircleDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNickName;

  private ListitemCircleDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ImageView ivAuth,
      @NonNull TextView tvIntro, @NonNull TextView tvLook, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAuth = ivAuth;
    this.tvIntro = tvIntro;
    this.tvLook = tvLook;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent yields a detached row whose layout params come only from what
    // the inflater builds without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated item itself; with true the inflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.listitem_circle_detail_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCircleDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides the error text: a layout lacking both iv_auth and tv_look reports
      // iv_auth, since it is checked first.
      id = R.id.civ_avatar;
      // The local variable's type fixes what the lookup is cast to, so a view with this id but of
      // another class fails with ClassCastException instead of being reported missing.
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ListitemCircleDetailListBinding((ConstraintLayout) rootView, civAvatar, ivAuth,
          tvIntro, tvLook, tvNickName);
    }
    // Reached only by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
