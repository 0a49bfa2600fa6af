/*
 * Binds the conversations fragment layout. bind finds the EaseConversationListLayout and the
 * SwipeRefreshLayout by id and stores them with the LinearLayout root, which is also exposed as
 * llRoot. Lookups run in order and stop at the first missing view, whose id names the
 * NullPointerException. A returned binding has all fields non-null, with llRoot and getRoot the
 * same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;

public final class EaseFragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseConversationListLayout listConversation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private EaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; addView below attaches on request and requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.ease_fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_conversation;
      EaseConversationListLayout listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root. This cast runs before the refresh lookup,
      // so a root that is not a LinearLayout throws ClassCastException even when srl_refresh is
      // missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      // With the conversation list found and no refresh layout, id now holds R.id.srl_refresh and
      // the error names it.
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new EaseFragmentConversationsBinding((LinearLayout) rootView, listConversation, llRoot,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
