/*
 * Provides the view holder for the ease_row_received_message layout: a LinearLayout root plus a
 * RelativeLayout at R.id.bubble, an EaseImageView and three TextViews. Inflation and binding are
 * split, so bind alone can wrap a root inflated elsewhere, while the inflate overloads inflate and
 * then bind. A binding returned by bind has all five views; otherwise bind throws
 * NullPointerException naming the first ID not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_ attributes are not turned into LayoutParams,
    // so a caller adding it to a container later may need to supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_received_message, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of letting inflate attach, keeps root pointing at the row
      // view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    missingId: {
      viewId = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(viewId);
      if (bubble == null) {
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

      // Lookups run in field order; a layout missing tv_chatcontent fails here even if tv_userid
      // is also absent.
      viewId = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) rootView.findViewById(viewId);
      if (tvChatcontent == null) {
        break missingId;
      }

      viewId = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(viewId);
      if (tvUserid == null) {
        break missingId;
      }

      return new EaseRowReceivedMessageBinding((LinearLayout) rootView, bubble, ivUserhead,
          timestamp, tvChatcontent, tvUserid);
    }
    // The message uses the resource entry name, ending for example in id/tv_chatcontent, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
