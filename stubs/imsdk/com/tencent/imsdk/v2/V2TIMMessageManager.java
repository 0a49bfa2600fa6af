// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): creating, sending and reading one-to-one
// messages. A sent message is stored in the sender's and in the receiver's conversation (unread there).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds only text and location messages, where the SDK can also create image, sound, video, file,
 * custom and other kinds.
 */
public class V2TIMMessageManager {
    private final V2TIMManager manager;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.setTextElem(new V2TIMTextElem(text));
        return msg;
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.setLocationElem(new V2TIMLocationElem(desc, longitude, latitude));
        return msg;
    }

    /** Sends a created message from the logged-in user to receiver. */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        // Takes only a receiver and a value callback, unlike the SDK's sendMessage, which also
        // takes a group id, priority, online-only flag and offline push info and reports progress
        // through its send callback.
        String sender;
        synchronized (manager) {
            sender = manager.getLoginUser();
            if (sender == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (message == null || message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE
                    || TextUtils.isEmpty(receiver)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "empty message or receiver");
                return null;
            }
            message.setMsgID(UUID.randomUUID().toString());
            message.setSender(sender);
            message.setUserID(receiver);
            message.setTimestamp(System.currentTimeMillis() / 1000);
            message.setSelf(true);
            message.setRead(true);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            store(sender, receiver, message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        V2TIMManager.getConversationManager().notifyChanged(receiver);
        deliver(receiver, sender);
        return message.getMsgID();
    }

    /** Tells the listeners (on the main thread) of a new message from sender, when receiver is the logged-in user. */
    void deliver(String receiver, String sender) {
        V2TIMMessage received;
        synchronized (manager) {
            if (!receiver.equals(manager.getLoginUser())) {
                return;
            }
            V2TIMConversationManager.Conv c = V2TIMManager.getConversationManager().existing(receiver, sender);
            if (c == null || c.messages.isEmpty()) {
                return;
            }
            received = c.messages.get(c.messages.size() - 1);
        }
        if (!receiver.equals(sender)) {
            V2TIMManager.getConversationManager().notifyChanged(sender);
        }
        V2TIMManager.onMain(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) {
                l.onRecvNewMessage(received);
            }
        });
    }

    /** The logged-in user's messages with userID, oldest first; at most count of the latest ones. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // No last-message argument, so only the latest count messages can be read; the SDK's
        // version takes one to page further back.
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversationManager.Conv c = V2TIMManager.getConversationManager().existing(owner, userID);
            if (c != null) {
                int from = Math.max(0, c.messages.size() - Math.max(count, 0));
                result.addAll(c.messages.subList(from, c.messages.size()));
            }
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversationManager.Conv c = V2TIMManager.getConversationManager().existing(owner, userID);
            if (c != null) {
                c.unread = 0;
                for (V2TIMMessage m : c.messages) {
                    m.setRead(true);
                }
                // The peer's sent copies become peer-read at once and no listener hears of it,
                // whereas the SDK tells the peer through its read-receipt callback.
                V2TIMConversationManager.Conv other = V2TIMManager.getConversationManager().existing(userID, owner);
                if (other != null) {
                    for (V2TIMMessage m : other.messages) {
                        if (m.isSelf()) {
                            m.setPeerRead(true);
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMManager.getConversationManager().notifyChanged(userID);
    }

    /** Empties the logged-in user's history with userID; the peer keeps its own copy. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversationManager.Conv c = V2TIMManager.getConversationManager().existing(owner, userID);
            if (c != null) {
                c.messages.clear();
                c.unread = 0;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMManager.getConversationManager().notifyChanged(userID);
    }

    /** Puts the message in both sides' conversations; the receiver's copy counts as unread. */
    void store(String sender, String receiver, V2TIMMessage message) {
        V2TIMConversationManager cm = V2TIMManager.getConversationManager();
        cm.convOf(sender, receiver).messages.add(message);
        if (!receiver.equals(sender)) {
            V2TIMConversationManager.Conv theirs = cm.convOf(receiver, sender);
            theirs.messages.add(message.copyFor(receiver, sender));
            theirs.unread++;
        }
    }
}
