/*
 * Copies the notifyType and posType intent extras into the activity's same-named private fields by
 * reflection, falling back to each field's current value as the default when a key is absent.
 */
package com.belvatia.msg.activity

import com.chenenyu.router.template.ParamInjector

class `AllNotifyActivity$$Router$$ParamInjector` : ParamInjector {

    override fun inject(host: Any) {
        val target = host as AllNotifyActivity
        val extras = target.intent.extras
        // Each field has its own try, so a failure on one field still lets the other be injected;
        // missing extras make the !! throw in both.
        try {
            // 通过反射注入 notifyType 字段
            val fieldNotifyType = AllNotifyActivity::class.java.getDeclaredField("notifyType")
            fieldNotifyType.isAccessible = true
            fieldNotifyType[target] = extras!!.getString("notifyType", fieldNotifyType[target] as String)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        try {
            // 通过反射注入 posType 字段
            val fieldPosType = AllNotifyActivity::class.java.getDeclaredField("posType")
            fieldPosType.isAccessible = true
            fieldPosType[target] = extras!!.getInt("posType", fieldPosType[target] as Int)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
