/*
 * Binds the activity_manager_album layout, whose root is a LinearLayout, to six child views held
 * in public final fields. inflate builds the view tree and calls bind. bind can also be called on
 * a root inflated elsewhere, and it looks up each child by ID in a fixed order. It returns only
 * when every view is present, and otherwise throws, naming the first ID not found.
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

public final class ActivityManagerAlbumBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind requires by casting the passed root. A root of another type
   * throws a ClassCastException.
   */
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

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvSelectAlbum;

  /**
   * Private; bind calls it only after all six lookups succeed, which keeps every field non-null.
   */
  private ActivityManagerAlbumBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityManagerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The view is added to parent by hand when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_manager_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAlbumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labelled block ends early at the first failed lookup. Because id is set before each
    // search, the code after the block reports that view. If rv_album and tbv were both missing,
    // only rv_album would be named.
    missingId: {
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

      // Bound from the ID named tbv, typed as TitleBarView.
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

      // Only reached when none of the six lookups broke out of the block.
      return new ActivityManagerAlbumBinding((LinearLayout) rootView, clAlbumHeader, rlSelectAlbum,
          rvAlbum, tbv, tvAlbumCount, tvSelectAlbum);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
