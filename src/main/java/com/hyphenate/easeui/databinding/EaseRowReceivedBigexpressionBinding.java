/*
 * Holds typed references to the five required views of the ease_row_received_bigexpression layout
 * under a LinearLayout root. Every instance is created through bind, called directly or from
 * either inflate overload. bind looks up each ID in a fixed order and either returns a fully
 * populated binding or throws. The fields are final and set once, so a binding stays tied to the
 * one view tree passed to bind.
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

public final class EaseRowReceivedBigexpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedBigexpressionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView image, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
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
  public static EaseRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes are not turned into
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_bigexpression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedBigexpressionBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    // The labeled block lets every failed lookup jump to the single error path below; reaching the
    // return means all five views were found.
    missingId: {
      viewId = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(viewId);
      if (bubble == null) {
        break missingId;
      }

      // Example: if bubble is found but image is missing, viewId is R.id.image at the break, so
      // the message names image and the later IDs are never checked.
      viewId = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(viewId);
      if (image == null) {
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

      return new EaseRowReceivedBigexpressionBinding((LinearLayout) rootView, bubble, image,
          ivUserhead, timestamp, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
