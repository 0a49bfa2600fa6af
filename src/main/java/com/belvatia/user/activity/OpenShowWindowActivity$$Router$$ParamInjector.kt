/*
 * Copies the "isAuth" boolean extra from the launching intent into the OpenShowWindowActivity
 * field by reflection.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `OpenShowWindowActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any) {
        val activity = obj as OpenShowWindowActivity
        val bundle =  activity.intent.extras
        try {
            val field = OpenShowWindowActivity::class.java.getDeclaredField("isAuth")
            field.isAccessible = true
            // If the extras bundle is null, bundle!! throws and the catch leaves isAuth unchanged.
            // If the key is absent, the field keeps its current value.
            field.set(activity, bundle!!.getBoolean("isAuth", field.get(activity) as Boolean))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
