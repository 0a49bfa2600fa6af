// Stand-in for TUIKit's TUIConversation page (com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment):
// the logged-in user's conversation list, refreshed on resume and whenever a conversation changes; a row
// opens the chat. Above the list sits the app's system-notice entry (TUITopSystemMsgExtension): fans,
// likes, comments and circle friends, each with the unread count of the backend's notice account and
// opening the app's notification list. startChatActivity opens the one-to-one chat screen from anywhere.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.Router;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.TUITopSystemMsgExtension;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.FragmentMessageBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {
    /** The backend's IM notice accounts and the notification list (posType) each opens. */
    public static final String SYSTEM_COMMENT = "system_10";
    public static final String SYSTEM_LIKE = "system_11";
    public static final String SYSTEM_FANS = "system_12";
    public static final String SYSTEM_CIRCLE = "system_13";
    static final List<String> SYSTEM_ACCOUNTS = Arrays.asList(SYSTEM_COMMENT, SYSTEM_LIKE, SYSTEM_FANS, SYSTEM_CIRCLE);
    static final String TOP_SYSTEM_KEY = "TUIConversationTopSystem";

    protected FragmentMessageBinding binding;
    private View topSystemView;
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
        binding.conversationLayout.setHiddenIds(SYSTEM_ACCOUNTS);
        binding.ivContact.setOnClickListener(v -> Router.build("find/ContactsActivity").go(getActivity()));
        Object top = new TUITopSystemMsgExtension().onGetExtensionInfo(TOP_SYSTEM_KEY, null).get("topSystemView");
        if (top instanceof View) {
            topSystemView = (View) top;
            binding.conversationLayout.addHeaderView(topSystemView);
            bindSystemEntry(R.id.tv_msg_comment, SYSTEM_COMMENT, 1);
            bindSystemEntry(R.id.tv_good, SYSTEM_LIKE, 2);
            bindSystemEntry(R.id.tv_fans, SYSTEM_FANS, 3);
            bindSystemEntry(R.id.tv_msg_circle, SYSTEM_CIRCLE, 4);
        }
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

    /** Reloads the conversation list and the notice counts. */
    public void refresh() {
        if (binding != null) {
            binding.conversationLayout.loadConversations(new V2TIMValueCallback<List<V2TIMConversation>>() {
                @Override
                public void onSuccess(List<V2TIMConversation> conversations) {
                    showSystemCounts(conversations);
                }

                @Override
                public void onError(int code, String desc) {
                    showSystemCounts(new ArrayList<>());
                }
            });
        }
    }

    private void bindSystemEntry(int entryId, String account, int posType) {
        topSystemView.findViewById(entryId).setOnClickListener(v -> {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(account, null);
            Router.build("msg/AllNotifyActivity").with("posType", posType).go(getActivity());
        });
    }

    private void showSystemCounts(List<V2TIMConversation> conversations) {
        if (topSystemView == null) {
            return;
        }
        Map<String, Integer> unread = new HashMap<>();
        for (V2TIMConversation c : conversations) {
            unread.put(c.getUserID(), c.getUnreadCount());
        }
        showCount(R.id.tv_msg_comment_count, unread.get(SYSTEM_COMMENT));
        showCount(R.id.tv_good_count, unread.get(SYSTEM_LIKE));
        showCount(R.id.tv_fans_count, unread.get(SYSTEM_FANS));
        showCount(R.id.tv_msg_circle_count, unread.get(SYSTEM_CIRCLE));
    }

    /** Shown only above zero, "99+" above 99. */
    private void showCount(int countId, Integer count) {
        TextView view = topSystemView.findViewById(countId);
        if (count == null || count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
