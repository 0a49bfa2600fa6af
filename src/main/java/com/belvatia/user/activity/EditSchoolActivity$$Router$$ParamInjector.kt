/*
 * Copies the string extras schoolName, schoolId and inSchoolTime from the launching intent into
 * the same-named private fields of EditSchoolActivity by reflection. Each field has its own try
 * block, so a failure on one field leaves the others unaffected.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// Looked up by class name through Router.injectParams
class `EditSchoolActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val activity = target as EditSchoolActivity
        val bundle = activity.intent.extras
        try {
            var field = EditSchoolActivity::class.java.getDeclaredField("schoolName")
            field.isAccessible = true
            // The field's current value is the fallback, so a missing key keeps the declared
            // empty-string default. With no extras at all, bundle!! throws, and the catch leaves
            // the field unchanged.
            field[activity] = bundle!!.getString("schoolName", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var field = EditSchoolActivity::class.java.getDeclaredField("schoolId")
            field.isAccessible = true
            field[activity] = bundle!!.getString("schoolId", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var field = EditSchoolActivity::class.java.getDeclaredField("inSchoolTime")
            field.isAccessible = true
            field[activity] = bundle!!.getString("inSchoolTime", field[activity] as String?)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
