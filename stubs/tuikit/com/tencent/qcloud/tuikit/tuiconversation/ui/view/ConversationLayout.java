// Stand-in for TUIKit's TUIConversation layout (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout):
// a header area above the conversation list, filled from the logged-in user's IM conversations.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationLayoutBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final LinearLayout header;
    private final ConversationLayoutBinding binding;
    private Collection<String> hiddenIds = Collections.emptySet();

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        header.setOrientation(VERTICAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void addHeaderView(View view) {
        header.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ConversationListLayout getConversationList() {
        return binding.conversationList;
    }

    /** Conversations with these user ids are left out of the list (for example system accounts). */
    public void setHiddenIds(Collection<String> ids) {
        hiddenIds = ids;
    }

    /** Reloads the list; conversations that are not shown still come back to the callback. */
    public void loadConversations(V2TIMValueCallback<List<V2TIMConversation>> allLoaded) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> shown = new ArrayList<>();
                for (V2TIMConversation c : conversations) {
                    if (!hiddenIds.contains(c.getUserID())) {
                        shown.add(ConversationInfo.from(c));
                    }
                }
                binding.conversationList.setData(shown);
                if (allLoaded != null) {
                    allLoaded.onSuccess(conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                binding.conversationList.setData(new ArrayList<>());
                if (allLoaded != null) {
                    allLoaded.onError(code, desc);
                }
            }
        });
    }
}
