/*
 * Copies three intent extras into PCMoreOptionActivity by reflection: "state" as an Int, and
 * "cardId" and "remark" as Strings. Each extra falls back to the field's current value when its
 * key is absent. Every field has its own try block, so a failure on one still lets the others be
 * set.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `PCMoreOptionActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any) {
        val activity = obj as PCMoreOptionActivity
        // If extras are null, every block below throws at bundle!! and is caught, so all three
        // fields keep their defaults.
        val bundle =  activity.intent.extras
        try {
            val field = PCMoreOptionActivity::class.java.getDeclaredField("state")
            field.isAccessible = true
            field.set(activity, bundle!!.getInt("state", field.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = PCMoreOptionActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            field.set(activity, bundle!!.getString("cardId", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = PCMoreOptionActivity::class.java.getDeclaredField("remark")
            field.isAccessible = true
            field.set(activity, bundle!!.getString("remark", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
