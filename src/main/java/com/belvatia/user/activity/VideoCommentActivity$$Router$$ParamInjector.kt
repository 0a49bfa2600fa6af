/*
 * Copies the launching intent's extras into VideoCommentActivity's dynamicId, fromCardId and
 * itemType fields by reflection. Each read passes the field's current value as the default, so a
 * missing key leaves the field unchanged. Each field has its own try block, so a failure such as
 * null extras (the !! throws) is printed and the remaining fields are still attempted.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `VideoCommentActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val activity = target as VideoCommentActivity
        val extras = activity.intent.extras
        try {
            val field = VideoCommentActivity::class.java.getDeclaredField("dynamicId")
            field.isAccessible = true
            field[activity] = extras!!.getString("dynamicId", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = VideoCommentActivity::class.java.getDeclaredField("fromCardId")
            field.isAccessible = true
            field[activity] = extras!!.getString("fromCardId", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = VideoCommentActivity::class.java.getDeclaredField("itemType")
            field.isAccessible = true
            // itemType is read with Bundle.getInt, which returns the passed default when the key
            // holds a value of another type.
            field[activity] = extras!!.getInt("itemType", field[activity] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
