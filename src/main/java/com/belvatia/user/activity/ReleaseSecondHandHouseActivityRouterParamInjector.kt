/*
 * Copies the "id" and "itemJson" string extras from the intent into fields of the same names, by
 * reflection. The field's current value is used when a key is missing. Each field has its own try,
 * so a failure on one field leaves the other untouched.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `ReleaseSecondHandHouseActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // This cast is outside the try blocks, so a target of the wrong type throws to the caller;
        // if it succeeds, target is smart-cast for the rest of the method.
        target as ReleaseSecondHandHouseActivity
        val value = target.intent.extras
        try {
            val field = ReleaseSecondHandHouseActivity::class.java.getDeclaredField("id")
            field.isAccessible = true
            field.set(target, value!!.getString("id", field.get(target) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = ReleaseSecondHandHouseActivity::class.java.getDeclaredField("itemJson")
            field.isAccessible = true
            field.set(target, value!!.getString("itemJson", field.get(target) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
