/*
 * Copies the "cardId" and "remark" intent extras into the same-named fields of a SetRemarkActivity
 * by reflection, each in its own try block so one failure does not skip the other.
 */
package com.belvatia.user.activity

import android.os.Bundle
import com.chenenyu.router.template.ParamInjector

class `SetRemarkActivity$$Router$$ParamInjector` : ParamInjector {
    @Override
    override fun inject(any: Any) {
        val activity: SetRemarkActivity = any as SetRemarkActivity
        val bundle: Bundle? = activity.intent.extras
        try {
            val field = SetRemarkActivity::class.java.getDeclaredField("cardId")
            field.isAccessible = true
            // An absent key keeps the field's current value; missing extras throw here and are
            // only printed.
            field.set(activity, bundle!!.getString("cardId", field.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val field = SetRemarkActivity::class.java.getDeclaredField("remark")
            field.isAccessible = true
            field.set(activity, bundle!!.getString("remark", field.get(activity) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
