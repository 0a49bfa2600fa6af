/*
 * Acts as a control component laid over a VideoView in a scrolling list. It shows a cover image, a
 * play button, a loading bar and a bottom progress bar. The player calls attach to hand over its
 * ControlWrapper, then calls onPlayStateChanged to switch which of those views are visible.
 * onTouchEvent detects taps by comparing the down and up positions against the system touch slop.
 * A tap reaches the click listener, which toggles play through the wrapper.
 */
package com.belvatia.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 描述：仿抖音的直播和短视频里面显示的简单的播放界面，
 * 一般用于滚动列表中
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView thumb;//封面
    private ImageView mPlayBtn;
    public ProgressBar loadProgress;//加载中的Loading
    public ProgressBar bottomProgress;//播放时正常显示的底部ProgressBar

    /**
     * Null until attach runs. The click listener and the PLAYING branch both check for null, so
     * the view works before it is attached.
     */
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.video_listitem_layout, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        loadProgress = findViewById(R.id.load_progress);
        bottomProgress = findViewById(R.id.pb_progress);
        // Clicks arrive only through the performClick call in onTouchEvent, because the override
        // never hands events to the standard click detection.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mControlWrapper)
                    mControlWrapper.togglePlay();
            }
        });
        // Read once per instance; onTouchEvent needs it to tell taps from scrolls.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Repeats the same inflate, view lookup, listener and slop setup as the one-argument
     * constructor, so any change must be made in all three.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.video_listitem_layout, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        loadProgress = findViewById(R.id.load_progress);
        bottomProgress = findViewById(R.id.pb_progress);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mControlWrapper)
                    mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup as the other two constructors, with defStyleAttr passed on to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_listitem_layout, this, true);
        thumb =  findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        loadProgress = findViewById(R.id.load_progress);
        bottomProgress = findViewById(R.id.pb_progress);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mControlWrapper)
                    mControlWrapper.togglePlay();
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    /**
     * Left empty, so position updates from the player change nothing in this view.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only these five states change visibility; any other state leaves the views as they were.
        // IDLE and PREPARED show the loading and bottom bars, PLAYING hides all four views, and
        // PAUSED shows only the play button.
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + this.hashCode());
                loadProgress.setVisibility(VISIBLE);
                bottomProgress.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + this.hashCode());
                bottomProgress.setVisibility(GONE);
                // The cover is hidden only once playback starts, so the thumbnail stays on screen
                // throughout loading.
                thumb.setVisibility(View.GONE);
                mPlayBtn.setVisibility(View.GONE);
                loadProgress.setVisibility(GONE);
                if (mControlWrapper != null) {
                    mControlWrapper.startProgress();
                }
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + this.hashCode());
                thumb.setVisibility(GONE);
                bottomProgress.setVisibility(GONE);
                loadProgress.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);

                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + this.hashCode());
                loadProgress.setVisibility(VISIBLE);
                bottomProgress.setVisibility(VISIBLE);
                break;
            // Error only reveals the bottom bar and shows a toast. The cover, the play button and
            // the loading bar keep whatever state they had.
            case VideoView.STATE_ERROR:
                bottomProgress.setVisibility(VISIBLE);
                L.e("STATE_ERROR " + this.hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Down position in view pixels, kept from ACTION_DOWN until the ACTION_UP of the same gesture.
     */
    private int mStartX, mStartY;
    private int mScaledTouchSlop;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN claims the gesture, so the matching UP is delivered here.
        // super.onTouchEvent is never called.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int tempX = (int) event.getX();
                int tempY = (int) event.getY();
                //通过触摸位置判断用户是点击还是滑动，
                //如果是滑动就不做处理
                if (Math.abs(tempX - mStartX) < mScaledTouchSlop && Math.abs(tempY - mStartY) < mScaledTouchSlop) {
                    // Reached only when both deltas are under the slop. With a slop of 16px, a
                    // move from (100,200) to (110,205) gives deltas of 10 and 5 and counts as a
                    // tap, while a 20px move on either axis is ignored.
                    performClick();
                }
                break;
        }
        // Returns false for UP and every other action, so only ACTION_DOWN reports the event as
        // consumed.
        return false;
    }
}
