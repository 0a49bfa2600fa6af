/*
 * Binds the im_msg_title layout, a ConstraintLayout holding eight required TextViews kept as final
 * fields. inflate builds the view tree, optionally adds it to a parent and hands it to bind. bind
 * looks each id up in declaration order and builds the object only when all eight are present. The
 * first missing view stops the lookups and is reported by resource name in a NullPointerException,
 * so later views are not checked.
 */
package com.belvatia.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.R;

public final class ImMsgTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvMsgCircle;

  @NonNull
  public final TextView tvMsgCircleCount;

  @NonNull
  public final TextView tvMsgComment;

  @NonNull
  public final TextView tvMsgCommentCount;

  /**
   * Private; instances come only from bind, once all eight views have been found.
   */
  private ImMsgTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFans,
      @NonNull TextView tvFansCount, @NonNull TextView tvGood, @NonNull TextView tvGoodCount,
      @NonNull TextView tvMsgCircle, @NonNull TextView tvMsgCircleCount,
      @NonNull TextView tvMsgComment, @NonNull TextView tvMsgCommentCount) {
    this.rootView = rootView;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvGood = tvGood;
    this.tvGoodCount = tvGoodCount;
    this.tvMsgCircle = tvMsgCircle;
    this.tvMsgCircleCount = tvMsgCircleCount;
    this.tvMsgComment = tvMsgComment;
    this.tvMsgCommentCount = tvMsgCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only lends layout params.
    // addView attaches the root afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.im_msg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgTitleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. For example,
    // with tv_good present but tv_good_count absent, the thrown message names tv_good_count and
    // the remaining four lookups never run.
    missingId: {
      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_circle;
      TextView tvMsgCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCircle == null) {
        break missingId;
      }

      id = R.id.tv_msg_circle_count;
      TextView tvMsgCircleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCircleCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_comment;
      TextView tvMsgComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgComment == null) {
        break missingId;
      }

      id = R.id.tv_msg_comment_count;
      TextView tvMsgCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCommentCount == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, else
      // ClassCastException.
      return new ImMsgTitleBinding((ConstraintLayout) rootView, tvFans, tvFansCount, tvGood,
          tvGoodCount, tvMsgCircle, tvMsgCircleCount, tvMsgComment, tvMsgCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
