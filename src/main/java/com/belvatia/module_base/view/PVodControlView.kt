/*
 * Links a player control bar to the ControlWrapper passed to attach. It forwards play-button taps,
 * reflects each play state in the button's selected state and in the optional progress view, and
 * shows the position and duration the wrapper pushes through setProgress. While the user drags the
 * seek bar, the dragging flag blocks those pushes and progress reports are stopped. On release,
 * the player seeks to the chosen fraction of the duration before reports start again. Until attach
 * is called, taps and drags change only the labels and bars.
 */
package com.belvatia.module_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import com.belvatia.module_base.databinding.PDkplayerLayoutVodControlViewBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Bottom bar of the slide player: play/pause, seek bar and times. The progress view given with
 * setProgressView turns while the video prepares or buffers.
 */
class PVodControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), IControlComponent, SeekBar.OnSeekBarChangeListener {
    private val binding = PDkplayerLayoutVodControlViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null
    private var progressView: ProgressBar? = null
    /**
     * True from the start of a touch on the seek bar until its end; while it is set, setProgress
     * leaves the bars and time labels alone so the thumb stays under the finger.
     */
    private var dragging = false

    init {
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.ivPlay.setOnClickListener { controlWrapper?.togglePlay() }
    }

    fun setProgressView(progressView: ProgressBar?) {
        this.progressView = progressView
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        progressView?.visibility = when (playState) {
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> View.VISIBLE
            else -> View.GONE
        }
        // The button is selected only while playing or after buffering has ended; every other
        // state, buffering included, clears it.
        binding.ivPlay.isSelected = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_BUFFERED
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                // Idle and completed states reset both bars to zero.
                binding.seekBar.progress = 0
                binding.bottomProgress.progress = 0
            }
            // Progress reports run only while the video plays and stop when it pauses.
            VideoView.STATE_PLAYING -> controlWrapper?.startProgress()
            VideoView.STATE_PAUSED -> controlWrapper?.stopProgress()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
        if (dragging) return
        if (duration > 0) {
            // Maps the position onto the seek bar's range; with a max of 1000, position 30000 of
            // duration 120000 gives 250. A duration of 0 leaves both bars as they are, but the
            // time labels still update.
            val pos = (position * 1.0 / duration * binding.seekBar.max).toInt()
            binding.seekBar.progress = pos
            binding.bottomProgress.progress = pos
        }
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
        binding.currTime.text = PlayerUtils.stringForTime(position)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        val duration = controlWrapper?.duration ?: return
        // Only user drags change the time label here, using the thumb's fraction of the duration;
        // the seek itself waits until the touch ends.
        binding.currTime.text = PlayerUtils.stringForTime((duration * progress / seekBar.max).toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Stopping the reports keeps the wrapper from pushing positions while the thumb is held.
        dragging = true
        controlWrapper?.stopProgress()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val wrapper = controlWrapper ?: return
        // Seeks to the same fraction of the duration, then clears the flag before restarting the
        // reports, so the next push moves the bars again.
        wrapper.seekTo(wrapper.duration * seekBar.progress / seekBar.max)
        dragging = false
        wrapper.startProgress()
    }
}
