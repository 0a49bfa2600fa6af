package cc.belvatia.video.record;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.File;

import cc.belvatia.video.record.listener.ClickListener;
import cc.belvatia.video.record.listener.ErrorListener;
import cc.belvatia.video.record.listener.JCameraListener;
import cc.belvatia.video.record.listener.RecordStateListener;

/**
 * Camera view for short videos and photos: a preview, a round capture button with a tip above it,
 * a left button (back) and a right button. A tap on the button takes a photo, holding it records a
 * video until it is released or the longest duration is reached. A recording shorter than the
 * shortest duration is dropped and the short-record tip is shown. Which gestures work is set by
 * setFeatures (FEATURE_CAPTURE, FEATURE_RECORD, FEATURE_BOTH).
 */
public class JMCameraView extends FrameLayout implements SurfaceHolder.Callback {

    /** Photos only (tap). */
    public static final int FEATURE_CAPTURE = 0x101;
    /** Videos only (hold). */
    public static final int FEATURE_RECORD = 0x102;
    /** Photos and videos. */
    public static final int FEATURE_BOTH = 0x103;

    /** How long the button must be held before recording starts, in ms. */
    static final long LONG_PRESS_TIME = 500;

    private final CameraDevice device = new CameraDevice();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final SurfaceView surfaceView;
    private final TextView tipView;
    private final View captureButton;
    private final ImageView leftButton;
    private final ImageView rightButton;

    private String saveVideoPath;
    private int minDuration = 1500;
    private int duration = 10000;
    private int features = FEATURE_BOTH;
    private int mediaQuality = 1600000;
    private String tip = "";
    private String recordShortTip = "";
    private boolean surfaceReady;

    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private RecordStateListener recordStateListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    private boolean pressed;
    private long recordStartTime;

    private final Runnable startRecordRunnable = this::startRecord;
    private final Runnable maxDurationRunnable = this::stopRecord;

    public JMCameraView(@NonNull Context context) {
        this(context, null);
    }

    public JMCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JMCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int buttonSize = (int) (72 * density);
        captureButton = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        round.setStroke((int) (6 * density), Color.LTGRAY);
        captureButton.setBackground(round);
        LayoutParams buttonParams = new LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (48 * density);
        addView(captureButton, buttonParams);
        captureButton.setOnTouchListener((v, event) -> onButtonTouch(event));

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (136 * density);
        addView(tipView, tipParams);

        int sideSize = (int) (40 * density);
        leftButton = new ImageView(context);
        leftButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        LayoutParams leftParams = new LayoutParams(sideSize, sideSize, Gravity.BOTTOM | Gravity.START);
        leftParams.bottomMargin = (int) (64 * density);
        leftParams.leftMargin = (int) (48 * density);
        addView(leftButton, leftParams);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });

        rightButton = new ImageView(context);
        rightButton.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(sideSize, sideSize, Gravity.BOTTOM | Gravity.END);
        rightParams.bottomMargin = (int) (64 * density);
        rightParams.rightMargin = (int) (48 * density);
        addView(rightButton, rightParams);
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });

        saveVideoPath = new File(context.getExternalFilesDir(null), "video").getPath();
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        this.tip = tip;
        tipView.setText(tip);
    }

    public void setRecordShortTip(String recordShortTip) {
        this.recordShortTip = recordShortTip;
    }

    public void setMediaQuality(int bitRate) {
        this.mediaQuality = bitRate;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setRecordStateListener(RecordStateListener recordStateListener) {
        this.recordStateListener = recordStateListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.rightClickListener = clickListener;
        rightButton.setVisibility(clickListener == null ? GONE : VISIBLE);
    }

    /** The view's tip text as shown now. */
    public CharSequence getTipText() {
        return tipView.getText();
    }

    /** The round capture button (taps and holds go to it). */
    public View getCaptureButton() {
        return captureButton;
    }

    /** Opens the camera; the host calls it from its onResume. */
    public void onResume() {
        if (!device.open(surfaceReady ? surfaceView.getHolder() : null)) {
            if (errorListener != null) errorListener.onError();
        }
    }

    /** Drops a recording in progress and closes the camera; the host calls it from its onPause. */
    public void onPause() {
        handler.removeCallbacks(startRecordRunnable);
        handler.removeCallbacks(maxDurationRunnable);
        if (device.isRecording()) {
            device.cancelRecord();
            if (recordStateListener != null) recordStateListener.recordCancel();
        }
        pressed = false;
        device.close();
    }

    private boolean onButtonTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                if ((features & FEATURE_RECORD & ~0x100) != 0) {
                    handler.postDelayed(startRecordRunnable, LONG_PRESS_TIME);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!pressed) return true;
                pressed = false;
                handler.removeCallbacks(startRecordRunnable);
                if (device.isRecording()) {
                    stopRecord();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && (features & FEATURE_CAPTURE & ~0x100) != 0) {
                    capture();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean mayRecordAudio() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void startRecord() {
        if (!pressed) return;
        if (!mayRecordAudio()) {
            pressed = false;
            if (errorListener != null) errorListener.AudioPermissionError();
            return;
        }
        if (!device.isOpen() && !device.open(surfaceReady ? surfaceView.getHolder() : null)) {
            pressed = false;
            if (errorListener != null) errorListener.onError();
            return;
        }
        String path = saveVideoPath + File.separator + "video_" + System.currentTimeMillis() + ".mp4";
        if (!device.startRecord(path, mediaQuality, surfaceReady ? surfaceView.getHolder() : null)) {
            pressed = false;
            if (errorListener != null) errorListener.onError();
            return;
        }
        recordStartTime = SystemClock.uptimeMillis();
        tipView.setText(tip);
        if (recordStateListener != null) recordStateListener.recordStart();
        handler.postDelayed(maxDurationRunnable, duration);
    }

    private void stopRecord() {
        handler.removeCallbacks(maxDurationRunnable);
        if (!device.isRecording()) return;
        pressed = false;
        long time = SystemClock.uptimeMillis() - recordStartTime;
        if (time < minDuration) {
            device.cancelRecord();
            tipView.setText(recordShortTip);
            if (recordStateListener != null) recordStateListener.recordCancel();
            return;
        }
        String path = device.stopRecord();
        if (recordStateListener != null) recordStateListener.recordEnd(time);
        if (path == null) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        if (jCameraListener != null) jCameraListener.recordSuccess(path, CameraDevice.firstFrame(path));
    }

    private void capture() {
        device.takePicture(bitmap -> {
            if (bitmap == null) {
                if (errorListener != null) errorListener.onError();
            } else if (jCameraListener != null) {
                jCameraListener.captureSuccess(bitmap);
            }
        });
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (device.isOpen()) {
            device.close();
            onResume();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
    }
}
