// Stand-in for TUIKit's TUIChat one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity):
// the chat view for the user named by the extras "chatId" and "chatName".
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.databinding.ChatActivityBinding;
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatFragmentBinding;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class TUIC2CChatActivity extends AppCompatActivity {
    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";

    private ChatView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatActivityBinding binding = ChatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatView = ChatFragmentBinding.inflate(getLayoutInflater(), binding.emptyView, true).chatLayout;
        chatView.setChatInfo(getIntent().getStringExtra(CHAT_ID), getIntent().getStringExtra(CHAT_NAME));
    }

    public ChatView getChatView() {
        return chatView;
    }
}
