/*
 * Converts objects to JSON and back with Gson, creating a new Gson instance on every call.
 */
package com.belvatia.module_base.utils

import com.google.gson.Gson

/**
 * 说明 ：JsonUtil
 */
class JsonUtil {
    companion object {
        fun toJson(obj: Any): String {
            return Gson().toJson(obj)
        }

        fun <T> fromJson(json: String, classOfT: Class<T>): T? {
            return Gson().fromJson(json, classOfT)
        }
    }
}
