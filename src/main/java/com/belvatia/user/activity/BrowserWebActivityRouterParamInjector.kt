/*
 * Copies the "url" intent extra into BrowserWebActivity's url field by reflection when Router
 * injects parameters.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

// Router 按类名 "<Activity>$$Router$$ParamInjector" 查找此类
class `BrowserWebActivity$$Router$$ParamInjector` :  ParamInjector {

	override fun inject(target: Any?) {
		val activity = target as BrowserWebActivity
		val bundle = activity.intent.extras
		try {
			var field: Field = BrowserWebActivity::class.java.getDeclaredField("url")
			field.isAccessible = true
			// A missing extra keeps the current value; null extras throw, the exception is caught,
			// and url stays unchanged.
			field[activity] = bundle!!.getString("url", field[activity] as String)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
