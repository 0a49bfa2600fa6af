/*
 * Binds the first_protocol_dialog layout, whose root must be a ConstraintLayout, to a
 * NestedScrollView and four TextViews. Each inflate overload creates the tree and defers to bind.
 * bind searches the five ids in a fixed order and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class FirstProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvDesc;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so no instance can exist with a null field; bind is the only caller.
   */
  private FirstProtocolDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvDesc, @NonNull TextView tvAgree, @NonNull TextView tvDesc,
      @NonNull TextView tvNoAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvDesc = nsvDesc;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvNoAgree = tvNoAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The layout root's layout_*
    // attributes then get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. Calling addView
    // separately keeps that root as the return value.
    View root = inflater.inflate(R.layout.first_protocol_dialog, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstProtocolDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every miss jumps past the return to the error path. Because id is reassigned before each
    // lookup, it always names the view that failed, e.g. R.id.tv_desc when nsv_desc and tv_agree
    // were found but tv_desc was not.
    missingId: {
      id = R.id.nsv_desc;
      NestedScrollView nsvDesc = ViewBindings.findChildViewById(rootView, id);
      if (nsvDesc == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FirstProtocolDialogBinding((ConstraintLayout) rootView, nsvDesc, tvAgree, tvDesc,
          tvNoAgree, tvTitle);
    }
    // The message carries the full resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
