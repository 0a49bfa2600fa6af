package com.belvatia.module_base

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * Controller of the full-screen slide player. It has no layout of its own; the page's views are
 * added as control components. The progress view is shown while the video prepares or buffers.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    private var progressView: ProgressBar? = null

    override fun getLayoutId(): Int = 0

    fun setProgressView(progressView: ProgressBar?) {
        this.progressView = progressView
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        progressView?.visibility = when (playState) {
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun showNetWarning(): Boolean = false
}
