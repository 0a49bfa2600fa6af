/*
 * Copies the string extras reportCardId, reasonId and reason from a Report2Activity's intent into
 * its fields of the same names by reflection. Each field has its own try block, so one failure
 * does not stop the others. If the intent has no extras, the non-null assertion throws, the trace
 * is printed and the field keeps its value.
 */
package com.belvatia.find.activity

import android.os.Bundle

import com.chenenyu.router.template.ParamInjector

import java.lang.reflect.Field

class `Report2Activity$$Router$$ParamInjector` : ParamInjector {
  override fun inject(source: Any) {
    val target: Report2Activity = source as Report2Activity
    val bundle: Bundle? = target.intent.extras
    var value: Any? = null
    try {
      val field: Field = Report2Activity::class.java.getDeclaredField("reportCardId")
      field.isAccessible = true
      // The field's current value is the default, so a key that is absent or maps to null leaves
      // it unchanged.
      value = bundle!!.getString("reportCardId", field.get(target) as String?)
      field.set(target, value)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }

    try {
      val field: Field = Report2Activity::class.java.getDeclaredField("reasonId")
      field.isAccessible = true
      value = bundle!!.getString("reasonId", field.get(target) as String?)
      field.set(target, value)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }

    try {
      val field: Field = Report2Activity::class.java.getDeclaredField("reason")
      field.isAccessible = true
      value = bundle!!.getString("reason", field.get(target) as String?)
      field.set(target, value)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }
  }
}
