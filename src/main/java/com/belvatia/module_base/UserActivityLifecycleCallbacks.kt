package com.belvatia.module_base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the created activities in order and counts the started ones, so the app knows whether it
 * is in front (ChatPresenter asks before it notifies).
 */
class UserActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks, ActivityState {
    private val activities = ArrayList<Activity>()
    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun count(): Int = activities.size

    override fun isFront(): Boolean = startedCount > 0

    override fun current(): Activity? = activities.lastOrNull()

    override fun getActivityList(): List<Activity> = ArrayList(activities)
}
