/*
 * Gives typed access to the views of the chat-detail layout: an avatar, a nickname row, three
 * Switch rows, a TitleBarView and the TextViews shown beside them. Callers inflate the layout
 * through either inflate overload, both of which end in bind, or call bind on an existing root.
 * bind looks up all fourteen children by id, one after another, and returns an instance only when
 * each was found. Otherwise it throws NullPointerException naming the first missing id. The fields
 * are final and public, so callers read the views straight from the binding.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.module_base.view.TitleBarView;
import com.belvatia.msg.R;

public final class ActivityChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleBorderImageView is a base-module view, found by the same id lookup as the platform
   * widgets.
   */
  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final LinearLayout llAvatarNickname;

  /**
   * The three Switch fields pair with the TextViews of similar names; this class does not read or
   * set their checked state.
   */
  @NonNull
  public final Switch sJoinBlacklist;

  @NonNull
  public final Switch sMsgNotDisturb;

  @NonNull
  public final Switch sTopChat;

  @NonNull
  public final TitleBarView tbv;

  @NonNull
  public final TextView tvIntroToFriends;

  @NonNull
  public final TextView tvJoinBlacklist;

  @NonNull
  public final TextView tvMsgNotDisturb;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReportTa;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopChat;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked.
   */
  private ActivityChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull LinearLayout llAvatarNickname,
      @NonNull Switch sJoinBlacklist, @NonNull Switch sMsgNotDisturb, @NonNull Switch sTopChat,
      @NonNull TitleBarView tbv, @NonNull TextView tvIntroToFriends,
      @NonNull TextView tvJoinBlacklist, @NonNull TextView tvMsgNotDisturb,
      @NonNull TextView tvNickName, @NonNull TextView tvRemark, @NonNull TextView tvReportTa,
      @NonNull TextView tvSign, @NonNull TextView tvTopChat) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.llAvatarNickname = llAvatarNickname;
    this.sJoinBlacklist = sJoinBlacklist;
    this.sMsgNotDisturb = sMsgNotDisturb;
    this.sTopChat = sTopChat;
    this.tbv = tbv;
    this.tvIntroToFriends = tvIntroToFriends;
    this.tvJoinBlacklist = tvJoinBlacklist;
    this.tvMsgNotDisturb = tvMsgNotDisturb;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
    this.tvReportTa = tvReportTa;
    this.tvSign = tvSign;
    this.tvTopChat = tvTopChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the root has no parent and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root; a container, when given,
    // only shapes the layout params. With attachToParent true, the following addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field order: civ_avatar, ll_avatar_nickname, the three switches, tbv,
      // then the eight TextViews.
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar_nickname;
      LinearLayout llAvatarNickname = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarNickname == null) {
        break missingId;
      }

      // A missing switch stops the scan early. If s_msg_not_disturb is absent, only civ_avatar,
      // ll_avatar_nickname and s_join_blacklist have been looked up when the break fires.
      id = R.id.s_join_blacklist;
      Switch sJoinBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (sJoinBlacklist == null) {
        break missingId;
      }

      id = R.id.s_msg_not_disturb;
      Switch sMsgNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (sMsgNotDisturb == null) {
        break missingId;
      }

      id = R.id.s_top_chat;
      Switch sTopChat = ViewBindings.findChildViewById(rootView, id);
      if (sTopChat == null) {
        break missingId;
      }

      id = R.id.tbv;
      TitleBarView tbv = ViewBindings.findChildViewById(rootView, id);
      if (tbv == null) {
        break missingId;
      }

      // Each TextView lookup reuses id, so id always holds the lookup currently being checked.
      id = R.id.tv_intro_to_friends;
      TextView tvIntroToFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroToFriends == null) {
        break missingId;
      }

      id = R.id.tv_join_blacklist;
      TextView tvJoinBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_msg_not_disturb;
      TextView tvMsgNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report_ta;
      TextView tvReportTa = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTa == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // tv_top_chat is the last lookup, so it is reported only when the thirteen before it were
      // all found.
      id = R.id.tv_top_chat;
      TextView tvTopChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // lookups have succeeded.
      return new ActivityChatDetailBinding((LinearLayout) rootView, civAvatar, llAvatarNickname,
          sJoinBlacklist, sMsgNotDisturb, sTopChat, tbv, tvIntroToFriends, tvJoinBlacklist,
          tvMsgNotDisturb, tvNickName, tvRemark, tvReportTa, tvSign, tvTopChat);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
