/*
 * Wraps the fragment_message layout: a LinearLayout root with a ConversationLayout, a
 * ConstraintLayout, an ImageView and a TextView. bind resolves the four ids in a fixed order and
 * returns a holder only when every one is found, so callers can use the public fields without null
 * checks.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvMsgText;

  /**
   * Private; instances come only from bind, which supplies the root and the four views it found.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView ivContact,
      @NonNull ConstraintLayout llTop, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.ivContact = ivContact;
    this.llTop = llTop;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the caller's attachToParent choice decides the single addView
    // below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    missingId: {
      // Lookup order is conversation_layout, iv_contact, ll_top, tv_msg_text; the exception
      // reports the first of these that is absent, even if later ones are missing too.
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The generic lookup result is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, conversationLayout, ivContact,
          llTop, tvMsgText);
    }
    // The message ends with the full resource name, such as package:id/ll_top when ll_top was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
