/*
 * Copies the int extra "clickPos" from the launching intent into MemberRiActivity's private
 * clickPos field by reflection. When the key is absent, the field's current value is passed back
 * as the default, so it stays unchanged. Any failure, including null extras, is printed and
 * swallowed.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

open class `MemberRiActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(o: Any?) {
        // The cast throws ClassCastException outside the try block, so this injector must only be
        // handed a MemberRiActivity.
        val finder = o as MemberRiActivity
        val bundle: Bundle? = finder.intent.extras
        try {
            val clickPosField: Field = MemberRiActivity::class.java.getDeclaredField("clickPos")
            clickPosField.isAccessible = true
            // If extras are null, bundle!! throws here and the catch below leaves clickPos at its
            // initial 0.
            clickPosField[finder] = bundle!!.getInt("clickPos", clickPosField[finder] as Int)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
