/*
 * Runs a resend countdown on a TextView: the view is disabled while the timer ticks and becomes
 * clickable again with its plain label when the timer finishes.
 */
package com.belvatia.module_base

import android.os.CountDownTimer
import android.widget.TextView

class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long, internal var tv: TextView) : CountDownTimer(millisInFuture,countDownInterval) {
    var isFinish = false

    override fun onTick(millisUntilFinished: Long) {
        // isFinish is true during ticks. For example, 59500 ms left shows 59 seconds.
        isFinish = true
        tv.isEnabled=false
        tv.text = "重新获取（" + millisUntilFinished / 1000 + "s）"
    }

    override fun onFinish() {
        isFinish = false
        tv.text = "重新获取"
        tv.isEnabled=true
    }
}
