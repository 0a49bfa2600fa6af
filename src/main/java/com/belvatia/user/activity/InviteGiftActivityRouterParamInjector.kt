/*
 * Sets InviteGiftActivity's private isPartner from the intent extras by reflection and keeps the
 * current value as the default when the key is missing.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

class `InviteGiftActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(obj: Any?) {
        val target = obj as InviteGiftActivity
        val extras: Bundle? = target.intent.extras
        try {
            var field: Field
            field = InviteGiftActivity::class.java.getDeclaredField("isPartner")
            field.isAccessible = true
            // If extras is null, the !! throws, the catch prints the stack trace, and isPartner
            // keeps its default "0".
            field[target] = extras!!.getString("isPartner", field[target] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
