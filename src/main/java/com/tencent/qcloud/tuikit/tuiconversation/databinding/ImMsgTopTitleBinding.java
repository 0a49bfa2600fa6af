/*
 * Wraps the im_msg_top_title layout, whose root is a ConstraintLayout exposed twice: as getRoot()
 * and as the public clMsgTop field. bind takes clMsgTop straight from the root, then looks up two
 * ImageViews, a LinearLayout and a TextView by id, throwing on the first one missing. Callers may
 * use either reference for the root, since both name the same view object.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;

public final class ImMsgTopTitleBinding implements ViewBinding {
  /**
   * Same object as clMsgTop; both are set from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
      @NonNull ConstraintLayout clMsgTop, @NonNull ImageView ivContact,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llExceptionLayout,
      @NonNull TextView tvMsgText) {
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
    // The parent, if given, only shapes the root's layout params here; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.im_msg_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgTopTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    missingId: {
      // The root is the clMsgTop view, so it needs no lookup and no missing-id check; a root that
      // is not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout clMsgTop = (ConstraintLayout) rootView;

      // From here the order is iv_contact, iv_search, ll_exception_layout, tv_msg_text; only the
      // first absent id is reported.
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_exception_layout;
      LinearLayout llExceptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same reference as clMsgTop.
      return new ImMsgTopTitleBinding((ConstraintLayout) rootView, clMsgTop, ivContact, ivSearch,
          llExceptionLayout, tvMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
