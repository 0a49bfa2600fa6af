// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureLayout (TUIChat is source, not served by Maven): the capture button area of the camera screen; the camera is a device and is not run here.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {
    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
