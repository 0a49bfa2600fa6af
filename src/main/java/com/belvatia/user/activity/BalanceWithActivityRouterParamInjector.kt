/*
 * Fills BalanceWithActivity's balance field from the launching intent's "balance" string extra by
 * reflection, keeping the current value when the extra is absent. A missing extras bundle or a
 * reflection error is caught and only printed.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `BalanceWithActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any) {
        val target = o as com.belvatia.user.activity.BalanceWithActivity
        val extras = target.intent.extras
        var field: Field? = null
        try {
            field = com.belvatia.user.activity.BalanceWithActivity::class.java.getDeclaredField("balance")
            field.setAccessible(true)
            field.set(target, extras!!.getString("balance", field.get(target) as String?))
        } catch(e: Exception) { e.printStackTrace() }
    }
}
