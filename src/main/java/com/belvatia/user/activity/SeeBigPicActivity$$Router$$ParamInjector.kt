/*
 * Copies the "imgList" and "initPos" extras of SeeBigPicActivity's launch Intent into its
 * same-named fields by reflection. Each field has its own try block, so a failure on one is
 * printed and the other is still set.
 */
package com.belvatia.user.activity

import android.net.Uri
import com.chenenyu.router.template.ParamInjector

/**
 * 给SeeBigPicActivity注入页面间传递的参数
 */
class `SeeBigPicActivity$$Router$$ParamInjector` : ParamInjector {
    override fun inject(target: Any?) {
        val t = target as SeeBigPicActivity
        val extras = t.intent.extras
        run {
            try {
                val field = SeeBigPicActivity::class.java.getDeclaredField("imgList")
                field.isAccessible = true
                field[t] = extras!!.getParcelableArrayList<Uri>("imgList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        run {
            try {
                val field = SeeBigPicActivity::class.java.getDeclaredField("initPos")
                field.isAccessible = true
                // The field's own value is the default, so without the extra it keeps 0.
                field[t] = extras!!.getInt("initPos", field[t] as Int)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
