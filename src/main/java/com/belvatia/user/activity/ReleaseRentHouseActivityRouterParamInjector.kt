/*
 * Copies the "itemJson" and "id" string extras from the activity's launch intent into its fields
 * of the same names, by reflection. Each field has its own try block, so if one fails, for example
 * because the field is missing, the other is still set.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `ReleaseRentHouseActivity$$Router$$ParamInjector` : ParamInjector {
    public override fun inject(target: Any) {
        // The target must be a ReleaseRentHouseActivity; this cast is outside both try blocks, so
        // any other type throws to the caller.
        val activity = target as ReleaseRentHouseActivity
        val value = activity.intent.extras

        try {
            val kClass = ReleaseRentHouseActivity::class.java
            val field = kClass.getDeclaredField("itemJson")
            field.isAccessible = true

            // The field's current value is the fallback, so a missing key keeps what the activity
            // already holds; a null extras bundle makes the !! throw, which is caught here and
            // leaves the field unchanged.
            val defaultValue = (field.get(activity) as String?)
            field.set(activity, value!!.getString("itemJson", defaultValue))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val kClass = ReleaseRentHouseActivity::class.java
            val field = kClass.getDeclaredField("id")
            field.isAccessible = true

            val defaultValue = (field.get(activity) as String?)
            field.set(activity, value!!.getString("id", defaultValue))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
