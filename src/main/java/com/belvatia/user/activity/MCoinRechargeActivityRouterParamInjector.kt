/*
 * Copies the "m_coin_balance" intent extra into MCoinRechargeActivity's private mCoinBalance field
 * through reflection, keeping the field's current value as the default.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

public class `MCoinRechargeActivity$$Router$$ParamInjector` : ParamInjector {

    /**
     * Inject params to object.
     */
    override fun inject(o: Any?) {
        val t = o as MCoinRechargeActivity
        val bundle = t.intent.extras
        // m_coin_balance
        try {
            val filed_mCoinBalance = MCoinRechargeActivity::class.java.getDeclaredField("mCoinBalance")
            filed_mCoinBalance.isAccessible = true
            // When the intent has no extras, the bundle!! throws; the exception is caught and
            // printed, and the field keeps its value.
            filed_mCoinBalance.set(t, bundle!!.getString("m_coin_balance", filed_mCoinBalance.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
