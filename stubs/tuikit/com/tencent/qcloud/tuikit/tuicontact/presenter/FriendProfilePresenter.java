// Stand-in for TUIKit's TUIContact presenter (com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter):
// whether the chat with a user is pinned, and pinning it, through the IM SDK stand-in.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class FriendProfilePresenter {
    private static final String C2C = "c2c_";

    public FriendProfilePresenter() {
    }

    public boolean isTopConversation(String chatId) {
        boolean[] top = {false};
        V2TIMManager.getConversationManager().getConversation(C2C + chatId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                top[0] = conversation.isPinned();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return top[0];
    }

    public void setConversationTop(String chatId, boolean isTop) {
        V2TIMManager.getConversationManager().pinConversation(C2C + chatId, isTop, null);
    }
}
