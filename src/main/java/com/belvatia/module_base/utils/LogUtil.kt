/*
 * Only logD writes anything: it sends to Android's debug log under LOGTAG, which is a var, so a
 * change applies to every later call.
 */
package com.belvatia.module_base.utils

import android.util.Log

/**
 * 说明 ：Log工具
 */
class LogUtil {
    companion object{
        var LOGTAG = "MC_LOG"

        fun logD(content: String) {
            Log.d(LOGTAG, content)
        }

        fun logE(content: String){
        }

        fun logI(content: String){
        }

        fun logV(content: String){
        }

        fun logW(content: String){
        }
    }
}
