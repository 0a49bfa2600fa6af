/*
 * Copies an AddEduResumeActivity's intent extras into its string fields by reflection. Each field
 * has its own try block, so a failure on one is printed and the rest are still tried. That failure
 * can be a missing field, a wrong type, or null extras making !! throw. The field's current value
 * is passed as the default to getString, so a missing key leaves the field unchanged. Keys match
 * field names except for curEduId, which reads "id".
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `AddEduResumeActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        // The target must be an AddEduResumeActivity. Any other type throws here, outside the try
        // blocks.
        val activity = target as AddEduResumeActivity
        val extras = activity.intent.extras
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("schoolName")
            // Kotlin keeps property backing fields private, so access has to be turned on before
            // get and set.
            field.isAccessible = true
            field.set(activity, extras!!.getString("schoolName", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("curEduId")
            field.isAccessible = true
            // Unlike the other fields, this one is read from the key "id" and not from its own
            // name.
            field.set(activity, extras!!.getString("id", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("education")
            field.isAccessible = true
            field.set(activity, extras!!.getString("education", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("startTime")
            field.isAccessible = true
            field.set(activity, extras!!.getString("startTime", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("endTime")
            field.isAccessible = true
            field.set(activity, extras!!.getString("endTime", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("major")
            field.isAccessible = true
            field.set(activity, extras!!.getString("major", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = AddEduResumeActivity::class.java.getDeclaredField("learnSituation")
            field.isAccessible = true
            field.set(activity, extras!!.getString("learnSituation", field.get(activity) as String?))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
