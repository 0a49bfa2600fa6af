/*
 * Copies extras from ReleaseDynamicActivity's launching intent into its declared fields
 * isNeedRefresh, pathTag and forwardItemJson by reflection. Each field has its own try block. A
 * missing field, a wrong type or absent extras (bundle!! throws) only prints a stack trace and
 * leaves that field unchanged, and the next field is still tried.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `ReleaseDynamicActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(any: Any?) {
        val activity: ReleaseDynamicActivity = any as ReleaseDynamicActivity
        val bundle = activity.intent.extras
        try {
            var field: java.lang.reflect.Field = ReleaseDynamicActivity::class.java.getDeclaredField("isNeedRefresh");
            field.isAccessible = true
            // The field's current value is passed as the default, so a key missing from the extras
            // keeps the value the activity declared.
            field.set(activity, bundle!!.getBoolean("isNeedRefresh", field.get(activity) as Boolean))
        } catch (e: Exception) {
            e.printStackTrace();
        }
        try {
            var field: java.lang.reflect.Field = ReleaseDynamicActivity::class.java.getDeclaredField("pathTag");
            field.isAccessible = true
            field.set(activity, bundle!!.getString("pathTag", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace();
        }
        try {
            var field: java.lang.reflect.Field = ReleaseDynamicActivity::class.java.getDeclaredField("forwardItemJson");
            field.isAccessible = true
            field.set(activity, bundle!!.getString("forwardItemJson", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
