// Stand-in for TUIKit's TUIChat chat view (com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView): title bar,
// the one-to-one message list and the input bar, over the IM SDK stand-in. Opening the chat marks it read.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatia.module_base.model.CardInfoModel;
import com.belvatia.net.NetCallBack;
import com.belvatia.net.model.CardInfoDataModel;
import com.belvatia.net.repository.PersonIndexRepository;
import com.chenenyu.router.Router;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomLocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatLayoutBinding;
import com.tencent.qcloud.tuikit.tuichat.ui.page.SendLocationActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChatView extends LinearLayout {
    static final int HISTORY_COUNT = 100;
    static final String CHAT_DETAIL_ROUTE = "msg/ChatDetailActivity";
    static final String SEND_LOCATION_ROUTE = "msg/SendLocationActivity";

    private final ChatLayoutBinding binding;
    private String chatId;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatId != null && chatId.equals(msg.getUserID()) && !msg.isSelf()) {
                binding.chatMessageLayout.addMessage(TUIMessageBean.build(msg));
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }
        }
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatInputLayout.setMessageHandler(text ->
                sendMessage(V2TIMManager.getMessageManager().createTextMessage(text)));
        binding.chatInputLayout.addAction(android.R.drawable.ic_menu_mylocation, "位置", this::pickLocation);
    }

    /**
     * Chat tool "位置": the app's location picker (msg/SendLocationActivity) hands back the place as a
     * CustomLocationMessage, sent here as an IM location message whose custom data is the place's name.
     */
    public void pickLocation() {
        SendLocationActivity.mCallBack = new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof CustomLocationMessage) {
                    CustomLocationMessage place = (CustomLocationMessage) data;
                    V2TIMMessage message = V2TIMManager.getMessageManager()
                            .createLocationMessage(place.desc, place.longitude, place.latitude);
                    message.setCloudCustomData(place.title);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Router.build(SEND_LOCATION_ROUTE).go(getContext());
    }

    /** Shows the chat with one user: its title and the history, and marks the chat read. */
    public void setChatInfo(String chatId, String title) {
        this.chatId = chatId;
        binding.chatTitleBar.setTitle(title == null || title.isEmpty() ? chatId : title);
        // The chat's settings page of the app (remark, pin, blacklist, report). It shows the remark
        // row by the follow state ("isFollowState"), which the other member's card on the app's
        // server tells; without an answer the page opens without it.
        binding.chatTitleBar.setOnRightClickListener("···", v -> {
            String me = V2TIMManager.getInstance().getLoginUser();
            PersonIndexRepository.Companion.getRepository().getCardInfo(chatId, me == null ? "" : me, new NetCallBack() {
                @Override
                public <T> void onSuccess(T model) {
                    CardInfoModel card = ((CardInfoDataModel) model).getData();
                    openChatDetail(title, card == null ? null : card.isConcern());
                }

                @Override
                public void onFail(int code, String msg) {
                    openChatDetail(title, null);
                }
            });
        });
        loadMessages();
    }

    private void openChatDetail(String title, String followState) {
        Router.build(CHAT_DETAIL_ROUTE)
                .with("cardId", chatId)
                .with("nickName", title)
                .with("isFollowState", followState)
                .go(getContext());
    }

    public String getChatId() {
        return chatId;
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public InputView getInputLayout() {
        return binding.chatInputLayout;
    }

    public MessageRecyclerView getMessageLayout() {
        return binding.chatMessageLayout;
    }

    /**
     * History is fetched once, as a single batch, with no loading of older messages on scroll,
     * unlike TUIKit's chat, which pages further back as the list is scrolled up.
     */
    public void loadMessages() {
        if (chatId == null) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage m : messages) {
                            beans.add(TUIMessageBean.build(m));
                        }
                        binding.chatMessageLayout.setMessages(beans);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
                    }
                });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
    }

    /** Sends a created IM message to this chat's user and shows it in the list. */
    public void sendMessage(V2TIMMessage message) {
        V2TIMManager.getMessageManager().sendMessage(message, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                binding.chatMessageLayout.addMessage(TUIMessageBean.build(sent));
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDetachedFromWindow();
    }
}
