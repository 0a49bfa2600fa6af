/*
 * Holds the views of one invite row built from listitem_invite_list. These are a CircleImageView
 * avatar, the image views ivXsq and ivYff, and four text views: three with invite_bottom_vip IDs
 * and one for the count. inflate builds the tree from that layout and passes it to bind. bind
 * checks all seven IDs in order before calling the private constructor, so each public field is
 * non-null in any binding it returns.
 */
package com.belvatia.user.databinding;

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

import com.belvatia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListitemInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A circular image view from the de.hdodenhof library, so the view under civ_avatar must be that
   * class.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivXsq;

  @NonNull
  public final ImageView ivYff;

  @NonNull
  public final TextView tvInviteBottomVip;

  /**
   * Bound from its own ID, tv_invite_bottom_vip2, which is separate from tv_invite_bottom_vip, so
   * the layout must declare both.
   */
  @NonNull
  public final TextView tvInviteBottomVip2;

  @NonNull
  public final TextView tvInviteBottomVipDay;

  @NonNull
  public final TextView tvInviteCount;

  private ListitemInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivXsq, @NonNull ImageView ivYff,
      @NonNull TextView tvInviteBottomVip, @NonNull TextView tvInviteBottomVip2,
      @NonNull TextView tvInviteBottomVipDay, @NonNull TextView tvInviteCount) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivXsq = ivXsq;
    this.ivYff = ivYff;
    this.tvInviteBottomVip = tvInviteBottomVip;
    this.tvInviteBottomVip2 = tvInviteBottomVip2;
    this.tvInviteBottomVipDay = tvInviteBottomVipDay;
    this.tvInviteCount = tvInviteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done next, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInviteListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before it is searched, so the exception names the first view missing
    // in this order. For example, if iv_yff and tv_invite_count are both absent, only iv_yff is
    // reported, because it is third of seven.
    missingId: {
      id = R.id.civ_avatar;
      // A view under civ_avatar of a different class fails here with ClassCastException, not with
      // the missing-view message.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_xsq;
      ImageView ivXsq = ViewBindings.findChildViewById(rootView, id);
      if (ivXsq == null) {
        break missingId;
      }

      id = R.id.iv_yff;
      ImageView ivYff = ViewBindings.findChildViewById(rootView, id);
      if (ivYff == null) {
        break missingId;
      }

      id = R.id.tv_invite_bottom_vip;
      TextView tvInviteBottomVip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBottomVip == null) {
        break missingId;
      }

      id = R.id.tv_invite_bottom_vip2;
      TextView tvInviteBottomVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBottomVip2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_bottom_vip_day;
      TextView tvInviteBottomVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBottomVipDay == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. The three invite_bottom_vip text views share a type, so
      // passing them in the wrong order would compile but cross the fields.
      return new ListitemInviteListBinding((ConstraintLayout) rootView, civAvatar, ivXsq, ivYff,
          tvInviteBottomVip, tvInviteBottomVip2, tvInviteBottomVipDay, tvInviteCount);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
