package com.belvatia.belvatia

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return follow(activity)
    }

    /** Lets delayed work run, then starts each activity the app asked for, until none is left. */
    fun follow(from: Activity): Activity {
        var current = from
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val intent: Intent = shadowOf(RuntimeEnvironment.getApplication())
                .nextStartedActivity ?: return current
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, intent).setup().get()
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
