/*
 * Copies the "nickName" extra into UpdateNickNameActivity's nickName field by reflection, keeping
 * the current value when the key is missing. With no extras at all, the exception is logged and
 * the field is left unchanged.
 */
package com.belvatia.user.activity

import androidx.annotation.Keep
import com.chenenyu.router.template.ParamInjector

@Keep
class `UpdateNickNameActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val host = target as UpdateNickNameActivity
        val extras = host.intent.extras

        try {
            val field = UpdateNickNameActivity::class.java.getDeclaredField("nickName")
            field.isAccessible = true
            field.set(host, (field.get(host) as String).let {
                return@let extras!!.getString("nickName", it)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
