/*
 * Binds the im_msg_title layout: inflate builds the view tree and calls bind, which finds eight
 * TextViews by id and passes them, with the root, to the private constructor. A missing view stops
 * bind with a NullPointerException naming its id, so every field of a binding that is returned is
 * non-null.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvatia.belvatia.R;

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
   * Private; bind is its only caller and passes views to it only after all eight lookups have
   * succeeded.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without adding the view; a true attachToParent then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_msg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the constructor call at the end, so a root that is not a
   * ConstraintLayout fails with ClassCastException only after all eight lookups have succeeded.
   */
  @NonNull
  public static ImMsgTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; if tv_good and tv_msg_comment were both missing, id would
      // hold R.id.tv_good at the break and only that id would be reported.
      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_circle;
      TextView tvMsgCircle = rootView.findViewById(id);
      if (tvMsgCircle == null) {
        break missingId;
      }

      id = R.id.tv_msg_circle_count;
      TextView tvMsgCircleCount = rootView.findViewById(id);
      if (tvMsgCircleCount == null) {
        break missingId;
      }

      id = R.id.tv_msg_comment;
      TextView tvMsgComment = rootView.findViewById(id);
      if (tvMsgComment == null) {
        break missingId;
      }

      id = R.id.tv_msg_comment_count;
      TextView tvMsgCommentCount = rootView.findViewById(id);
      if (tvMsgCommentCount == null) {
        break missingId;
      }

      // All eight arguments are TextViews passed by position, so their order must match the
      // constructor exactly; a swapped pair would still compile but would bind the wrong views.
      return new ImMsgTitleBinding((ConstraintLayout) rootView, tvFans, tvFansCount, tvGood,
          tvGoodCount, tvMsgCircle, tvMsgCircleCount, tvMsgComment, tvMsgCommentCount);
    }
    // Reached only through a break; getResourceName turns the stored int into the full
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
