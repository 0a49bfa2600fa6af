/*
 * Copies the billId and type intent extras into a BillDetailActivity by reflection, each in its
 * own try so that a failure on one field leaves the other unaffected.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `BillDetailActivity$$Router$$ParamInjector`: ParamInjector {
    override fun inject(target: Any) {
        val to = target as BillDetailActivity
        val extras = to.intent.extras
        to.run {
            try {
                val field = BillDetailActivity::class.java.getDeclaredField("billId")
                field.isAccessible = true
                // A missing key keeps the field's current value; with no extras at all, extras!!
                // throws and the catch leaves the field unchanged.
                field.set(to, extras!!.getString("billId", field.get(to) as String?))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val field = BillDetailActivity::class.java.getDeclaredField("type")
                field.isAccessible = true
                field.set(to, extras!!.getString("type", field.get(to) as String?))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
