/*
 * Binds the listitem_dynamic_good_avatar layout to typed references to its ConstraintLayout root
 * and one avatar view. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the avatar and exposes the root a second time as clRoot.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ListitemDynamicGoodAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  private ListitemDynamicGoodAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDynamicGoodAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDynamicGoodAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item view, because the inflater returns the parent when attaching;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.listitem_dynamic_good_avatar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDynamicGoodAvatarBinding bind(@NonNull View rootView) {
    // With only one required child, a plain throw replaces the labeled block the other bindings
    // use.
    int id = R.id.civ_avatar;
    CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
    if (civAvatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // clRoot is the root itself, not a child lookup, so it cannot be missing; getRoot and clRoot
    // return the same object, and the cast throws if the root is not a ConstraintLayout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    return new ListitemDynamicGoodAvatarBinding((ConstraintLayout) rootView, civAvatar, clRoot);
  }
}
