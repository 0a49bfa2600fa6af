/*
 * The class names are plain strings, which the compiler never checks exist.
 */
package com.belvatia.module_base.config

/**
 * 说明 ：需要在Application启动时初始化的模块
 */
object ModuleConfig {
    val MODULES_LIST = arrayOf(
        "com.belvatia.find.FindApplication"
    )
}
