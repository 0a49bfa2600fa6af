// Stand-in for TUIKit's TUIContact helper (com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils): opens the
// one-to-one chat with a user.
package com.tencent.qcloud.tuikit.tuicontact.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

public class ContactUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        ConversationInfo info = new ConversationInfo();
        info.setId(chatId);
        info.setTitle(chatName);
        TUIConversationFragment.startChatActivity(info);
    }
}
