// Stand-in for TUIKit's TUIChat message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean):
// wraps one IM message for the chat's message list.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
    }

    /** Reads the bean's own fields from the IM message. */
    public abstract void onProcessMessage(V2TIMMessage message);

    /** The text that stands for the message in a conversation list. */
    public abstract String onGetDisplayString();

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    /** The bean for an IM message: a location bean for a location, else a text bean. */
    public static TUIMessageBean build(V2TIMMessage message) {
        TUIMessageBean bean = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION
                ? new LocationMessageBean() : new TextMessageBean();
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
