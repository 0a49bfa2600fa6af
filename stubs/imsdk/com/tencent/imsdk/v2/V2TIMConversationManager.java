// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): each user's one-to-one conversations, with
// unread counts and pinning, kept in memory by the IM stand-in.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final String C2C_PREFIX = "c2c_";

    static class Conv {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        boolean pinned;
    }

    private final V2TIMManager manager;
    /** owner -> (peer -> conversation) */
    private final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    static String c2cId(String userID) {
        return C2C_PREFIX + userID;
    }

    static String peerOf(String conversationID) {
        if (conversationID != null && conversationID.startsWith(C2C_PREFIX)) {
            return conversationID.substring(C2C_PREFIX.length());
        }
        return conversationID;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations: pinned ones first, then the latest message first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // This stub takes no paging arguments. It returns every conversation of the logged-in user
        // in one list, sorted below. The Tencent IM SDK instead pages the list by nextSeq and
        // count and answers with a V2TIMConversationResult.
        List<V2TIMConversation> result = new ArrayList<>();
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String peer : mine(owner).keySet()) {
                result.add(snapshot(owner, peer));
            }
        }
        result.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) {
                return a.isPinned() ? -1 : 1;
            }
            return Long.compare(timeOf(b), timeOf(a));
        });
        callback.onSuccess(result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation result;
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String peer = peerOf(conversationID);
            if (TextUtils.isEmpty(peer)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "conversationID is empty");
                return;
            }
            result = snapshot(owner, peer);
        }
        callback.onSuccess(result);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String peer = peerOf(conversationID);
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(peer)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "conversationID is empty");
                return;
            }
            convOf(owner, peer).pinned = isPinned;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(peer);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String peer = peerOf(conversationID);
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            mine(owner).remove(peer);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(null);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Conv c : mine(owner).values()) {
                total += c.unread;
            }
        }
        callback.onSuccess(total);
    }

    // ---- used by the other managers of the stand-in ----

    Map<String, Conv> mine(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    Conv convOf(String owner, String peer) {
        return mine(owner).computeIfAbsent(peer, k -> new Conv());
    }

    Conv existing(String owner, String peer) {
        return mine(owner).get(peer);
    }

    /** Tells the listeners (on the main thread), when the logged-in user's conversation with peer (or any, for null) changed. */
    void notifyChanged(String peer) {
        List<V2TIMConversation> changed = new ArrayList<>();
        long total = 0;
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                return;
            }
            if (peer != null && mine(owner).containsKey(peer)) {
                changed.add(snapshot(owner, peer));
            }
            for (Conv c : mine(owner).values()) {
                total += c.unread;
            }
        }
        long unread = total;
        V2TIMManager.onMain(() -> {
            for (V2TIMConversationListener l : listeners) {
                l.onConversationChanged(changed);
                l.onTotalUnreadMessageCountChanged(unread);
            }
        });
    }

    private V2TIMConversation snapshot(String owner, String peer) {
        Conv c = mine(owner).get(peer);
        V2TIMUserFullInfo user = manager.userOf(peer);
        String remark = V2TIMManager.getFriendshipManager().remarkOf(owner, peer);
        String showName = !TextUtils.isEmpty(remark) ? remark
                : !TextUtils.isEmpty(user.getNickName()) ? user.getNickName() : peer;
        V2TIMMessage last = c == null || c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return new V2TIMConversation(peer, showName, user.getFaceUrl(), c == null ? 0 : c.unread,
                c != null && c.pinned, last);
    }

    private static long timeOf(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
    }
}
