/*
 * Copies the string extras latitude, longitude, title and desc from the activity's launch intent
 * into LookLocationActivity's private fields of the same names by reflection, keeping a field's
 * current value when its key is absent.
 */
package com.hyphenate.easeui.ui

import com.chenenyu.router.template.ParamInjector

class `LookLocationActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
    val thiz = target as LookLocationActivity
    val extras = thiz.intent.extras
        try {
        val field = LookLocationActivity::class.java.getDeclaredField("latitude")
        field.isAccessible = true
        // The field's current value is the default for getString; if extras is null, the !!
        // throws, the catch logs it and the field keeps its value, and because each field has its
        // own try the others are still tried.
        field.set(thiz, extras!!.getString("latitude", field.get(thiz) as String?))
    } catch (e: Exception) {
        e.printStackTrace()
    }
        try {
        val field = LookLocationActivity::class.java.getDeclaredField("longitude")
        field.isAccessible = true
        field.set(thiz, extras!!.getString("longitude", field.get(thiz) as String?))
    } catch (e: Exception) {
        e.printStackTrace()
    }
        try {
        val field = LookLocationActivity::class.java.getDeclaredField("title")
        field.isAccessible = true
        field.set(thiz, extras!!.getString("title", field.get(thiz) as String?))
    } catch (e: Exception) {
        e.printStackTrace()
    }
        try {
        val field = LookLocationActivity::class.java.getDeclaredField("desc")
        field.isAccessible = true
        field.set(thiz, extras!!.getString("desc", field.get(thiz) as String?))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    }
}
