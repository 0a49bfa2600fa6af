/*
 * Copies the "houseId" string extra from the activity's launch intent into its private houseId
 * field by reflection, keeping the field's current value as the default; any exception, including
 * missing extras, is printed and swallowed.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `RentHouseDetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val activity = target as RentHouseDetailActivity
        val intent = activity.intent
        val extras = intent.extras

        try {
            var field = RentHouseDetailActivity::class.java.getDeclaredField("houseId")
            field.isAccessible = true
            field[activity] = extras!!.getString("houseId", (field[activity]) as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
