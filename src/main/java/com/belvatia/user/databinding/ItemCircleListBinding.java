/*
 * Binds the item_circle_list layout, exposing an avatar image, its FrameLayout holder, two
 * TextViews and the root. The inflate overloads create the views from R.layout.item_circle_list
 * and pass the root to bind. bind looks up civ_avatar, fl_avatar, tv_intro and tv_nick_name in
 * that order, and the first missing one becomes a NullPointerException with its resource name. The
 * ConstraintLayout root is reused as clRoot rather than found by id.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ItemCircleListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and clRoot refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickName;

  private ItemCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAvatar, @NonNull TextView tvIntro, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clRoot = clRoot;
    this.flAvatar = flAvatar;
    this.tvIntro = tvIntro;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the flag only controls the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so on a break it names the
    // missing child.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups, so a root that is not a
      // ConstraintLayout fails only after civ_avatar has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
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

      // Reached only when all four children were found, so every field of the new binding is
      // non-null.
      return new ItemCircleListBinding((ConstraintLayout) rootView, civAvatar, clRoot, flAvatar,
          tvIntro, tvNickName);
    }
    // Builds the message from the resource name of the id that broke out, such as fl_avatar when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
