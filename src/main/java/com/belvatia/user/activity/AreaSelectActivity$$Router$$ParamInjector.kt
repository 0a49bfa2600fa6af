/*
 * Copies the launch intent's extras into the matching fields of an AreaSelectActivity by
 * reflection. Each field is handled in its own try block, so a missing field or a failed cast only
 * skips that one field. If the intent has no extras, the `!!` throws inside each block, the stack
 * trace is printed, and every field keeps its declared initial value.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `AreaSelectActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any?) {
        val target = o as AreaSelectActivity
        val extras = target.intent.extras
        try {
            var field: Field
            field = AreaSelectActivity::class.java.getDeclaredField("type")
            field.isAccessible = true
            // The field's current value is passed as the default, so a missing key leaves it
            // unchanged. For example, with no "type" extra, type stays 0.
            field[target] = extras!!.getInt("type", field[target] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var field: Field
            field = AreaSelectActivity::class.java.getDeclaredField("curAreaId")
            field.isAccessible = true
            field[target] = extras!!.getString("curAreaId", field[target] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var field: Field
            field = AreaSelectActivity::class.java.getDeclaredField("curArea")
            field.isAccessible = true
            field[target] = extras!!.getString("curArea", field[target] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var field: Field
            field = AreaSelectActivity::class.java.getDeclaredField("isPageSave")
            field.isAccessible = true
            field[target] = extras!!.getBoolean("isPageSave", field[target] as Boolean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
