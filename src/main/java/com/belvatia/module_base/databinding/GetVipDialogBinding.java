/*
 * Binds the get_vip_dialog layout, whose root must be a ConstraintLayout, to a close ImageView and
 * four TextViews. Either inflate overload creates the tree and passes it to bind, and bind is the
 * only code that constructs an instance. bind looks up the five ids in field order, returns only
 * when all exist, and otherwise throws a NullPointerException naming the first id it could not
 * find.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class GetVipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipEndTime;

  /**
   * Private, so each field is set exactly once, to a view bind has already found.
   */
  private GetVipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGetMore, @NonNull TextView tvTitle, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipEndTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGetMore = tvGetMore;
    this.tvTitle = tvTitle;
    this.tvVipContent = tvVipContent;
    this.tvVipEndTime = tvVipEndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the ConstraintLayout root. The addView
    // below handles attachment separately.
    View root = inflater.inflate(R.layout.get_vip_dialog, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetVipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if iv_close, tv_get_more and tv_title are found but tv_vip_content is not, the
    // break leaves id at R.id.tv_vip_content and tv_vip_end_time is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_time;
      TextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GetVipDialogBinding((ConstraintLayout) rootView, ivClose, tvGetMore, tvTitle,
          tvVipContent, tvVipEndTime);
    }
    // Turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
