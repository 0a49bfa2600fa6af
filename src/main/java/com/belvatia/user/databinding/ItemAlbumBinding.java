/*
 * Wraps the item_album layout so callers get its child views as typed final fields instead of
 * looking them up by hand. Both inflate overloads inflate R.layout.item_album and pass the root to
 * bind, which finds each required child by id and builds the binding. bind checks the children in
 * a fixed order and stops at the first id it cannot find, turning that id into a resource name for
 * the exception. The root serves as both rootView and clRoot, so the layout's root must be a
 * ConstraintLayout or the casts in bind throw ClassCastException.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundImageView ivAlbumImg;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSize;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clRoot, @NonNull RoundImageView ivAlbumImg,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumSize, @NonNull View vRight1,
      @NonNull View vRight2) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clRoot = clRoot;
    this.ivAlbumImg = ivAlbumImg;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSize = tvAlbumSize;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; attaching is
    // left to addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      // clRoot needs no lookup because it is rootView itself, cast to ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_album_img;
      RoundImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_size;
      TextView tvAlbumSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSize == null) {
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

      return new ItemAlbumBinding((ConstraintLayout) rootView, clAdd, clRoot, ivAlbumImg,
          tvAlbumName, tvAlbumSize, vRight1, vRight2);
    }
    // Reached only through a break; getResourceName turns the failing int id into its name, so a
    // missing tv_album_size gives a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
