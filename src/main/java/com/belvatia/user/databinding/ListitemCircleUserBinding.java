/*
 * Binds the listitem_circle_user layout to typed references to its root and six children: an
 * avatar view, the frame holding it, an image view and three text views. The inflate overloads
 * inflate the layout and always delegate to bind. bind searches the root for each id in turn. It
 * returns a binding only if all six are found, and otherwise throws a NullPointerException with
 * the resource name of the first missing id. The fields never change after construction.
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

public final class ListitemCircleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickName;

  private ListitemCircleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivIsVip, @NonNull TextView tvDistance, @NonNull TextView tvIntro,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivIsVip = ivIsVip;
    this.tvDistance = tvDistance;
    this.tvIntro = tvIntro;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; passing true would make the inflater hand back
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.listitem_circle_user, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCircleUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first failure: with tv_distance and
      // tv_nick_name both absent, only tv_distance is named.
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      // Each lookup starts from rootView itself, so the frame and the avatar are found
      // independently of how they nest.
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ListitemCircleUserBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivIsVip, tvDistance, tvIntro, tvNickName);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
