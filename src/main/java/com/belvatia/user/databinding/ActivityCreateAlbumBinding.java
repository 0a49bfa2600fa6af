/*
 * Inflates or wraps the activity_create_album layout and exposes its ConstraintLayout, EditText,
 * RecyclerView, TitleBarView and two TextViews as typed fields beneath a LinearLayout root. Both
 * inflate overloads delegate to bind, which resolves the six children by ID. bind either returns
 * the finished binding or throws naming the first view it could not find.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.user.R;

public final class ActivityCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final EditText etInputNickName;

  @NonNull
  public final RecyclerView rvAlbumImg;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvNickNameTip;

  /**
   * Invoked only from bind, once all six children have been found.
   */
  private ActivityCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNickName, @NonNull EditText etInputNickName,
      @NonNull RecyclerView rvAlbumImg, @NonNull TitleBarView tbv, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvNickNameTip) {
    this.rootView = rootView;
    this.clNickName = clNickName;
    this.etInputNickName = etInputNickName;
    this.rvAlbumImg = rvAlbumImg;
    this.tbv = tbv;
    this.tvAlbumCount = tvAlbumCount;
    this.tvNickNameTip = tvNickNameTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, leaving it to the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order cl_nick_name, et_input_nick_name, rv_album_img, tbv, tv_album_count,
    // tv_nick_name_tip, and the first null exits the block. So with only tv_album_count absent,
    // the message names it and tv_nick_name_tip is never searched.
    missingId: {
      id = R.id.cl_nick_name;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.et_input_nick_name;
      EditText etInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickName == null) {
        break missingId;
      }

      id = R.id.rv_album_img;
      RecyclerView rvAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumImg == null) {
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

      id = R.id.tv_nick_name_tip;
      TextView tvNickNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTip == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // LinearLayout.
      return new ActivityCreateAlbumBinding((LinearLayout) rootView, clNickName, etInputNickName,
          rvAlbumImg, tbv, tvAlbumCount, tvNickNameTip);
    }
    // Reached only on a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
