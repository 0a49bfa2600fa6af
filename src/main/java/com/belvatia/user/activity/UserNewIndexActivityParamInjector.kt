/*
 * Fills UserNewIndexActivity's cardId and defaultPos fields from same-named intent extras by
 * reflection. Each field keeps its current value when its key is missing.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.chenenyu.router.template.ParamInjector

@Keep
class `UserNewIndexActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val host = target as UserNewIndexActivity
        val extras = host.intent.extras

        try {
            val field = UserNewIndexActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            field.set(host, (field.get(host) as String).let {
                return@let extras!!.getString("cardId", it)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Because this is a separate try, a failed cardId lookup does not skip defaultPos. With no
        // extras, both lookups throw, each exception is logged, and both fields stay unchanged.
        try {
            val field = UserNewIndexActivity::class.java.getDeclaredField("defaultPos")
            field.isAccessible = true
            field.set(host, (field.get(host) as Int).let {
                return@let extras!!.getInt("defaultPos", it)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
