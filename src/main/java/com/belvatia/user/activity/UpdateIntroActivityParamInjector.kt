/*
 * Copies the "intro" extra into UpdateIntroActivity's intro field by reflection, keeping the
 * field's current value when the key is missing. If the intent has no extras at all, the exception
 * is logged and the field stays as it is.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.chenenyu.router.template.ParamInjector

@Keep
class `UpdateIntroActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val host = target as UpdateIntroActivity
        val extras = host.intent.extras

        try {
            val field = UpdateIntroActivity::class.java.getDeclaredField("intro")
            field.isAccessible = true
            field.set(host, (field.get(host) as String).let {
                return@let extras!!.getString("intro", it)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
