/*
 * Gives code direct references to the eight child views of the listitem_private_circle_my_friends
 * layout, whose root is a LinearLayout. The views are the avatar and its frame, sex and state
 * icons, call and more actions, nickname and a time/position text. The inflate overloads create
 * the tree and call bind. bind resolves all eight ids in order, and it either returns a fully set
 * binding or throws, naming the first missing view.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once, so a binding keeps pointing at the same views for as long as
 * it is kept.
 */
public final class ListitemPrivateCircleMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTimePos;

  private ListitemPrivateCircleMyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flAvatar, @NonNull ImageView ivSex,
      @NonNull ImageView ivState, @NonNull TextView tvCallPhone, @NonNull TextView tvMore,
      @NonNull TextView tvNickName, @NonNull TextView tvTimePos) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivSex = ivSex;
    this.ivState = ivState;
    this.tvCallPhone = tvCallPhone;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvTimePos = tvTimePos;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPrivateCircleMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPrivateCircleMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root even when a parent
    // is given; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.listitem_private_circle_my_friends, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPrivateCircleMyFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches the subtrees under the root's direct children, and the first null
    // leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_state;
      // findChildViewById returns its result as the declared type, so a view under iv_state that
      // is not an ImageView throws ClassCastException here.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // If only tv_time_pos is missing, all seven earlier lookups succeed, and this is the id that
      // gets reported.
      id = R.id.tv_time_pos;
      TextView tvTimePos = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePos == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ListitemPrivateCircleMyFriendsBinding((LinearLayout) rootView, civAvatar, flAvatar,
          ivSex, ivState, tvCallPhone, tvMore, tvNickName, tvTimePos);
    }
    // getResourceName gives a readable name for the message, such as package:id/tv_time_pos,
    // instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
