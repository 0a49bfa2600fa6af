/*
 * Sets the private "tag" and "universityId" fields of a MySchoolFriendsListActivity from its
 * intent extras by reflection, one try block per field so one failure doesn't stop the other.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

// Router.injectParams looks this class up by the activity's name plus "$$Router$$ParamInjector"
class `MySchoolFriendsListActivity$$Router$$ParamInjector`: ParamInjector{
	override fun inject(target: Any) {
		val activity = target as MySchoolFriendsListActivity
		val bundle = activity.intent.extras
		try {
			val declaredField = MySchoolFriendsListActivity::class.java.getDeclaredField("tag")
			declaredField.isAccessible = true
			// A missing key keeps the field's current value as the default; null extras throw here
			// and are caught.
			declaredField[activity] = bundle!!.getInt("tag", declaredField[activity] as Int)
		} catch (throwable: Exception) {
			throwable.printStackTrace()
		}
		try {
			val declaredField = MySchoolFriendsListActivity::class.java.getDeclaredField("universityId")
			declaredField.isAccessible = true
			declaredField[activity] = bundle!!.getString("universityId", declaredField[activity] as String)
		} catch (throwable: Exception) {
			throwable.printStackTrace()
		}
	}

}
