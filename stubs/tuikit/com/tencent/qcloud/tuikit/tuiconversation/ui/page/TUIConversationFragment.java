// Stand-in for TUIKit's TUIConversation page (com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment):
// the logged-in user's conversation list, refreshed on resume and whenever a conversation changes; a row
// opens the chat. startChatActivity opens the one-to-one chat screen from anywhere.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentMessageBinding;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    protected FragmentMessageBinding binding;
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            refresh();
        }
    };

    public static void startChatActivity(ConversationInfo conversationInfo) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            throw new IllegalStateException("TUILogin.init has not been called");
        }
        Intent intent = new Intent(context, TUIC2CChatActivity.class);
        intent.putExtra(TUIC2CChatActivity.CHAT_ID, conversationInfo.getId());
        intent.putExtra(TUIC2CChatActivity.CHAT_NAME, conversationInfo.getTitle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        binding.conversationLayout.getConversationList().setOnItemClickListener(
                (view, position, info) -> startChatActivity(info));
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    /** Reloads the conversation list; the callback gets every conversation, shown or not. */
    public void refresh() {
        if (binding != null) {
            binding.conversationLayout.loadConversations(onConversationsLoaded());
        }
    }

    protected V2TIMValueCallback<List<V2TIMConversation>> onConversationsLoaded() {
        return null;
    }
}
