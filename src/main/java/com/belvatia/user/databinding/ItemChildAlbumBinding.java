/*
 * Binds the item_child_album layout to a single RoundImageView field, ivAlbumImg, under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which either finds
 * iv_album_img and builds the binding or throws NullPointerException with that id's resource name.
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

import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.user.R;

public final class ItemChildAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated item, handed back by getRoot for adding to a list or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAlbumImg;

  private ItemChildAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAlbumImg) {
    this.rootView = rootView;
    this.ivAlbumImg = ivAlbumImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; when attachToParent is true, the root is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip construction and fall through to the shared
    // error path below.
    missingId: {
      id = R.id.iv_album_img;
      RoundImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException.
      return new ItemChildAlbumBinding((ConstraintLayout) rootView, ivAlbumImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
