/*
 * Gives typed access to the eight required views of the ease_row_received_picture layout under its
 * LinearLayout root. These include two EaseImageView fields, a LinearLayout at R.id.ll_loading, a
 * TextView at R.id.percentage and a ProgressBar. Control runs from inflate to bind to the private
 * constructor, and bind alone can wrap an existing root. A binding is produced only when every
 * lookup succeeds, so code using the fields need not null-check them.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Declared as EaseImageView, so the view under R.id.image must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final EaseImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Parameter order mirrors the lookup order in bind, from bubble to tvUserid.
   */
  private EaseRowReceivedPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView image,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the @Nullable holds only when
      // not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedPictureBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    // The label scopes a block that either returns the finished binding or falls through to the
    // throw below; it has no other normal exit.
    missingId: {
      viewId = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(viewId);
      if (bubble == null) {
        break missingId;
      }

      viewId = R.id.image;
      EaseImageView image = (EaseImageView) rootView.findViewById(viewId);
      if (image == null) {
        break missingId;
      }

      viewId = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(viewId);
      if (ivUserhead == null) {
        break missingId;
      }

      viewId = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(viewId);
      if (llLoading == null) {
        break missingId;
      }

      // Example: if ll_loading is present but percentage is not, the break leaves viewId at
      // R.id.percentage and progress_bar onward are never looked up.
      viewId = R.id.percentage;
      TextView percentage = (TextView) rootView.findViewById(viewId);
      if (percentage == null) {
        break missingId;
      }

      viewId = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(viewId);
      if (progressBar == null) {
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

      return new EaseRowReceivedPictureBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, percentage, progressBar, timestamp, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
