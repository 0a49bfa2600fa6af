/*
 * Copies the int extra "type" from the launch intent into SelectLabelActivity's private field by
 * reflection.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// Found by the router through its class name
class `SelectLabelActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val t = target as SelectLabelActivity
        val bundle = t.intent.extras
        try {
            var field = SelectLabelActivity::class.java.getDeclaredField("type")
            field.isAccessible = true
            // With no extras at all, bundle!! throws, the catch prints it, and type keeps its
            // default.
            field[t] = bundle!!.getInt("type", field[t] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
