/*
 * Copies intent extras into ChatActivity's private fields by reflection. The keys are "cardId"
 * (stored into conversationId), "chatType", "nickName" and "historyMsgId". Each field's current
 * value serves as the default when its extra is absent. Each field has its own try block, so a
 * missing bundle or field only prints a stack trace and the next field is still tried.
 */
package com.belvatia.msg.activity

import com.chenenyu.router.template.ParamInjector

class `ChatActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        // A null target throws at the !! here, outside every try block.
        val activity = target as ChatActivity?
        val bundle = activity!!.intent.extras
        try {
            val field = ChatActivity::class.java.getDeclaredField("conversationId")
            field.isAccessible = true
            // The extra key "cardId" differs from the field name conversationId.
            field[activity] = bundle!!.getString("cardId", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ChatActivity::class.java.getDeclaredField("chatType")
            field.isAccessible = true
            // The current value is unboxed to Int to serve as the default.
            field[activity] = bundle!!.getInt("chatType", field[activity] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ChatActivity::class.java.getDeclaredField("nickName")
            field.isAccessible = true
            field[activity] = bundle!!.getString("nickName", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ChatActivity::class.java.getDeclaredField("historyMsgId")
            field.isAccessible = true
            field[activity] = bundle!!.getString("historyMsgId", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
