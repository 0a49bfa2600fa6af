/*
 * Copies the "cardId" and "defaultPos" intent extras into a MyHomeTownActivity by reflection,
 * looking up each field by name, so renaming either field stops injection without an error.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `MyHomeTownActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val activity = target as MyHomeTownActivity
        val bundle = activity.intent.extras
        try {
            val field = MyHomeTownActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            // The field's current value is the default. Null extras make the !! throw into the
            // catch block, which leaves that field unchanged, and the separate try blocks keep one
            // failure from skipping the other field.
            field.set(activity, bundle!!.getString("cardId", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = MyHomeTownActivity::class.java.getDeclaredField("defaultPos")
            field.isAccessible = true
            field.set(activity, bundle!!.getInt("defaultPos", field.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
