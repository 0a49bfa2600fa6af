/*
 * Copies the "cityCode" and "curContent" extras of SelectCellActivity's launch Intent into its
 * same-named fields by reflection. Each field has its own try block, so a failure on one is
 * printed and the other is still set.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

/**
 * 给SelectCellActivity注入页面间传递的参数
 */
class `SelectCellActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val t = target as SelectCellActivity
        val extras = t.intent.extras
        run {
            try {
                val field = SelectCellActivity::class.java.getDeclaredField("cityCode")
                field.isAccessible = true
                // The field's own value is the default, so a missing extra leaves the field
                // unchanged.
                field[t] = extras!!.getString("cityCode", field[t] as String)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        run {
            try {
                val field = SelectCellActivity::class.java.getDeclaredField("curContent")
                field.isAccessible = true
                field[t] = extras!!.getString("curContent", field[t] as String)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
