/*
 * Holds typed references to the views of the activity_select_photo_album layout: a LinearLayout
 * root with a ConstraintLayout, a RelativeLayout, a RecyclerView, a TitleBarView and two
 * TextViews. inflate builds the view tree and delegates to bind. bind finds each of the six
 * children by ID and either returns the filled holder or throws, naming the first missing ID.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivitySelectPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbumHeader;

  @NonNull
  public final RelativeLayout rlSelectAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TitleBarView tbv;

  /**
   * tvAlbumCount and tvSelectAlbum are separate views with distinct IDs, and bind resolves them in
   * that order.
   */
  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvSelectAlbum;

  private ActivitySelectPhotoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAlbumHeader, @NonNull RelativeLayout rlSelectAlbum,
      @NonNull RecyclerView rvAlbum, @NonNull TitleBarView tbv, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvSelectAlbum) {
    this.rootView = rootView;
    this.clAlbumHeader = clAlbumHeader;
    this.rlSelectAlbum = rlSelectAlbum;
    this.rvAlbum = rvAlbum;
    this.tbv = tbv;
    this.tvAlbumCount = tvAlbumCount;
    this.tvSelectAlbum = tvSelectAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind passed in, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's LinearLayout rather than the parent, so the
    // cast in bind holds.
    View root = inflater.inflate(R.layout.activity_select_photo_album, parent, false);
    if (attachToParent) {
      // Runs only when requested; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoAlbumBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each search checks every view below the root, not only direct children, so nesting in the
      // layout does not affect these lookups. If the root is not a ViewGroup, every search returns
      // null and this first ID is reported.
      id = R.id.cl_album_header;
      ConstraintLayout clAlbumHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumHeader == null) {
        break missingId;
      }

      id = R.id.rl_select_album;
      RelativeLayout rlSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_select_album;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySelectPhotoAlbumBinding((LinearLayout) rootView, clAlbumHeader,
          rlSelectAlbum, rvAlbum, tbv, tvAlbumCount, tvSelectAlbum);
    }
    // For instance, if only rl_select_album is absent, the search stops after cl_album_header and
    // the message names rl_select_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
