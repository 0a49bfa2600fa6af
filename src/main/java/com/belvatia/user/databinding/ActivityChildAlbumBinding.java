/*
 * Inflates or wraps the activity_child_album layout and keeps typed references to its header
 * ConstraintLayout, NestedScrollView, RecyclerView, TitleBarView, image and text views, with a
 * LinearLayout as root. Callers go through inflate or bind. bind resolves eight child views by ID
 * and either returns a fully populated binding or throws naming the first absent one.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityChildAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAddAlbum;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAlbumImgCount;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNameTip;

  /**
   * Private: bind is the only caller, and it passes nothing until every lookup has succeeded.
   */
  private ActivityChildAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAddAlbum,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvData, @NonNull TitleBarView tbv,
      @NonNull TextView tvAlbumImgCount, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumNameTip) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivAddAlbum = ivAddAlbum;
    this.nsvRoot = nsvRoot;
    this.rvData = rvData;
    this.tbv = tbv;
    this.tvAlbumImgCount = tvAlbumImgCount;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNameTip = tvAlbumNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attachment leave the new root unparented, so the caller must put it
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when a parent is given, makes the addView below
    // the only attach. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_child_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAlbumBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it identifies exactly the view that
    // was not found.
    int id;
    // The eight lookups run top to bottom and stop at the first null. With cl_header through
    // rv_data found and tbv missing, id is R.id.tbv and the three text views are never searched.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_add_album;
      ImageView ivAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAlbum == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      id = R.id.tv_album_img_count;
      TextView tvAlbumImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumImgCount == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_name_tip;
      TextView tvAlbumNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNameTip == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout and otherwise throws
      // ClassCastException.
      return new ActivityChildAlbumBinding((LinearLayout) rootView, clHeader, ivAddAlbum, nsvRoot,
          rvData, tbv, tvAlbumImgCount, tvAlbumName, tvAlbumNameTip);
    }
    // Reachable only through a break; converts the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
