// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.component.camera.view.JCameraView (TUIChat is source, not served by Maven): the camera preview; the camera is a device and is not run here.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {
    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
