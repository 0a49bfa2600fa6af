/*
 * Copies the launch intent's "type" and "content" extras into HouseResMoreInputActivity's fields
 * by reflection, using each field's current value as the default when the extra is absent. Each
 * field has its own try, so a failure on one still lets the other be attempted.
 */
package com.belvatia.user

import com.chenenyu.router.template.ParamInjector

/**
 * HouseResMoreInputActivity参数注入器
 */
class `HouseResMoreInputActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        target as HouseResMoreInputActivity
        val extras = target.intent.extras
        try {
            val field = HouseResMoreInputActivity::class.java.getDeclaredField("type")
            field.isAccessible = true
            // If the intent has no extras, the !! throws inside this try, so the exception is
            // printed and the field keeps its declared value.
            field.set(target, extras!!.getInt("type", field.get(target) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field = HouseResMoreInputActivity::class.java.getDeclaredField("content")
            field.isAccessible = true
            field.set(target, extras!!.getString("content", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
