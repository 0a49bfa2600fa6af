package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * Router parameter injector of SaleHouseDetailActivity: copies the launching intent's extras into its fields by
 * reflection. A missing key keeps the field's current value.
 */
class `SaleHouseDetailActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        target as SaleHouseDetailActivity
        val extras = target.intent.extras ?: return
        try {
            val field = SaleHouseDetailActivity::class.java.getDeclaredField("houseId")
            field.isAccessible = true
            val value = extras.get("houseId")
            if (value != null) field.set(target, value.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
