/*
 * Sets LoginNextActivity's phone field by reflection from the "phone" extra, keeping its current
 * value when the key is absent. Any exception, such as null extras, is printed and ignored.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `LoginNextActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val activity = target as LoginNextActivity
        val bundle = activity.intent.extras
        try {
            val id = LoginNextActivity::class.java.getDeclaredField("phone")
            id.isAccessible = true
            id.set(activity, bundle!!.getString("phone", id.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
