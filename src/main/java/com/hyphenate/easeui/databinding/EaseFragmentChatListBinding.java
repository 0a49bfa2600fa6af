/*
 * Binds the chat fragment layout. inflate builds it and passes the root to bind, which finds the
 * EaseChatLayout by id and keeps it with the LinearLayout root. Without that child, bind throws a
 * NullPointerException naming R.id.layout_chat instead of returning a binding with a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;

public final class EaseFragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseChatLayout layoutChat;

  private EaseFragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull EaseChatLayout layoutChat) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.ease_fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_chat;
      EaseChatLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EaseFragmentChatListBinding((LinearLayout) rootView, layoutChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
