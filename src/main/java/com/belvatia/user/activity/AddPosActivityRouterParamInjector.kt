/*
 * Copies the "posName" intent extra into an AddPosActivity through reflection, keeping the field's
 * current value when the key is absent.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// Fills posName from the launch intent extras, keeping the current value as default
class `AddPosActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val instance = target as com.belvatia.user.activity.AddPosActivity
        val extras = instance.intent.extras
        try {
            val field = com.belvatia.user.activity.AddPosActivity::class.java.getDeclaredField("posName")
            field.setAccessible(true)
            // If there are no extras, the !! throws, the catch prints the error and posName keeps
            // its value.
            field.set(instance, extras!!.getString("posName", field.get(instance) as String?))
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
