/*
 * Chat screen built on EaseChatFragment. It refreshes its message list from two LiveDataBus
 * events, forwards the other party's typing state to a host listener, and opens the tapped user's
 * profile page. The host registers through setOnFragmentInfoListener. Until then infoListener is
 * null, and typing events reach only the base class.
 */
package com.belvatia.msg.fragment

import android.content.Context
import android.view.View
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.livedatas.LiveDataBus
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.menu.MenuItemBean
import com.belvatia.module_base.utils.RouterUtil

class ChatFragment : EaseChatFragment() {

    var infoListener: OnFragmentInfoListener ?= null

    override fun onOtherTyping(action: String?) {
        super.onOtherTyping(action)
        infoListener?.onOtherTyping(action)
    }

    override fun initView() {
        super.initView()
        // Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed and are added again on each initView.
        LiveDataBus.get().with("contact_add",EaseEvent::class.java).observe(viewLifecycleOwner) {
            if (it == null){
                return@observe
            }
            chatLayout.chatMessageListLayout.refreshMessages()
        }
        LiveDataBus.get().with("message_change",EaseEvent::class.java).observe(viewLifecycleOwner) {
            if (it == null){
                return@observe
            }
            // Only events flagged as message changes scroll to the newest message; other events on
            // this channel are ignored.
            if (it.isMessageChange()) {
                chatLayout.chatMessageListLayout.refreshToLatest()
            }
        }
    }

    interface OnFragmentInfoListener {
        fun onChatError(code: Int, errorMsg: String ?)
        fun onOtherTyping(action: String ?)
    }

    fun setOnFragmentInfoListener(listener: OnFragmentInfoListener) {
        this.infoListener = listener
    }

    override fun onBubbleClick(message: EMMessage ?): Boolean {
        return super.onBubbleClick(message)
    }

    override fun onBubbleLongClick(v: View ?, message: EMMessage ?): Boolean {
        return super.onBubbleLongClick(v, message)
    }

    override fun onUserAvatarClick(username: String) {
        super.onUserAvatarClick(username)
        // The avatar's username is used as the cardId of the profile to open.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["cardId"] = username
        RouterUtil.go(activity as Context?, "user/UserNewIndexActivity", params, RouterUtil.REQ_CODE, null)
    }

    override fun onMenuItemClick(item: MenuItemBean ?, message: EMMessage ?): Boolean {
        return super.onMenuItemClick(item, message)
    }


}
