/*
 * Keeps a process-wide stack of live Activity objects so screens can be finished one at a time, by
 * exact class, or all at once, with or without ending the process. BaseActivity pushes each screen
 * in onCreate and removes it through finishActivity(Activity) in onDestroy, so the stack mirrors
 * the screens that have not yet been destroyed. The single instance is built through the nested
 * holder object when the companion is first used. The stack stays null until the first
 * addActivity, so the methods that loop with !! throw NullPointerException if they run before any
 * screen was added.
 */
package com.belvatia.module_base

import android.app.Activity
import android.util.Log
import com.belvatia.module_base.utils.LogUtil
import com.belvatia.module_base.utils.RouterUtil
import java.util.Stack
import kotlin.system.exitProcess

class ActivityStackManager private constructor() {
    companion object {
        /**
         * Named instanceValue on the JVM so the getter does not clash with the explicit
         * getInstance() below.
         */
        @get:JvmName("instanceValue") val instance: ActivityStackManager = ActivityStackHolder.holder
        fun getInstance(): ActivityStackManager = instance
    }

    private object ActivityStackHolder {
        val holder = ActivityStackManager()
    }

    /**
     * 类var来记录Activity页面的数量
     */
    var activityStacks: Stack<Activity>? = null
        private set

    /**
     * 添加AppManager列表
     */
    fun addActivity(activity: Activity) {
        // The stack is created on first use rather than at construction.
        if (activityStacks == null) {
            activityStacks = Stack()
        }
        activityStacks!!.add(activity)
    }

    /**
     * 移除AppManager列表
     */
    fun removeActivity(activity: Activity) {
        if (activityStacks != null) {
            if (activityStacks!!.contains(activity)) {
                activityStacks!!.remove(activity)
            }
        }
    }

    /**
     * 退出所有Activity
     */
    fun clearAllActivity() {
        if (activityStacks != null) {
            activityStacks!!.clear()
        }
        // Ends the process after only emptying the list; no activity is finished first.
        exitProcess(0)
    }

    /**
     * 关闭全部的页面
     */
    fun finishAllActivityNoExit() {
        // Entries are not removed here; each one leaves the stack later, when its
        // BaseActivity.onDestroy calls finishActivity.
        for (activity in activityStacks!!) {
            try {
                activity.finish()
            } catch (e: Exception) {
                Log.e("ActivityStackManager", e.toString())
            }
        }
    }


    /**
     * 退出监听
     */
    fun finishAllActivity() {
        for (activity in activityStacks!!) {
            try {
                activity.finish()
            } catch (e: Exception) {
                Log.e("ActivityStackManager", e.toString())
            }
        }
        exitProcess(0)
    }

    /**
     * 关闭页面
     */
    fun finishActivity(activity: Activity) {
        // Removal happens before finish, so a second call for the same activity finds nothing and
        // does nothing.
        if (activityStacks != null && activityStacks!!.contains(activity)) {
            activityStacks!!.remove(activity)
            try {
                activity.finish()
            } catch (e: Exception) {
                Log.e("ActivityStackManager", e.toString())
            }
        }
    }

    fun startMainPage(activity: Activity) {
        // The size still counts the calling screen, which is removed only in onDestroy: with two
        // tracked screens, back in the top one opens "app/MainActivity"; with three or more, it
        // does not.
        if (activityStacks != null && activityStacks!!.size < 3) {
            RouterUtil.go(activity, "app/MainActivity")
        }
    }

    fun finishActivity(cls: Class<*>) {
        for (activity in activityStacks!!) {
            // Exact class match, so subclasses are not finished, and the matched entries stay in
            // the stack until their onDestroy.
            if (activity.javaClass == cls) {
                activity.finish()
            }
        }
    }

    fun findMainActivity(cls: Class<*>): Boolean {
        for (activity in activityStacks!!) {
            // Returns on the first exact-class match.
            if (activity.javaClass == cls) {
                return true
            }
        }
        return false
    }

    fun finishOtherActivity(cls: Class<*>) {
        for (activity in activityStacks!!) {
            if (activity.javaClass == cls) {
                // Logs the class that started the first match, which is null unless that screen
                // was started for a result, then stops; nothing is finished.
                LogUtil.logD("当前页面：" + activity.callingActivity?.className)
                break
            }
        }
    }
}
