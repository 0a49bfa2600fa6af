/*
 * Wraps the item_album_manager layout as a ViewBinding that exposes six child views through final
 * fields. The inflate overloads inflate R.layout.item_album_manager and hand the root to bind,
 * which looks up cl_add, iv_album_img, iv_del_album, tv_album_name, v_right1 and v_right2 in that
 * order. The first lookup that returns null ends the search and becomes a NullPointerException
 * naming that id; only when all six are present is a binding built. The root is cast to
 * ConstraintLayout only at construction, so a root of another type fails after every child has
 * been found.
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

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

public final class ItemAlbumManagerBinding implements ViewBinding {
  /**
   * The inflated root, held only for getRoot; unlike the album item, it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final RoundImageView ivAlbumImg;

  @NonNull
  public final ImageView ivDelAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  private ItemAlbumManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull RoundImageView ivAlbumImg,
      @NonNull ImageView ivDelAlbum, @NonNull TextView tvAlbumName, @NonNull View vRight1,
      @NonNull View vRight2) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivAlbumImg = ivAlbumImg;
    this.ivDelAlbum = ivDelAlbum;
    this.tvAlbumName = tvAlbumName;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView so that a
    // false attachToParent leaves the root detached. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_album_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.iv_album_img;
      RoundImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
        break missingId;
      }

      id = R.id.iv_del_album;
      ImageView ivDelAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.v_right1;
      View vRight1 = ViewBindings.findChildViewById(rootView, id);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.v_right2;
      View vRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vRight2 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast of rootView is the last thing that can
      // fail.
      return new ItemAlbumManagerBinding((ConstraintLayout) rootView, clAdd, ivAlbumImg,
          ivDelAlbum, tvAlbumName, vRight1, vRight2);
    }
    // Converts the failing id to its resource name for the message; getResourceName can itself
    // throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
