package cc.belvatia.video.record;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * The camera and recorder behind JMCameraView, over the platform Camera and MediaRecorder: opens
 * the back camera on a preview surface, records video with sound into a file, takes a still
 * picture. Every call reports failure by its return value instead of throwing, so the view can
 * tell its ErrorListener.
 */
class CameraDevice {

    interface PictureCallback {
        void onPicture(Bitmap bitmap);
    }

    private Camera camera;
    private MediaRecorder recorder;
    private String recordPath;

    boolean isOpen() {
        return camera != null;
    }

    boolean isRecording() {
        return recorder != null;
    }

    /**
     * Opens the camera and starts the preview on holder (none when holder is null).
     */
    boolean open(SurfaceHolder holder) {
        if (camera != null) {
            return true;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            camera.startPreview();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            close();
            return false;
        }
    }

    void close() {
        if (recorder != null) {
            stopRecord();
        }
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }

    /**
     * Starts recording into path with the given video bit rate.
     */
    boolean startRecord(String path, int bitRate, SurfaceHolder holder) {
        if (camera == null || recorder != null) {
            return false;
        }
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        MediaRecorder mr = new MediaRecorder();
        try {
            camera.unlock();
            mr.setCamera(camera);
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setVideoEncodingBitRate(bitRate);
            mr.setOrientationHint(90);
            if (holder != null) {
                mr.setPreviewDisplay(holder.getSurface());
            }
            mr.setOutputFile(path);
            mr.prepare();
            mr.start();
            recorder = mr;
            recordPath = path;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mr.release();
            relock();
            return false;
        }
    }

    /**
     * Stops recording; returns the file path, or null when the recording failed.
     */
    String stopRecord() {
        if (recorder == null) {
            return null;
        }
        String path = recordPath;
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop() throws when no data was recorded
            e.printStackTrace();
            path = null;
        }
        recorder.release();
        recorder = null;
        recordPath = null;
        relock();
        return path;
    }

    /**
     * Stops recording and deletes what was recorded.
     */
    void cancelRecord() {
        String path = stopRecord();
        if (path != null) {
            new File(path).delete();
        }
    }

    private void relock() {
        if (camera != null) {
            try {
                camera.lock();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void takePicture(final PictureCallback callback) {
        if (camera == null) {
            callback.onPicture(null);
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                try {
                    cam.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onPicture(bitmap);
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onPicture(null);
        }
    }

    /**
     * The first frame of the recorded video, or null when it cannot be read.
     */
    static Bitmap firstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
