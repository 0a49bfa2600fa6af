/*
 * Wraps a message list item layout whose root is a LinearLayout. It holds typed references to the
 * badge, the avatar image and its frame, a content container, and four text views for content,
 * draft, time and title. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each view by id and fails
 * fast if any is absent.
 */
package com.belvatia.belvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.belvatia.R;
import com.belvatia.module_base.view.BadgeView;
import com.belvatia.module_base.view.CircleBorderImageView;

public final class ListitemMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView bvRedPoint;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout llMsgContent;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDraft;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ListitemMsgBinding(@NonNull LinearLayout rootView, @NonNull BadgeView bvRedPoint,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull LinearLayout llMsgContent, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgDraft, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.bvRedPoint = bvRedPoint;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.llMsgContent = llMsgContent;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDraft = tvMsgDraft;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent, while attachment is done just below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // that was not found and skips every later lookup.
    missingId: {
      id = R.id.bv_red_point;
      BadgeView bvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (bvRedPoint == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ll_msg_content;
      LinearLayout llMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (llMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_draft;
      TextView tvMsgDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDraft == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // All eight children were found; the cast throws ClassCastException if the given root is not
      // a LinearLayout.
      return new ListitemMsgBinding((LinearLayout) rootView, bvRedPoint, civAvatar, flAvatar,
          llMsgContent, tvMsgContent, tvMsgDraft, tvMsgTime, tvMsgTitle);
    }
    // For example, if the draft text view is absent, id holds R.id.tv_msg_draft and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
