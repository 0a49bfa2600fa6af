/*
 * Reports analytics events through MobclickAgent using a context that init stores once, so call
 * init before umBuriedPoint, whose value is the event ID.
 */
package com.belvatia.module_base.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

class UMUtil {
    companion object {

        var appContext:Context?=null
        fun init(context: Context){
            appContext = context
        }

        fun umBuriedPoint(value:String){
            MobclickAgent.onEvent(appContext,value)
        }
    }
}
