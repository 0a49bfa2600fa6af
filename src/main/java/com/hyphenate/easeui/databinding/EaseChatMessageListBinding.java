/*
 * Binds the chat message list layout, whose root is a SwipeRefreshLayout. bind finds the
 * RecyclerView by id and stores the root twice, as getRoot and as srlRefresh. Only the message
 * list can be missing; that case throws a NullPointerException naming R.id.message_list, and a
 * root of another type fails with ClassCastException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseChatMessageListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private EaseChatMessageListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is explicit below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // srlRefresh is the root itself rather than a looked-up child, so it and getRoot return the
      // same object and no missing-id check applies.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new EaseChatMessageListBinding((SwipeRefreshLayout) rootView, messageList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
