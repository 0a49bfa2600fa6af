/*
 * Copies the birthday, year and tag extras from UpdateBirthdayActivity's launch Intent into its
 * fields by reflection when Router.injectParams runs. Each lookup passes the field's current value
 * as the default, so an absent extra keeps "", "2022" or 0. Each field has its own try block, so a
 * failure on one, such as missing extras, only prints a stack trace.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `UpdateBirthdayActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(param: Any) {
        val target = param as com.belvatia.user.activity.UpdateBirthdayActivity
        val bundle = target.intent.extras

        try {
            val field = com.belvatia.user.activity.UpdateBirthdayActivity::class.java.getDeclaredField("birthday")
            field.isAccessible = true
            field.set(target, bundle!!.getString("birthday", field.get(target) as String))
        }
        catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        try {
            val field = com.belvatia.user.activity.UpdateBirthdayActivity::class.java.getDeclaredField("year")
            field.isAccessible = true
            field.set(target, bundle!!.getString("year", field.get(target) as String))
        }
        catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        try {
            val field = com.belvatia.user.activity.UpdateBirthdayActivity::class.java.getDeclaredField("tag")
            field.isAccessible = true
            field.set(target, bundle!!.getInt("tag", field.get(target) as Int))
        }
        catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
