// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2). The IM service is an outside server; this
// stand-in keeps its users, conversations and messages in memory in this process, so that every user who
// logs in during one run shares them (a message one user sends shows in the other's conversations).
// Login checks only that the user id and the user signature are not empty. Callbacks run at once on the
// calling thread; listeners run on the main thread, as the SDK calls them.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_NOT_FOUND = 20003;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    /** The server side: every user's profile, by user id. */
    final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager(this);
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        userOf(userID);
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Profiles of the given users; a user the service has never seen comes back with only its id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                result.add(userOf(id).copy());
            }
        }
        callback.onSuccess(result);
    }

    /** Writes the logged-in user's profile; a null nickname, avatar or signature keeps the stored one. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        V2TIMUserFullInfo updated;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            V2TIMUserFullInfo self = userOf(loginUser);
            if (info.getNickName() != null) {
                self.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                self.setFaceUrl(info.getFaceUrl());
            }
            if (info.getSelfSignature() != null) {
                self.setSelfSignature(info.getSelfSignature());
            }
            if (info.getGender() != V2TIMUserFullInfo.V2TIM_GENDER_UNKNOWN) {
                self.setGender(info.getGender());
            }
            if (info.getBirthday() != 0) {
                self.setBirthday(info.getBirthday());
            }
            updated = self.copy();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        onMain(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onSelfInfoUpdated(updated.copy());
            }
        });
    }

    V2TIMUserFullInfo userOf(String userID) {
        V2TIMUserFullInfo u = users.get(userID);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.setUserID(userID);
            users.put(userID, u);
        }
        return u;
    }

    /** Runs a listener call on the main thread: at once when already there, else posted to it. */
    static void onMain(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}
