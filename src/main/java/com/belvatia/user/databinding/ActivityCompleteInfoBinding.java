/*
 * Inflates or wraps the activity_complete_info layout and exposes its avatar image, nickname
 * EditText, two ImageViews and a TextView as typed fields. The root LinearLayout is also available
 * as llRoot. bind looks up the children in declaration order and throws naming the first missing
 * one; inflate only supplies the root it binds.
 */
package com.belvatia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvatia.module_base.view.CircleBorderImageView;
import com.belvatia.user.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBorderImageView civAvatar;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelNickname;

  /**
   * Same object as rootView, so llRoot and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so construction happens only after bind has verified each child.
   */
  private ActivityCompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBorderImageView civAvatar, @NonNull EditText etNickName,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelNickname, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.ivDelNickname = ivDelNickname;
    this.llRoot = llRoot;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then calls addView on parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still naming that view. For example, if
    // civ_avatar is found but et_nick_name is not, the message names et_nick_name and the later
    // views are skipped.
    missingId: {
      id = R.id.civ_avatar;
      CircleBorderImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_nickname;
      ImageView ivDelNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivDelNickname == null) {
        break missingId;
      }

      // No lookup is made here, since the root itself is llRoot, so it cannot cause the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException at this
      // cast, before tv_next is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Receives the same root twice, once as rootView and once as llRoot.
      return new ActivityCompleteInfoBinding((LinearLayout) rootView, civAvatar, etNickName, ivBack,
          ivDelNickname, llRoot, tvNext);
    }
    // Reached only via a break; the resource name of the failing ID becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
