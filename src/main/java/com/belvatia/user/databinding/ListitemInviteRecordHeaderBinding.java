/*
 * Holds the three text views of a header row built from listitem_invite_record_header, for friends
 * info, gift and time. inflate builds the row from that layout and passes it to bind. bind
 * confirms each text view exists before building the object, so every field is non-null once a
 * binding is returned.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.user.R;

public final class ListitemInviteRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are TextView, so nothing in the types stops them from being mixed up when the
   * constructor is called.
   */
  @NonNull
  public final TextView tvFriendsInfo;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvTime;

  private ListitemInviteRecordHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFriendsInfo, @NonNull TextView tvGift, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvFriendsInfo = tvFriendsInfo;
    this.tvGift = tvGift;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInviteRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInviteRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens next, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_invite_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInviteRecordHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from tv_friends_info to tv_time, and id tracks the current one. For example,
    // if tv_gift and tv_time are both missing, the message names tv_gift.
    missingId: {
      id = R.id.tv_friends_info;
      TextView tvFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The three text views must stay in the
      // constructor's order, because a swap would compile but bind the wrong fields.
      return new ListitemInviteRecordHeaderBinding((ConstraintLayout) rootView, tvFriendsInfo,
          tvGift, tvTime);
    }
    // The numeric ID is turned into its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
