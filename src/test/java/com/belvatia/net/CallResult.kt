package com.belvatia.net

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Records what a repository hands its NetCallBack; [await] runs the main looper (where the
 * repositories deliver) until the answer is there.
 */
class CallResult : NetCallBack {
    @Volatile
    var done = false
    var model: Any? = null
    var code = 0
    var msg: String? = null

    override fun <T> onSuccess(model: T) {
        this.model = model
        done = true
    }

    override fun onFail(code: Int, msg: String) {
        this.code = code
        this.msg = msg
        done = true
    }

    fun await(): CallResult {
        awaitMain { done }
        assertTrue("no answer reached the callback", done)
        return this
    }

    companion object {
        fun awaitMain(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
