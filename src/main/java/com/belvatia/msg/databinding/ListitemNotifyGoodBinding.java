/*
 * Binds the listitem_notify_good layout to four typed view fields under a ConstraintLayout root.
 * The inflate overloads create the layout and pass its root to bind. bind finds civAvatar,
 * tvContent, tvNickName and tvTime by id in that order and throws on the first one missing, naming
 * its resource.
 */
package com.belvatia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.msg.R;

public final class ListitemNotifyGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance is built by bind after all four lookups have returned non-null
   * views.
   */
  private ListitemNotifyGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNotifyGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotifyGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so parent only supplies layout
    // params unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.listitem_notify_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNotifyGoodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id to report it.
    int id;
    // Lookups run in field order. If civ_avatar and tv_content are found but tv_nick_name is not,
    // id is R.id.tv_nick_name when the break lands at the throw below.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Runs only after all four views were found; the cast throws ClassCastException when
      // rootView has another type.
      return new ListitemNotifyGoodBinding((ConstraintLayout) rootView, civAvatar, tvContent,
          tvNickName, tvTime);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
