package com.belvatia.belvatia

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app in Robolectric as Android would: the launcher activity, then each activity it starts. */
object AppDriver {

    /** Starts SplashActivity, the manifest's launcher, and follows the activities it starts. */
    fun launch(): Activity {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5f3c2a9e81d04b7a")
        started.removeAll { it.get().application !== RuntimeEnvironment.getApplication() } // an earlier test's
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started.add(it) }.get()
        return follow(activity)
    }

    /** The screens this driver started, to hand a singleTask screen's intent to its running one. */
    private val started = ArrayList<ActivityController<out Activity>>()

    /**
     * Lets delayed work run, then starts each activity the app asked for, until none is left. As on a
     * device, a singleTask activity that is running gets the intent (onNewIntent) instead of a second one,
     * and comes back through onPause and onResume.
     */
    fun follow(from: Activity): Activity {
        var current = from
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val app = RuntimeEnvironment.getApplication()
            val intent: Intent = shadowOf(app).nextStartedActivity ?: return current
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val running = started.lastOrNull { it.get().javaClass == cls && it.get().application === app && !it.get().isFinishing }
            current = if (running != null &&
                app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                running.pause().newIntent(intent).resume().get()
            } else {
                Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }.get()
            }
        }
        return current
    }

    /** The dialog on top of the screen, if one is showing. */
    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible text of a view tree, one line per text view. */
    fun visibleText(root: View): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) lines.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return lines
    }

    /** Saves the screen, with a showing dialog drawn over it, as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        shownDialog()?.window?.decorView?.let { dialog ->
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            canvas.save()
            canvas.translate(((decor.width - dialog.width) / 2).toFloat(), ((decor.height - dialog.height) / 2).toFloat())
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
