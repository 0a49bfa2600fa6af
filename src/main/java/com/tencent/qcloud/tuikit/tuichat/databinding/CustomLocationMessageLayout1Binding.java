/*
 * Binds custom_location_message_layout1, which shows a map snapshot image and two text lines. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the image and both
 * text views by id and throws on the first one missing, so every field of a returned binding is
 * set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * The three child fields are final, so one binding belongs to one inflated row and must be rebuilt
 * if the row is inflated again.
 */
public final class CustomLocationMessageLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapShot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  /**
   * tvLocation and tvLocationName share a type, so only the parameter order keeps them apart;
   * swapping the arguments would compile but show each text in the other's view.
   */
  private CustomLocationMessageLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMapShot, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivMapShot = ivMapShot;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocationMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLocationMessageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives matching layout params; attachment is done once below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_location_message_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationMessageLayout1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is iv_map_shot, tv_location, then tv_location_name. A layout missing both text
    // views reports tv_location.
    missingId: {
      id = R.id.iv_map_shot;
      ImageView ivMapShot = ViewBindings.findChildViewById(rootView, id);
      if (ivMapShot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CustomLocationMessageLayout1Binding((LinearLayout) rootView, ivMapShot, tvLocation,
          tvLocationName);
    }
    // Resolves the failed id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
