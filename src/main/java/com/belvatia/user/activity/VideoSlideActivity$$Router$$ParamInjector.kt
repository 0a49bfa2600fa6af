/*
 * Copies four string extras from the launching intent into a VideoSlideActivity's fields by
 * reflection, for Router.injectParams. Each field's current value is read first and passed as the
 * default, so a missing key leaves the field as it was. Each field has its own try block, so a
 * failure such as absent extras, a missing field or a non-String value only prints a stack trace
 * and the other fields are still filled.
 */
package com.belvatia.user.activity

import com.chenenyu.router.template.ParamInjector

class `VideoSlideActivity$$Router$$ParamInjector` : ParamInjector {

    override fun inject(obj: Any) {
        // The cast runs outside every try block, so passing any other object throws
        // ClassCastException out of inject.
        val target = obj as com.belvatia.user.activity.VideoSlideActivity
        val extras = target.intent.extras

        // 上一个页面的cardid
        try {
            val field = com.belvatia.user.activity.VideoSlideActivity::class.java.getDeclaredField("fromCardId")
            field.isAccessible = true
            // With no extras on the intent, extras!! throws NullPointerException; the catch below
            // swallows it and fromCardId keeps its declared value.
            field.set(target, extras!!.getString("fromCardId", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 当前视频id
        try {
            val field = com.belvatia.user.activity.VideoSlideActivity::class.java.getDeclaredField("entityId")
            field.isAccessible = true
            field.set(target, extras!!.getString("entityId", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 起播视频的json
        try {
            val field = com.belvatia.user.activity.VideoSlideActivity::class.java.getDeclaredField("curVideoJson")
            field.isAccessible = true
            field.set(target, extras!!.getString("curVideoJson", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // tagPath follows the same rule; the activity uses it to pick the type sent with the video
        // list request.
        try {
            val field = com.belvatia.user.activity.VideoSlideActivity::class.java.getDeclaredField("tagPath")
            field.isAccessible = true
            field.set(target, extras!!.getString("tagPath", field.get(target) as String))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
