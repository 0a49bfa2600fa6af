// Stand-in for TUIKit's TUIChat offline-push bean (com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean):
// what a push notification carries about the message that raised it.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public static final int DEFAULT_VERSION = 1;
    public static final int REDIRECT_ACTION_CHAT = 1;
    public static final int CHAT_TYPE_C2C = 1;

    public int version = DEFAULT_VERSION;
    public int chatType = CHAT_TYPE_C2C;
    public int action = REDIRECT_ACTION_CHAT;
    public String sender = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime = 0;
}
