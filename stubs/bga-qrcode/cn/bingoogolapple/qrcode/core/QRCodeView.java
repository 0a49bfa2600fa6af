// Stand-in for BGA QR code (cn.bingoogolapple.qrcode, not served by Maven): the scanner view.
// Camera scanning is a device feature this stand-in does not run: startCamera() reports that the camera
// could not be opened. Decoding a picture file (decodeQRCode) works, off the main thread, and the result
// (or null) goes to the delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Delegate mDelegate;
    private boolean destroyed;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        destroyed = true;
        mDelegate = null;
    }

    /** Reads the QR code in the picture file at picturePath. */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            String result = null;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            if (bitmap != null) {
                result = decodeBitmap(bitmap);
            }
            final String text = result;
            mainHandler.post(() -> {
                if (!destroyed && mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            });
        }, "qrcode-decode").start();
    }

    /** The text of the QR code in the bitmap, or null. */
    protected abstract String decodeBitmap(Bitmap bitmap);
}
