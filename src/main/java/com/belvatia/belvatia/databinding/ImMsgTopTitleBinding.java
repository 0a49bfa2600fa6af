/*
 * Binds the im_msg_top_title layout: the root ConstraintLayout also serves as the clMsgTop field,
 * and bind looks up four more children by id before calling the private constructor. A missing
 * child stops bind with a NullPointerException naming its id, so a binding that is returned holds
 * no null field.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvatia.belvatia.R;

public final class ImMsgTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the cast root instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout clMsgTop;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llExceptionLayout;

  @NonNull
  public final TextView tvMsgText;

  private ImMsgTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgTop, @NonNull ImageView ivContact, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llExceptionLayout, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.clMsgTop = clMsgTop;
    this.ivContact = ivContact;
    this.ivSearch = ivSearch;
    this.llExceptionLayout = llExceptionLayout;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without adding the view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_msg_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgTopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails with ClassCastException before a
      // single lookup runs.
      ConstraintLayout clMsgTop = (ConstraintLayout) rootView;

      // The first null among the four lookups ends the block; if iv_search were missing, id would
      // hold R.id.iv_search at the break.
      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_exception_layout;
      LinearLayout llExceptionLayout = rootView.findViewById(id);
      if (llExceptionLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      return new ImMsgTopTitleBinding((ConstraintLayout) rootView, clMsgTop, ivContact, ivSearch,
          llExceptionLayout, tvMsgText);
    }
    // Reached only through a break, so the message names the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
