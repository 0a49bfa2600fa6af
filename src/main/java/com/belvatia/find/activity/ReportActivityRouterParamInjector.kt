/*
 * Copies the reportCardId string extra from a ReportActivity's intent into its field by
 * reflection. If the extras or the key are absent, the field keeps its current value, and any
 * exception is caught and its trace printed.
 */
package com.belvatia.find.activity

import android.os.Bundle

import com.chenenyu.router.template.ParamInjector

import java.lang.reflect.Field

class `ReportActivity$$Router$$ParamInjector` : ParamInjector {
  override fun inject(source: Any) {
    val target: ReportActivity = source as ReportActivity
    val bundle: Bundle? = target.intent.extras
    var value: Any? = null
    try {
      val field: Field = ReportActivity::class.java.getDeclaredField("reportCardId")
      field.isAccessible = true
      value = bundle!!.getString("reportCardId", field.get(target) as String?)
      field.set(target, value)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }

  }
}
