/*
 * Fills WhoGoodMeActivity's dynamicId and dynamicCardId from intent extras of the same names by
 * reflection, keeping each field's current value when its extra is absent. Each field is handled
 * in its own try block, so a failure is printed and the other field is still tried.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `WhoGoodMeActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(`object`: Any) {
        val t = `object` as WhoGoodMeActivity
        val bundle = t.intent.extras
        try {
            val field = WhoGoodMeActivity::class.java.getDeclaredField("dynamicId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("dynamicId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = WhoGoodMeActivity::class.java.getDeclaredField("dynamicCardId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("dynamicCardId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
