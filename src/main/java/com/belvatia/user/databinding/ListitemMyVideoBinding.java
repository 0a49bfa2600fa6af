/*
 * Gives code direct references to the seven child views of the listitem_my_video layout: avatar,
 * like icon, cover, count texts, nickname and title. The inflate overloads build the tree and hand
 * it to bind. bind checks each id in a fixed order and either returns a complete binding or
 * throws. Each field is assigned exactly once in the private constructor, so a built instance
 * never holds a null view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final RoundImageView ivVideoCover;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVideoPlayCount;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only bind calls this constructor, and it does so after all seven lookups have returned
   * non-null views.
   */
  private ListitemMyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivGood,
      @NonNull RoundImageView ivVideoCover, @NonNull TextView tvGoodCount,
      @NonNull TextView tvNickName, @NonNull TextView tvVideoPlayCount,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivGood = ivGood;
    this.ivVideoCover = ivVideoCover;
    this.tvGoodCount = tvGoodCount;
    this.tvNickName = tvNickName;
    this.tvVideoPlayCount = tvVideoPlayCount;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which suits a caller
    // that adds the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs;
    // with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.listitem_my_video, parent, false);
    // A true flag with a null parent throws from addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if both civ_avatar
    // and iv_good are absent, only civ_avatar is reported.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      // findChildViewById returns its result as the declared type, so a view with this id that is
      // not a RoundImageView fails with ClassCastException on this assignment instead of taking
      // the missing-view path.
      RoundImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_video_play_count;
      TextView tvVideoPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a ConstraintLayout root.
      return new ListitemMyVideoBinding((ConstraintLayout) rootView, civAvatar, ivGood, ivVideoCover,
          tvGoodCount, tvNickName, tvVideoPlayCount, tvVideoTitle);
    }
    // The resource name replaces the bare int in the message, for example
    // package:id/tv_video_title when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
