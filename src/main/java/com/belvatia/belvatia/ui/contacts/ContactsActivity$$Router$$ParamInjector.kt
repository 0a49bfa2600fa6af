/*
 * Copies the defaultPos and pathTag intent extras into a ContactsActivity's fields by reflection,
 * handling each field in its own try block so that a failure on one still lets the other be set.
 */
package com.belvatia.belvatia.ui.contacts

import com.chenenyu.router.template.ParamInjector

class `ContactsActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(`object`: Any?) {
        val activity: ContactsActivity = `object` as ContactsActivity
        val bundle = activity.intent.extras
        try {
            val defaultPosField = ContactsActivity::class.java.getDeclaredField("defaultPos")
            if (!defaultPosField.isAccessible) {
                defaultPosField.isAccessible = true
            }
            // The field's current value is the fallback, so a missing key leaves it unchanged;
            // with no extras at all, bundle!! throws and the catch leaves the field as it was.
            defaultPosField.set(activity, bundle!!.getInt("defaultPos", defaultPosField.get(activity) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val pathTagField = ContactsActivity::class.java.getDeclaredField("pathTag")
            if (!pathTagField.isAccessible) {
                pathTagField.isAccessible = true
            }
            pathTagField.set(activity, bundle!!.getString("pathTag", pathTagField.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
