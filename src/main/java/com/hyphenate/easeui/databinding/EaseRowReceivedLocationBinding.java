/*
 * Wraps the ease_row_received_location layout so its root LinearLayout and seven required child
 * views are reachable as final fields. bind is the single point that checks the layout. It walks
 * the IDs from bubble to tv_userid and throws at the first absent one, so only a complete set
 * reaches the private constructor. The inflate overloads only inflate the layout and optionally
 * add it to a parent before calling bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Immutable after construction: every field is final and set only by the constructor.
 */
public final class EaseRowReceivedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivMapShot;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvUserid;

  /**
   * Callers can't construct this directly, so a binding never holds a null view.
   */
  private EaseRowReceivedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageView ivMapShot,
      @NonNull EaseImageView ivUserhead, @NonNull TextView timestamp, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivMapShot = ivMapShot;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to take layout params from and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the row root instead
    // of parent and bind searches the row rather than the whole parent.
    View root = inflater.inflate(R.layout.ease_row_received_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedLocationBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up ID so the error can name the missing view.
    int viewId;
    // Each failed lookup breaks out with viewId still set to the failing ID; for example, when
    // bubble succeeds but iv_map_shot is missing, viewId stays at R.id.iv_map_shot.
    missingId: {
      viewId = R.id.bubble;
      LinearLayout bubble = (LinearLayout) rootView.findViewById(viewId);
      if (bubble == null) {
        break missingId;
      }

      viewId = R.id.iv_map_shot;
      ImageView ivMapShot = (ImageView) rootView.findViewById(viewId);
      if (ivMapShot == null) {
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

      viewId = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(viewId);
      if (tvLocation == null) {
        break missingId;
      }

      viewId = R.id.tv_location_name;
      TextView tvLocationName = (TextView) rootView.findViewById(viewId);
      if (tvLocationName == null) {
        break missingId;
      }

      viewId = R.id.tv_userid;
      TextView tvUserid = (TextView) rootView.findViewById(viewId);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new EaseRowReceivedLocationBinding((LinearLayout) rootView, bubble, ivMapShot,
          ivUserhead, timestamp, tvLocation, tvLocationName, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
