/*
 * Copies the "balance" and "type" string extras into MyBalanceActivity's fields by reflection,
 * each field's current value being the fallback. The two are handled in separate try blocks. A
 * failure on one is printed and does not stop the other.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

open class `MyBalanceActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any?) {
        val finder = o as MyBalanceActivity
        val bundle: Bundle? = finder.intent.extras
        try {
            val balanceField: Field = MyBalanceActivity::class.java.getDeclaredField("balance")
            balanceField.isAccessible = true
            // Bundle.getString(key, default) returns the default when the key is missing or maps
            // to null, so balance keeps "" in that case.
            balanceField[finder] = bundle!!.getString("balance", balanceField[finder] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Independent of the block above, so a missing balance field or value does not skip
        // injecting type.
        try {
            val typeField: Field = MyBalanceActivity::class.java.getDeclaredField("type")
            typeField.isAccessible = true
            // Null extras make bundle!! throw again here, leaving type at "0".
            typeField[finder] = bundle!!.getString("type", typeField[finder] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
