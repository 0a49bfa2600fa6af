/*
 * Copies the string extras latitude, longitude, title and desc from a LookLocationActivity's
 * launch intent into its same-named fields by reflection, for the Router library's parameter
 * injection. Each field has its own try block, so a failure on one field only prints a stack trace
 * and leaves the other fields unaffected.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.chenenyu.router.template.ParamInjector

class `LookLocationActivity$$Router$$ParamInjector` : ParamInjector {

    override fun inject(target: Any) {
        val iT = target as LookLocationActivity
        // 1. 获取传递过来的Bundle对象，其中存放全部参数
        val bundle = iT.intent.extras
        // 2. 针对每一个字段单独处理 通过反射获取该字段的信息
        try {
            val _paramD = LookLocationActivity::class.java.getDeclaredField("latitude")
            // 设置访问权限
            _paramD.isAccessible = true
            // The field's current value is the default, so a missing key keeps it as it was (empty
            // string); a null bundle makes the !! throw, which the catch swallows.
            _paramD[iT] =
                bundle!!.getString("latitude", _paramD[iT] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val _paramD = LookLocationActivity::class.java.getDeclaredField("longitude")
            // 设置访问权限
            _paramD.isAccessible = true
            _paramD[iT] = bundle!!.getString("longitude", _paramD[iT] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val _paramD = LookLocationActivity::class.java.getDeclaredField("title")
            // 设置访问权限
            _paramD.isAccessible = true
            _paramD[iT] = bundle!!.getString("title", _paramD[iT] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val _paramD = LookLocationActivity::class.java.getDeclaredField("desc")
            // 设置访问权限
            _paramD.isAccessible = true
            _paramD[iT] = bundle!!.getString("desc", _paramD[iT] as String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
