/*
 * create sets the slide animations, shows the first text without animating and calls start. start
 * posts task on the main looper after DURATION; task moves marker on cyclically, sets the text and
 * posts itself again while running is true. stop clears running and removes the pending post, and
 * it should be called when the view goes away, because the handler's queued task holds the
 * switcher.
 */
package com.belvatia.module_base

import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationSet
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher

/**
 * Rolls a TextSwitcher through texts, one every DURATION ms, sliding the new line up from below.
 */
class TextSwitcherAnimation(private val textSwitcher: TextSwitcher, private var texts: List<String>?) {
    private val handler = Handler(Looper.getMainLooper())
    private var marker = 0
    private var running = false

    private val task = object : Runnable {
        override fun run() {
            val list = texts
            // Checking here ends the loop if stop ran or the texts were emptied through setTexts
            // after the post was queued.
            if (!running || list.isNullOrEmpty()) return
            // The index wraps around: with 3 texts, marker goes 1, 2, 0, 1 and so on.
            marker = (marker + 1) % list.size
            textSwitcher.setText(list[marker])
            handler.postDelayed(this, DURATION)
        }
    }

    /**
     * This neither resets marker nor restarts the loop. With a shorter list, the modulo in task
     * keeps the next index in range.
     */
    fun setTexts(texts: List<String>?) {
        this.texts = texts
    }

    /**
     * Sets the slide animations, shows the first text and starts rolling.
     */
    fun create() {
        marker = 0
        val list = texts
        if (list.isNullOrEmpty()) return
        // The new line slides up by its own height from below while fading in; the old one slides
        // up by its height while fading out.
        textSwitcher.inAnimation = slide(1f, 0f, 0f, 1f)
        textSwitcher.outAnimation = slide(0f, -1f, 1f, 0f)
        textSwitcher.setCurrentText(list[0])
        start()
    }

    fun start() {
        // Stopping first means repeated start calls never leave two chains of posts running.
        stop()
        // With fewer than two texts there is nothing to roll, so the current text stays.
        if (texts.isNullOrEmpty() || texts!!.size < 2) return
        running = true
        handler.postDelayed(task, DURATION)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(task)
    }

    private fun slide(fromY: Float, toY: Float, fromAlpha: Float, toAlpha: Float): AnimationSet {
        val set = AnimationSet(true)
        set.addAnimation(TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, fromY, TranslateAnimation.RELATIVE_TO_SELF, toY))
        set.addAnimation(AlphaAnimation(fromAlpha, toAlpha))
        set.duration = ANIM_DURATION
        return set
    }

    companion object {
        private const val DURATION = 3000L
        private const val ANIM_DURATION = 500L
    }
}
