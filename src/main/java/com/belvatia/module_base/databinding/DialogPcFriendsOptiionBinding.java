/*
 * Holds typed references to a close icon and two rows of option and text TextViews from the
 * dialog_pc_friends_optiion layout, whose root must be a ConstraintLayout. Inflation and binding
 * both end in bind, which resolves the five views in field order. It builds the object only when
 * every view is present and otherwise throws a NullPointerException naming the first one missing.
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

public final class DialogPcFriendsOptiionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRow1Option;

  @NonNull
  public final TextView tvRow1Text;

  @NonNull
  public final TextView tvRow2Option;

  @NonNull
  public final TextView tvRow2Text;

  /**
   * Reached only from bind, so each field is set once to a view already confirmed to exist.
   */
  private DialogPcFriendsOptiionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvRow1Option, @NonNull TextView tvRow1Text,
      @NonNull TextView tvRow2Option, @NonNull TextView tvRow2Text) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRow1Option = tvRow1Option;
    this.tvRow1Text = tvRow1Text;
    this.tvRow2Option = tvRow2Option;
    this.tvRow2Text = tvRow2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcFriendsOptiionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places getRoot() itself, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcFriendsOptiionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the ConstraintLayout root, not parent. Attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.dialog_pc_friends_optiion, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcFriendsOptiionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both tv_row1_text and tv_row2_option are absent, only tv_row1_text is reported, because
    // the break happens at the first miss.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_row1_option;
      TextView tvRow1Option = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Option == null) {
        break missingId;
      }

      id = R.id.tv_row1_text;
      TextView tvRow1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Text == null) {
        break missingId;
      }

      id = R.id.tv_row2_option;
      TextView tvRow2Option = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Option == null) {
        break missingId;
      }

      id = R.id.tv_row2_text;
      TextView tvRow2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Text == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new DialogPcFriendsOptiionBinding((ConstraintLayout) rootView, ivClose, tvRow1Option,
          tvRow1Text, tvRow2Option, tvRow2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
