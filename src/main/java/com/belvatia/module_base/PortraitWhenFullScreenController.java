/*
 * A video controller that inflates dkplayer_layout_standard_controller, clears the
 * orientation-change listener once a player is attached, and makes its full-screen toggle a no-op.
 * After each player state change it either clears the full-screen selection or hides itself. It
 * then pads its content for a display cutout according to the activity's requested orientation.
 */
package com.belvatia.module_base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;

/**
 * 全屏一直强制竖屏
 */
public class PortraitWhenFullScreenController extends BaseVideoController {
    private View mFullScreen;

    public PortraitWhenFullScreenController(Context context) {
        this(context, null);
    }

    public PortraitWhenFullScreenController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitWhenFullScreenController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        // The base implementation runs first; the orientation listener is cleared afterwards, so
        // no listener remains set on mOrientationHelper after attachment.
        super.setMediaPlayer(mediaPlayer);
        // 取消屏幕旋转监听
        mOrientationHelper.setOnOrientationChangeListener(null);
    }

    @Override
    protected void toggleFullScreen() {
        // 不处理全屏切换
    }

    /**
     * 尝试关闭全屏，始终返回 false
     */
    public boolean closeFullScreen() {
        stopFullScreen();
        return false;
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // State 11 only deselects mFullScreen when it is set; every other state hides the
        // controller.
        if (playerState == 11) {
            if (mFullScreen != null) {
                mFullScreen.setSelected(false);
            }
        } else {
            hide();
        }
        // Runs for every state, including 11, so padding tracks the current requested orientation.
        adjustView();
    }

    /**
     * 根据屏幕方向适当的改变View的处理，与刘海屏适配相关
     */
    private void adjustView() {
        if (mActivity == null) return;

        // Padding changes only on cutout devices. A requested portrait orientation pads the top by
        // the cutout height, landscape pads the left, and other orientations keep the current
        // padding. With a cutout height of 80 in portrait, padding becomes 0, 80, 0, 0.
        if (hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setPadding(0, cutoutHeight, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setPadding(cutoutHeight, 0, 0, 0);
            }
        }
    }
}
