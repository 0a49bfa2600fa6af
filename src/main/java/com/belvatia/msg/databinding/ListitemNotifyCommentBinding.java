/*
 * Binds the listitem_notify_comment layout: a ConstraintLayout root with an avatar frame and
 * image, a VIP icon, a framed video area, two rounded images, five TextViews and a flow layout.
 * Either inflate overload creates the views and passes the root to bind. bind looks up twelve
 * children by id in declaration order and throws with the resource name of the first one missing.
 * Only a complete set reaches the private constructor, so callers read non-null fields straight
 * from the returned binding.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.RoundImageView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.msg.R;

public final class ListitemNotifyCommentBinding implements ViewBinding {
  /**
   * The root view passed to bind, narrowed to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flCommentVideoContent;

  /**
   * ivCommentImgContent and ivVideoPoster both use RoundImageView, so the views under those ids
   * must be of that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCommentImgContent;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final RoundImageView ivVideoPoster;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTextContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * The flow layout is found like any other child; the binding holds the reference and does not
   * add or remove its children.
   */
  @NonNull
  public final ZFlowLayout zflHasLabel;

  private ListitemNotifyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flCommentVideoContent, @NonNull RoundImageView ivCommentImgContent,
      @NonNull ImageView ivIsVip, @NonNull RoundImageView ivVideoPoster,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentTextContent,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTime,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.flCommentVideoContent = flCommentVideoContent;
    this.ivCommentImgContent = ivCommentImgContent;
    this.ivIsVip = ivIsVip;
    this.ivVideoPoster = ivVideoPoster;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTextContent = tvCommentTextContent;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNotifyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotifyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_notify_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNotifyCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookup order matches field order, which decides which id is reported when several children
      // are missing.
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_comment_video_content;
      FrameLayout flCommentVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (flCommentVideoContent == null) {
        break missingId;
      }

      id = R.id.iv_comment_img_content;
      RoundImageView ivCommentImgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImgContent == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_video_poster;
      RoundImageView ivVideoPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPoster == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_text_content;
      TextView tvCommentTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTextContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of the twelve lookups, so a missing zfl_has_label is reported only if all eleven
      // earlier children exist.
      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; a root that is not a ConstraintLayout fails this
      // cast with a ClassCastException.
      return new ListitemNotifyCommentBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          flCommentVideoContent, ivCommentImgContent, ivIsVip, ivVideoPoster, tvCommentContent,
          tvCommentTextContent, tvContent, tvNickName, tvTime, zflHasLabel);
    }
    // id is the first child that was not found, for example fl_comment_video_content when only
    // that view is absent, even though nine lookups after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
