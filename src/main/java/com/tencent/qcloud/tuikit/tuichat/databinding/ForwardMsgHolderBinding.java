/*
 * Holds the forward_msg_holder layout, whose LinearLayout root also serves as the forward message
 * layout, together with its two TextView children. inflate creates the tree and hands it to bind.
 * bind looks up only the content and title views and throws a NullPointerException naming the
 * first one missing. Because the root needs no lookup, it can never be the cause of that
 * exception.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardMsgHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout forwardMsgLayout;

  @NonNull
  public final TextView msgForwardContent;

  @NonNull
  public final TextView msgForwardTitle;

  private ForwardMsgHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardContent,
      @NonNull TextView msgForwardTitle) {
    this.rootView = rootView;
    this.forwardMsgLayout = forwardMsgLayout;
    this.msgForwardContent = msgForwardContent;
    this.msgForwardTitle = msgForwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent; the
    // parent only supplies LayoutParams. A parent must be given whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardMsgHolderBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched, content first and then title. If content is missing, id still
    // holds the content ID when the block is left, and title is not checked.
    missingId: {
      // The root view itself is the forward message layout.
      LinearLayout forwardMsgLayout = (LinearLayout) rootView;

      id = R.id.msg_forward_content;
      TextView msgForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardContent == null) {
        break missingId;
      }

      id = R.id.msg_forward_title;
      TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgForwardTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // LinearLayout.
      return new ForwardMsgHolderBinding((LinearLayout) rootView, forwardMsgLayout,
          msgForwardContent, msgForwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
