/*
 * Copies intent extras into WhoCanLookActivity's four string fields by reflection when
 * Router.injectParams runs. Each extra key matches its field name and falls back to the field's
 * current value, so a missing extra keeps the declared default. Every field has its own try block,
 * so one failure, such as a null extras bundle making bundle!! throw, is printed and the remaining
 * fields are still tried.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `WhoCanLookActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(`object`: Any) {
        val t = `object` as WhoCanLookActivity
        val bundle = t.intent.extras
        try {
            val field = WhoCanLookActivity::class.java.getDeclaredField("pathTag")
            field.isAccessible = true
            field.set(t, bundle!!.getString("pathTag", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = WhoCanLookActivity::class.java.getDeclaredField("dynamicId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("dynamicId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = WhoCanLookActivity::class.java.getDeclaredField("selectId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("selectId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = WhoCanLookActivity::class.java.getDeclaredField("entityType")
            field.isAccessible = true
            field.set(t, bundle!!.getString("entityType", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
