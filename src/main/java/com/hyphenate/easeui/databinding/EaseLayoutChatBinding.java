/*
 * Binds the chat screen layout and exposes its message list, input menu and voice recorder as
 * final fields. Both inflate overloads inflate the layout without letting the inflater attach it,
 * add it to the parent if asked, and hand the root to bind. bind finds the three children in order
 * and throws on the first one that is missing, so a returned binding never holds a null view.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseChatMessageListLayout layoutChatMessage;

  @NonNull
  public final EaseChatInputMenu layoutMenu;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseChatMessageListLayout layoutChatMessage, @NonNull EaseChatInputMenu layoutMenu,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control while the parent still supplies
    // layout params. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set to
    // what it was searching for. For example, if layout_chat_message and layout_menu are found but
    // voice_recorder is not, id equals R.id.voice_recorder when the block is left.
    missingId: {
      id = R.id.layout_chat_message;
      EaseChatMessageListLayout layoutChatMessage =
          (EaseChatMessageListLayout) rootView.findViewById(id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      EaseChatInputMenu layoutMenu = (EaseChatInputMenu) rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = (EaseVoiceRecorderView) rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a RelativeLayout for
      // this cast to succeed.
      return new EaseLayoutChatBinding((RelativeLayout) rootView, layoutChatMessage, layoutMenu,
          voiceRecorder);
    }
    // The id is converted to its resource name so the exception identifies the missing view by
    // name, such as one ending in id/voice_recorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
