package com.belvatia.module_base.config

import com.belvatia.module_base.BaseApplication

/**
 * A module's start-up hook. BaseApplication creates each class named in ModuleConfig.MODULES_LIST
 * and calls onCreate once, while the application starts.
 */
interface ApplicationImpl {
    fun onCreate(application: BaseApplication)
}
