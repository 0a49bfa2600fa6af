// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): friend remarks, kept per user in memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class V2TIMFriendshipManager {
    private final V2TIMManager manager;
    /** owner -> (friend -> remark) */
    private final Map<String, Map<String, String>> remarks = new HashMap<>();

    V2TIMFriendshipManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Sets the remark the logged-in user keeps for a friend; an empty remark clears it. */
    public void setFriendRemark(String userID, String remark, V2TIMCallback callback) {
        synchronized (manager) {
            String owner = manager.getLoginUser();
            if (owner == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(userID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            Map<String, String> mine = remarks.computeIfAbsent(owner, k -> new HashMap<>());
            if (TextUtils.isEmpty(remark)) {
                mine.remove(userID);
            } else {
                mine.put(userID, remark);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        V2TIMManager.getConversationManager().notifyChanged(userID);
    }

    String remarkOf(String owner, String userID) {
        Map<String, String> mine = remarks.get(owner);
        return mine == null ? null : mine.get(userID);
    }
}
