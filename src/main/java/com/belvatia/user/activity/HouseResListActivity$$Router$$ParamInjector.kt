/*
 * Fills the routed fields of a HouseResListActivity from its intent extras, reached through
 * Router.injectParams. Each field is found by name with reflection, made accessible, and set from
 * the extras Bundle, using the field's current value as the default when the key is absent.
 * cardId, memberId, nickName and selectMode are read as strings and defaultPos as an int.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

public class `HouseResListActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any?) {
        val t = o as com.belvatia.user.activity.HouseResListActivity
        val bundle = t.intent.extras

        // Each field has its own try block, so a failure leaves that field at its initializer
        // value while later fields are still injected. If the intent has no extras, bundle!!
        // throws inside every block.
        try {
            val field =
                com.belvatia.user.activity.HouseResListActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("cardId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field =
                com.belvatia.user.activity.HouseResListActivity::class.java.getDeclaredField("memberId")
            field.isAccessible = true
            field.set(t, bundle!!.getString("memberId", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field =
                com.belvatia.user.activity.HouseResListActivity::class.java.getDeclaredField("nickName")
            field.isAccessible = true
            field.set(t, bundle!!.getString("nickName", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field =
                com.belvatia.user.activity.HouseResListActivity::class.java.getDeclaredField("selectMode")
            field.isAccessible = true
            field.set(t, bundle!!.getString("selectMode", field.get(t) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field =
                com.belvatia.user.activity.HouseResListActivity::class.java.getDeclaredField("defaultPos")
            field.isAccessible = true
            // Only defaultPos is read with getInt; a missing key keeps the current Int value,
            // which starts at 0.
            field.set(t, bundle!!.getInt("defaultPos", field.get(t) as Int))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
