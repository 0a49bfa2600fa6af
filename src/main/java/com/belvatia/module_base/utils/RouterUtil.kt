/*
 * Starts screen navigation through the Router library by path. The overloads of go funnel into the
 * six-argument version, which adds extras, an optional request code, a callback and a new-task
 * flag before navigating. goMap is a shorter path that adds only String-keyed extras. A null
 * context makes both do nothing.
 */
package com.belvatia.module_base.utils

import android.content.Context
import android.content.Intent
import com.chenenyu.router.IRouter
import com.chenenyu.router.RouteCallback
import com.chenenyu.router.Router

/**
 * 说明 ：路由跳转工具类
 */
class RouterUtil {
    companion object{
        /**
         * -99 marks "no request code". The JvmName on the getter avoids a Java name clash with
         * getREQ_CODE below.
         */
        @get:JvmName("reqCode") var REQ_CODE = -99
        fun getREQ_CODE(): Int = REQ_CODE
        fun go(context: Context?, path: String) {
            go(context, path, null, REQ_CODE, null)
        }

        fun go(context: Context, path: String, reqCode: Int) {
            go(context, path, null, reqCode, null)
        }

        fun go(context: Context?, path: String, params: Map<*, *>?, reqCode: Int, callback: RouteCallback? = null) {
            go(context, path, params, reqCode, callback, false)
        }

        fun go(context: Context?, path: String, params: Map<*, *>?, reqCode: Int, callback: RouteCallback?, isAddNewTaskFlag: Boolean) {
            if (context != null) {
                val router: IRouter = Router.build(path)
                if (params != null) {
                    for (entry in params.entries) {
                        // Keys are cast to String, so a map with a non-String key throws
                        // ClassCastException here.
                        router.with(entry.key as String, entry.value)
                    }
                }
                // The two-argument go passes -99, so no request code is set. Passing 1 calls
                // requestCode(1).
                if (reqCode != REQ_CODE) {
                    router.requestCode(reqCode)
                }
                if (callback != null) {
                    router.callback(callback)
                }
                if (isAddNewTaskFlag) {
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-Activity context.
                    router.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                router.go(context)
            }
        }

        /**
         * 路由跳转，并携带Map参数
         */
        fun goMap(context: Context?, path: String, params: MutableMap<String, Any>?) {
            if (context != null) {
                val router: IRouter = Router.build(path)
                if (params != null) {
                    for ((key, value) in params) {
                        router.with(key, value)
                    }
                }
                router.go(context)
            }
        }
    }
}
