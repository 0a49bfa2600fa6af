/*
 * Keeps typed references to the seven child views of the listitem_rec_greet layout, whose root is
 * a LinearLayout. inflate creates the layout, optionally adds it to a parent, and hands the root
 * to bind; bind can also be called directly on a view inflated elsewhere. bind resolves bvRedPoint
 * first, then civAvatar and flAvatar, then the four tvMsg text views. It fails on the first one
 * absent with a NullPointerException naming that id.
 */
package com.belvatia.msg.databinding;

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

import com.belvatia.module_base.view.BadgeView;
import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.msg.R;

public final class ListitemRecGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView bvRedPoint;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgDraft;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a non-null
   * view.
   */
  private ListitemRecGreetBinding(@NonNull LinearLayout rootView, @NonNull BadgeView bvRedPoint,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgDraft, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.bvRedPoint = bvRedPoint;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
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
  public static ListitemRecGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the inflater uses parent only for layout params, and
    // attachment happens in the addView below.
    View root = inflater.inflate(R.layout.listitem_rec_greet, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; the root is attached before bind runs, so
      // it remains in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecGreetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id to report it.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out of the block. If
    // bv_red_point, civ_avatar and fl_avatar are found but tv_msg_content is not, the throw below
    // reports R.id.tv_msg_content.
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

      // Reached only once all seven views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ListitemRecGreetBinding((LinearLayout) rootView, bvRedPoint, civAvatar, flAvatar,
          tvMsgContent, tvMsgDraft, tvMsgTime, tvMsgTitle);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
