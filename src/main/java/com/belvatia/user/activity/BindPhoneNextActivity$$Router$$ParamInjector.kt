/*
 * Copies the "phone", "tag" and "wxToken" string extras from the activity's launch intent into the
 * same-named private fields of BindPhoneNextActivity, using reflection. Each field is set on its
 * own, and a key that is absent keeps the value the field already holds.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// The router looks this class up by name
class `BindPhoneNextActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // The cast sits outside the try blocks, so a target of another type throws instead of
        // being caught.
        val host = target as BindPhoneNextActivity
        val intent = host.intent
        // extras can be null; then each `bundle!!` below throws inside its own try, the exception
        // is printed, and the field keeps its declared value.
        val bundle = intent.extras
        try {
            // Each field has its own try block, so a failure on one field does not skip the
            // others.
            val field = BindPhoneNextActivity::class.java.getDeclaredField("phone")
            field.isAccessible = true
            // The default is the field's current value, so an intent without "phone" leaves phone
            // at "" rather than null.
            field.set(host, bundle!!.getString("phone", field.get(host) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = BindPhoneNextActivity::class.java.getDeclaredField("tag")
            field.isAccessible = true
            field.set(host, bundle!!.getString("tag", field.get(host) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = BindPhoneNextActivity::class.java.getDeclaredField("wxToken")
            field.isAccessible = true
            field.set(
                host,
                bundle!!.getString("wxToken", field.get(host) as String)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
