/*
 * Binds layout_pop_avatar to final fields: a ConstraintLayout root with a LinearLayout, four text
 * views and a plain View. Both inflate overloads inflate the layout detached, optionally add it to
 * the given parent, and hand the root to bind. bind searches the six IDs in field order and throws
 * NullPointerException naming the first one that is absent. Otherwise it builds the binding
 * through the private constructor.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class LayoutPopAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCamera2;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the v_line2 ID.
   */
  @NonNull
  public final View vLine2;

  private LayoutPopAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelect, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull TextView tvCamera2, @NonNull TextView tvCancel, @NonNull View vLine2) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCamera2 = tvCamera2;
    this.tvCancel = tvCancel;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here supplies layout parameters without attaching. attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_pop_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs first, so a layout lacking ll_select reports that ID even if other views are also
      // missing.
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera2;
      TextView tvCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera2 == null) {
        break missingId;
      }

      // A missing tv_cancel is reported only when all four lookups before it succeeded.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new LayoutPopAvatarBinding((ConstraintLayout) rootView, llSelect, tvAlbum, tvCamera,
          tvCamera2, tvCancel, vLine2);
    }
    // The name comes from the root's Resources, so the message carries the full resource name of
    // the missing ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
