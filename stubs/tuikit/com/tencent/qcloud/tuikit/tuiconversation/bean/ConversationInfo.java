// Stand-in for TUIKit's TUIConversation bean (com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo):
// one row of the conversation list; id is the peer's user id.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private String id;
    private String conversationId;
    private String title;
    private String iconUrl;
    private int unRead;
    private boolean top;
    private long lastMessageTime;
    private String lastMessageText;

    public ConversationInfo() {
    }

    public static ConversationInfo from(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.id = conversation.getUserID();
        info.conversationId = conversation.getConversationID();
        info.title = conversation.getShowName();
        info.iconUrl = conversation.getFaceUrl();
        info.unRead = conversation.getUnreadCount();
        info.top = conversation.isPinned();
        V2TIMMessage last = conversation.getLastMessage();
        if (last != null) {
            info.lastMessageTime = last.getTimestamp();
            V2TIMLocationElem location = last.getLocationElem();
            info.lastMessageText = location != null ? "[位置]"
                    : last.getTextElem() != null ? last.getTextElem().getText() : "";
        }
        return info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }
}
