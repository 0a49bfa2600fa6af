// Not an SDK class: stands in for the IM service's server-side REST API, through which an app's backend
// sends a message as one of its accounts (for example a system account that posts notices). Part of the
// IM stand-in's in-memory service.
package com.tencent.imsdk.v2;

public final class V2TIMServiceAdmin {
    private V2TIMServiceAdmin() {
    }

    /** Delivers a text message from fromUserID to toUserID, unread on the receiver's side. */
    public static V2TIMMessage sendText(String fromUserID, String toUserID, String text) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        synchronized (manager) {
            manager.userOf(fromUserID);
            manager.userOf(toUserID);
            message.setMsgID(java.util.UUID.randomUUID().toString());
            message.setSender(fromUserID);
            message.setUserID(toUserID);
            message.setTimestamp(System.currentTimeMillis() / 1000);
            message.setSelf(true);
            message.setRead(true);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            V2TIMManager.getMessageManager().store(fromUserID, toUserID, message);
        }
        V2TIMManager.getMessageManager().deliver(toUserID, fromUserID);
        return message;
    }

    /** Sets a user's nickname on the service (an account made by the backend). */
    public static void setNickname(String userID, String nickname) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            manager.userOf(userID).setNickname(nickname);
        }
    }
}
