/*
 * Application base that exposes itself and its context through statics, registers activity
 * lifecycle callbacks, and starts each feature module named in ModuleConfig.MODULES_LIST by
 * reflection. attachBaseContext installs MultiDex before onCreate runs. onCreate sets the statics
 * before module init, so modules can read them.
 */
package com.belvatia.module_base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.belvatia.module_base.config.ApplicationImpl
import com.belvatia.module_base.config.ModuleConfig
import com.belvatia.module_base.utils.LogUtil

open class BaseApplication : Application() {
    /**
     * Shares its name with the companion field; inside the class the bare name means this one,
     * hence the qualified assignment in onCreate.
     */
    var sApplication: Context? = null
    private val mLifecycleCallbacks = UserActivityLifecycleCallbacks()

    companion object {
        // Set in onCreate; reading it earlier throws.
        @get:JvmName("instanceValue") lateinit var instance: BaseApplication
        fun getInstance(): BaseApplication = instance
        lateinit var sApplication: Context
    }

    override fun onCreate() {
        super.onCreate()
        sApplication = applicationContext
        BaseApplication.sApplication = applicationContext
        instance = this
        //注册监听每个activity的生命周期,便于堆栈式管理
        registerActivityLifecycleCallbacks()
        //初始化其他组件Application
        modulesApplicationInit()
    }

    private fun modulesApplicationInit() {
        // Modules start in list order. Each entry is a class name that needs a public no-arg
        // constructor; instances that are not ApplicationImpl are skipped, and any failure is
        // logged while the loop continues.
        for (moduleImpl in ModuleConfig.MODULES_LIST) {
            try {
                val clazz = Class.forName(moduleImpl)
                val obj = clazz.newInstance()
                if (obj is ApplicationImpl) {
                    obj.onCreate(this)
                }
            } catch (e: Exception) {
                LogUtil.logD("modules no found")
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        // The base context must be attached before MultiDex.install runs.
        super.attachBaseContext(base)
        //初始化MultiDex
        MultiDex.install(this)
    }

    /**
     * Open so subclasses can register other or additional callbacks.
     */
    open fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks)
    }

    open fun getLifecycleCallbacks(): UserActivityLifecycleCallbacks {
        return mLifecycleCallbacks
    }
}
