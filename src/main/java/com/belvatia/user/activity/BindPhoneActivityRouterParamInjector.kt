/*
 * Copies the wxToken and tag intent extras into BindPhoneActivity fields by reflection, each in
 * its own try block.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `BindPhoneActivity$$Router$$ParamInjector` : ParamInjector {

	override fun inject(target: Any) {
		val activity = target as BindPhoneActivity
		val extras = activity.getIntent().getExtras()

		try {
			val field = BindPhoneActivity::class.java.getDeclaredField("wxToken")
			field.setAccessible(true)
			// The field's current value is the default, so a missing key keeps it; null extras
			// throw, are printed, and leave it unchanged.
			field.set(activity, extras!!.getString("wxToken", field.get(activity) as String?))
		} catch (e: Exception) {
			e.printStackTrace()
		}
		try {
			val field = BindPhoneActivity::class.java.getDeclaredField("tag")
			field.setAccessible(true)
			field.set(activity, extras!!.getString("tag", field.get(activity) as String?))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
