/*
 * Lets the router fill `WithToActivity.balance` from the launching intent's extras, and logs any
 * reflection failure instead of throwing.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector
import java.lang.reflect.Field

/**
 * 路由按类名查找的参数注入器，通过反射写入 balance
 */
class `WithToActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any) {
        val t = target as WithToActivity
        val bundle = t.intent.extras
        try {
            var f: Field
            f = WithToActivity::class.java.getDeclaredField("balance")
            f.isAccessible = true
            // When extras are null, or the key is absent or null, the field keeps its current
            // value.
            f[t] = bundle?.getString("balance", f[t] as String?) ?: f[t]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
