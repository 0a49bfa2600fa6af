package cc.belvatia.video.record.listener;

import android.graphics.Bitmap;

/**
 * Results of the camera view: a photo taken by a tap, or a video recorded by a long press
 * (its file path and its first frame).
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
