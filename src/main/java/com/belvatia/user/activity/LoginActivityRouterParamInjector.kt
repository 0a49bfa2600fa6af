/*
 * Copies the boolean extra "isLoadOneLogin" into LoginActivity's private field by reflection,
 * keeping the field's value when the extra is missing.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `LoginActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val t = target as LoginActivity
        val bundle = t.intent.extras
        try {
            val field = LoginActivity::class.java.getDeclaredField("isLoadOneLogin")
            field.isAccessible = true
            // Missing extras make bundle!! throw; the catch prints it and leaves the field
            // unchanged.
            field.set(t, bundle!!.getBoolean("isLoadOneLogin", field.get(t) as Boolean))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
