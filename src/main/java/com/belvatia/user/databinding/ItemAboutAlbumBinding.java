/*
 * Gives typed access to the item_about_album layout: a ConstraintLayout root with a
 * RoundImageView, two TextViews and two plain Views (v_right1 and v_right2). The root is exposed
 * both as getRoot() and as clRoot. bind checks the five children in a fixed order and stops at the
 * first one missing. The inflate overloads inflate unattached, attach on request, and then call
 * bind, which can also be used on a view already inflated.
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

public final class ItemAboutAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemAboutAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundImageView ivAlbumImg,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumSize, @NonNull View vRight1,
      @NonNull View vRight2) {
    this.rootView = rootView;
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
  public static ItemAboutAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookups run in the order iv_album_img, tv_album_name, tv_album_size, v_right1,
      // v_right2, with id reassigned before each one. For example, if the first three exist but
      // v_right1 does not, id holds R.id.v_right1 at the break, so the exception names v_right1
      // and v_right2 is never checked.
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
      // v_right1 and v_right2 are typed only as View, so any widget with these ids is accepted;
      // only their absence causes a break.
      View vRight1 = ViewBindings.findChildViewById(rootView, id);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.v_right2;
      // This last check is reached only when all four earlier views were found.
      View vRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vRight2 == null) {
        break missingId;
      }

      // clRoot and the first argument are the same ConstraintLayout, so clRoot and getRoot() refer
      // to one view.
      return new ItemAboutAlbumBinding((ConstraintLayout) rootView, clRoot, ivAlbumImg, tvAlbumName,
          tvAlbumSize, vRight1, vRight2);
    }
    // Runs only after a break. getResourceName converts the id left by the failed lookup into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
