/*
 * Binds the listitem_notify_circle layout: a ConstraintLayout root with an avatar frame and image,
 * a VIP icon and seven TextViews. Each inflate overload creates the view tree and passes its root
 * to bind. bind resolves the ten children by id in a fixed order and stops at the first one not
 * present, throwing an exception that carries that id's resource name. The private constructor
 * runs only when every child is found, so a returned binding holds no null field.
 */
package com.belvatia.msg.databinding;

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
import com.belvatia.msg.R;

public final class ListitemNotifyCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * from the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivIsVip;

  /**
   * tvAgree, tvHadAgree, tvRefuse and tvState are four separate views; the binding only looks them
   * up and sets nothing on them.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHadAgree;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ListitemNotifyCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivIsVip, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvHadAgree, @NonNull TextView tvNickName, @NonNull TextView tvRefuse,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivIsVip = ivIsVip;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvHadAgree = tvHadAgree;
    this.tvNickName = tvNickName;
    this.tvRefuse = tvRefuse;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNotifyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotifyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view; the explicit addView then attaches it, and a null
    // parent there would throw.
    View root = inflater.inflate(R.layout.listitem_notify_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNotifyCircleBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_had_agree;
      TextView tvHadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvHadAgree == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view; the cast requires the given root to be
      // a ConstraintLayout.
      return new ListitemNotifyCircleBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivIsVip, tvAgree, tvContent, tvHadAgree, tvNickName, tvRefuse, tvState, tvTime);
    }
    // id still holds the last value assigned before the break, which is the first missing child.
    // With tv_state absent, the eight checks before it pass and the message reports tv_state, not
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
