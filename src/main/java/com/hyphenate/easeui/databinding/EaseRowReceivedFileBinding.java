/*
 * Binds the ease_row_received_file layout: a LinearLayout root with eight required descendants.
 * These are a LinearLayout under R.id.bubble, an EaseImageView, a ProgressBar and five TextViews.
 * Either inflate overload builds the tree and delegates to bind, which resolves the IDs one by one
 * and constructs the binding only when all eight exist. Callers then read the public final fields
 * and getRoot without further lookups.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvUserid;

  /**
   * Takes views that bind has already checked; the parameter order matches the order of lookups
   * there.
   */
  private EaseRowReceivedFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileState, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_file, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, since only
      // parent.addView is guarded by the flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedFileBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    missingId: {
      viewId = R.id.bubble;
      // findViewById searches rootView and its descendants, and the cast assumes the view under
      // that ID is a LinearLayout; a different type throws ClassCastException rather than the
      // missing-view error.
      LinearLayout bubble = (LinearLayout) rootView.findViewById(viewId);
      if (bubble == null) {
        break missingId;
      }

      viewId = R.id.iv_userhead;
      EaseImageView ivUserhead = (EaseImageView) rootView.findViewById(viewId);
      if (ivUserhead == null) {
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

      viewId = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(viewId);
      if (tvFileName == null) {
        break missingId;
      }

      viewId = R.id.tv_file_size;
      TextView tvFileSize = (TextView) rootView.findViewById(viewId);
      if (tvFileSize == null) {
        break missingId;
      }

      viewId = R.id.tv_file_state;
      TextView tvFileState = (TextView) rootView.findViewById(viewId);
      if (tvFileState == null) {
        break missingId;
      }

      viewId = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(viewId);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedFileBinding((LinearLayout) rootView, bubble, ivUserhead,
          progressBar, timestamp, tvFileName, tvFileSize, tvFileState, tvUserid);
    }
    // getResourceName turns the int ID into a readable package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(viewId);
    // Only the first missing ID in lookup order is reported; with tv_file_size and tv_userid both
    // absent, the message names tv_file_size.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
