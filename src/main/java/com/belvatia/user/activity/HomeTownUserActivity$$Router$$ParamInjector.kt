package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * Router parameter injector of HomeTownUserActivity: copies the launching intent's extras into its fields by
 * reflection. A missing key keeps the field's current value.
 */
class `HomeTownUserActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        target as HomeTownUserActivity
        val extras = target.intent.extras ?: return
        try {
            val field = HomeTownUserActivity::class.java.getDeclaredField("homeTownPCount")
            field.isAccessible = true
            val value = extras.get("homeTownPCount")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
