/*
 * Copies string extras from the activity's launch intent into six AddWorkResumeActivity fields by
 * reflection, one field at a time. Each extra key matches its field name except curWorkId, which
 * reads the key "id". When a key is absent, the field's current value is passed back as the
 * default, so the field keeps its value.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `AddWorkResumeActivity$$Router$$ParamInjector` : ParamInjector {

    /**
     * Each field has its own try block. A missing field, a wrong type or absent extras (extras!!
     * then throws) only prints a stack trace, and the remaining fields are still injected.
     */
    override fun inject(`object`: Any) {
        val injectTarget = `object` as AddWorkResumeActivity
        val intent = injectTarget.intent
        val extras = intent.extras
        var field: Field
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("companyName")
            // setAccessible(true) lets Field.set write the backing field of a Kotlin val, which is
            // private and final.
            field.isAccessible = true
            field.set(
                injectTarget,
                extras!!.getString("companyName", field.get(injectTarget) as String?)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("curWorkId")
            field.isAccessible = true
            // The key "id" fills curWorkId. The activity treats a non-empty curWorkId as editing
            // an existing record.
            field.set(injectTarget, extras!!.getString("id", field.get(injectTarget) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("position")
            field.isAccessible = true
            field.set(injectTarget, extras!!.getString("position", field.get(injectTarget) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("startTime")
            field.isAccessible = true
            field.set(injectTarget, extras!!.getString("startTime", field.get(injectTarget) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("endTime")
            field.isAccessible = true
            field.set(injectTarget, extras!!.getString("endTime", field.get(injectTarget) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            field = AddWorkResumeActivity::class.java.getDeclaredField("description")
            field.isAccessible = true
            field.set(
                injectTarget,
                extras!!.getString("description", field.get(injectTarget) as String?)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
