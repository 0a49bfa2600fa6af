/*
 * Binds the custom_map_info_window layout, a LinearLayout holding an avatar image and two text
 * views, so callers can fill them through fields instead of repeated findViewById calls. The
 * one-argument inflate delegates with no parent. The three-argument inflate inflates the layout
 * and attaches it if asked. Both end in bind, which checks the avatar, last-time and nickname
 * views in that order.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class CustomMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvNickName;

  private CustomMapInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull TextView tvLastTime,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvLastTime = tvLastTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not applied, because the
    // inflater has no container to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapInfoWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null instead of throwing when the id is absent.
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new CustomMapInfoWindowBinding((LinearLayout) rootView, civAvatar, tvLastTime,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first absent view; for example, it ends in
    // id/tv_last_time when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
