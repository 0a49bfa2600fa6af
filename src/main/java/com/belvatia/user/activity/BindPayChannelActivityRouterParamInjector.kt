/*
 * Copies the id and ico int extras into a BindPayChannelActivity by reflection, each in its own
 * try.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `BindPayChannelActivity$$Router$$ParamInjector`: ParamInjector {
    override fun inject(target: Any) {
        val to = target as BindPayChannelActivity
        val extras = to.intent.extras
        to.run {
            try {
                val field = BindPayChannelActivity::class.java.getDeclaredField("id")
                field.isAccessible = true
                // The field's current boxed value is the fallback for a missing key; if there are
                // no extras, extras!! throws and the catch leaves the field unchanged.
                field.set(to, extras!!.getInt("id", field.get(to) as Int))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val field = BindPayChannelActivity::class.java.getDeclaredField("ico")
                field.isAccessible = true
                field.set(to, extras!!.getInt("ico", field.get(to) as Int))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
