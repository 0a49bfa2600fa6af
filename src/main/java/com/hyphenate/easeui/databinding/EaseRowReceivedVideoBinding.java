/*
 * Binds the ease_row_received_video layout, exposing nine required views below its LinearLayout
 * root. These are a RelativeLayout at R.id.bubble, two EaseImageView fields, four TextViews, an
 * ImageView and a LinearLayout. inflate produces the tree and passes its root to bind. bind
 * fetches each ID in a fixed sequence and calls the private constructor only after all nine are
 * found. Because each field is final, a binding always refers to the views of the tree it was
 * bound to.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Holds only view references, so keeping one binding per row view avoids repeating the nine
 * findViewById calls.
 */
public final class EaseRowReceivedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Typed as EaseImageView; a plain ImageView under R.id.chatting_content_iv would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final EaseImageView chattingContentIv;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final LinearLayout chattingVideoDataArea;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so the only way to get an instance is bind, which passes views already known to be
   * non-null.
   */
  private EaseRowReceivedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull LinearLayout chattingVideoDataArea,
      @NonNull EaseImageView ivUserhead, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.chattingVideoDataArea = chattingVideoDataArea;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot false keeps the return value as the
    // row root, and the flag below decides attachment.
    View root = inflater.inflate(R.layout.ease_row_received_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVideoBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    // Each step sets viewId before its lookup, so a break leaves the failing ID for the error
    // path; the first missing view ends the search.
    missingId: {
      viewId = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(viewId);
      if (bubble == null) {
        break missingId;
      }

      viewId = R.id.chatting_content_iv;
      EaseImageView chattingContentIv = (EaseImageView) rootView.findViewById(viewId);
      if (chattingContentIv == null) {
        break missingId;
      }

      viewId = R.id.chatting_length_iv;
      TextView chattingLengthIv = (TextView) rootView.findViewById(viewId);
      if (chattingLengthIv == null) {
        break missingId;
      }

      viewId = R.id.chatting_size_iv;
      TextView chattingSizeIv = (TextView) rootView.findViewById(viewId);
      if (chattingSizeIv == null) {
        break missingId;
      }

      // Example: with chatting_size_iv found and chatting_status_btn missing, the message names
      // chatting_status_btn and the last three IDs are not checked.
      viewId = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = (ImageView) rootView.findViewById(viewId);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      viewId = R.id.chatting_video_data_area;
      LinearLayout chattingVideoDataArea = (LinearLayout) rootView.findViewById(viewId);
      if (chattingVideoDataArea == null) {
        break missingId;
      }

      viewId = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(viewId);
      if (ivUserhead == null) {
        break missingId;
      }

      viewId = R.id.timestamp;
      TextView timestamp = (TextView) rootView.findViewById(viewId);
      if (timestamp == null) {
        break missingId;
      }

      viewId = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(viewId);
      if (tvUserid == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new EaseRowReceivedVideoBinding((LinearLayout) rootView, bubble, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea, ivUserhead,
          timestamp, tvUserid);
    }
    // getResourceName yields the package:type/entry form, so the message reads as a resource name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
