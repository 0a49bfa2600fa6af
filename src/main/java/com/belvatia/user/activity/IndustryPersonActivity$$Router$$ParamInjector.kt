/*
 * Copies the "id" and "name" string extras from the launching intent into IndustryPersonActivity's
 * private fields of the same names by reflection, keeping a field's current value when its key is
 * absent.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `IndustryPersonActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any) {
        val target: IndustryPersonActivity = obj as IndustryPersonActivity
        val bundle: Bundle? = target.intent.extras
        try {
            val field: Field = IndustryPersonActivity::class.java.getDeclaredField("id")
            field.isAccessible = true
            // With no extras, bundle!! throws, and the catch leaves this field unchanged without
            // skipping the next one.
            field.set(target, bundle!!.getString("id", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field: Field = IndustryPersonActivity::class.java.getDeclaredField("name")
            field.isAccessible = true
            field.set(target, bundle!!.getString("name", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
