/*
 * Binds the listitem_circle_my_firends layout to typed references to its root and six children: an
 * avatar view, its frame, an image view and three text views. Both inflate overloads inflate the
 * layout and end in bind. bind finds every child by id, in a fixed order, starting from the root.
 * It either returns a binding holding them all or throws a NullPointerException carrying the
 * resource name of the first id that was absent. The fields are final and set once in the private
 * constructor.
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
import com.belvatia.user.R;

public final class ListitemCircleMyFirendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvInviteState;

  @NonNull
  public final TextView tvNickName;

  private ListitemCircleMyFirendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivVip, @NonNull TextView tvIntro, @NonNull TextView tvInviteState,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivVip = ivVip;
    this.tvIntro = tvIntro;
    this.tvInviteState = tvInviteState;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCircleMyFirendsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the row detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCircleMyFirendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the item root itself, which is the view bind
    // needs. With true it would return the parent.
    View root = inflater.inflate(R.layout.listitem_circle_my_firends, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCircleMyFirendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id the error names: if iv_vip and tv_invite_state are both
      // gone, iv_vip is reported because it is checked first.
      id = R.id.civ_avatar;
      // A view with this id but of a different class fails with ClassCastException at this
      // assignment rather than taking the missing-view path.
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_invite_state;
      TextView tvInviteState = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteState == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ListitemCircleMyFirendsBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivVip, tvIntro, tvInviteState, tvNickName);
    }
    // Reached only via a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
