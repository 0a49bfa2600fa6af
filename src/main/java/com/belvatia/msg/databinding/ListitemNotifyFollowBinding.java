/*
 * Holds typed references to the views of the listitem_notify_follow layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated view straight to bind.
 * bind looks up twelve child views by id in a fixed order and throws at the first one it cannot
 * find. Otherwise it casts the root to ConstraintLayout and stores every reference in final
 * fields, which never change afterwards.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.ZFlowLayout;
import com.belvatia.msg.R;

public final class ListitemNotifyFollowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final TextView tvBackFollow;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHadBlack;

  @NonNull
  public final TextView tvHadFollow;

  @NonNull
  public final TextView tvJoinBlacklist;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ZFlowLayout zflHasLabel;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * was found before calling it.
   */
  private ListitemNotifyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivIsVip, @NonNull TextView tvBackFollow,
      @NonNull TextView tvCommentContent, @NonNull TextView tvContent,
      @NonNull TextView tvHadBlack, @NonNull TextView tvHadFollow,
      @NonNull TextView tvJoinBlacklist, @NonNull TextView tvNickName, @NonNull TextView tvTime,
      @NonNull ZFlowLayout zflHasLabel) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flAvatar = flAvatar;
    this.ivIsVip = ivIsVip;
    this.tvBackFollow = tvBackFollow;
    this.tvCommentContent = tvCommentContent;
    this.tvContent = tvContent;
    this.tvHadBlack = tvHadBlack;
    this.tvHadFollow = tvHadFollow;
    this.tvJoinBlacklist = tvJoinBlacklist;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.zflHasLabel = zflHasLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is never
   * attached here.
   */
  @NonNull
  public static ListitemNotifyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotifyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching, when asked, is done separately by the addView below.
    View root = inflater.inflate(R.layout.listitem_notify_follow, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so if a child view is missing, the root stays added
    // to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ListitemNotifyFollowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id to report it.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds exactly the view that was
    // not found. For example, if tv_content is absent, the first five lookups pass and id is
    // R.id.tv_content when control leaves the block.
    missingId: {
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

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tv_back_follow;
      TextView tvBackFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFollow == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_had_black;
      TextView tvHadBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvHadBlack == null) {
        break missingId;
      }

      id = R.id.tv_had_follow;
      TextView tvHadFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvHadFollow == null) {
        break missingId;
      }

      id = R.id.tv_join_blacklist;
      TextView tvJoinBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.zfl_has_label;
      ZFlowLayout zflHasLabel = ViewBindings.findChildViewById(rootView, id);
      if (zflHasLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and that failure does not produce the missing-view
      // message.
      return new ListitemNotifyFollowBinding((ConstraintLayout) rootView, civAvatar, flAvatar,
          ivIsVip, tvBackFollow, tvCommentContent, tvContent, tvHadBlack, tvHadFollow,
          tvJoinBlacklist, tvNickName, tvTime, zflHasLabel);
    }
    // Turns the numeric id into its resource name, so the exception message names the absent view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
