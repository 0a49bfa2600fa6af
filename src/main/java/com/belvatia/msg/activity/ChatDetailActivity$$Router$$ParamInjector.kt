/*
 * Copies intent extras onto ChatDetailActivity's fields by reflection when Router.injectParams is
 * called. Each field is set in its own try block, so a missing field or a failed read is printed
 * and the remaining fields are still filled. The current field value is passed as the getString
 * default, so an absent extra leaves the field's initializer in place. Two keys differ from their
 * field names: remark fills curRemark and isFollowState fills curFollowState.
 */
package com.belvatia.msg.activity

import com.chenenyu.router.template.ParamInjector

class `ChatDetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // A null target passes this nullable cast but fails the !! below, which is outside every
        // try, so inject throws instead of skipping.
        val substitute = target as ChatDetailActivity?
        val extras = substitute!!.intent.extras
        run {
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("cardId")
                tempField1.isAccessible = true
                // With the current value as the default, a missing or null cardId extra leaves ""
                // in place.
                tempField1[substitute] = extras!!.getString("cardId", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("nickName")
                tempField1.isAccessible = true
                tempField1[substitute] = extras!!.getString("nickName", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("curRemark")
                tempField1.isAccessible = true
                // The extra key is remark, but the field it fills is curRemark.
                tempField1[substitute] = extras!!.getString("remark", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("userSex")
                tempField1.isAccessible = true
                tempField1[substitute] = extras!!.getString("userSex", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("userAvatar")
                tempField1.isAccessible = true
                tempField1[substitute] = extras!!.getString("userAvatar", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val tempField1 = ChatDetailActivity::class.java.getDeclaredField("curFollowState")
                tempField1.isAccessible = true
                // The extra key isFollowState fills curFollowState, whose initializer is "0".
                tempField1[substitute] = extras!!.getString("isFollowState", tempField1[substitute] as String?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
