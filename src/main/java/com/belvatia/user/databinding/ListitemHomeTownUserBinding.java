/*
 * Holds the views of one user row built from listitem_home_town_user: an avatar drawn by
 * CircleBorderImageView inside a FrameLayout, an image view, and text views for nickname, intro
 * and distance. inflate builds the tree and delegates to bind. bind checks all six IDs in a fixed
 * order and only then builds the object, so every public field is non-null once a binding exists.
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

public final class ListitemHomeTownUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleBorderImageView, so the view found under civ_avatar must be that
   * class or a subclass.
   */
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

  private ListitemHomeTownUserBinding(@NonNull ConstraintLayout rootView,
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
  public static ListitemHomeTownUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeTownUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_home_town_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeTownUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so an early break leaves it on the first absent view. For
    // example, with fl_avatar and tv_intro both missing, the message names fl_avatar because it is
    // checked second.
    missingId: {
      id = R.id.civ_avatar;
      // The lookup result is assigned to the declared type. A view under civ_avatar of another
      // class fails with ClassCastException rather than with the missing-view message.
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

      // The cast assumes a ConstraintLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new ListitemHomeTownUserBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivIsVip, tvDistance, tvIntro, tvNickName);
    }
    // The numeric ID is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
