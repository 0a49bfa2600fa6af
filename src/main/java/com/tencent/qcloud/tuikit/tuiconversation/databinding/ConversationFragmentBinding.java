/*
 * Typed view binding for the conversation screen layout. inflate builds it, and bind finds four
 * required children: the conversation layout, a top bar, a status bar spacer and a text view. bind
 * stores these with the LinearLayout root. The lookups run in a fixed order, and the first one
 * that fails ends bind with a NullPointerException naming that id.
 */
package com.tencent.qcloud.tuikit.tuiconversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the custom ConversationLayout found under the root; the view with this id must be that
   * class.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvMsgText;

  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout llTop,
      @NonNull View statusBarView, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.llTop = llTop;
    this.statusBarView = statusBarView;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break, the exception names the first view not
    // found.
    int id;
    missingId: {
      id = R.id.conversation_layout;
      // The generic type is checked on assignment, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // findChildViewById searches only the root's children, so ll_top cannot be the root itself.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the root must be a LinearLayout, or
      // the cast throws.
      return new ConversationFragmentBinding((LinearLayout) rootView, conversationLayout, llTop,
          statusBarView, tvMsgText);
    }
    // Example: if status_bar_view is missing, the first two lookups pass, id stays at
    // status_bar_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
