// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.component.camera.view.FoucsView (TUIChat is source, not served by Maven): the camera focus marker.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class FoucsView extends View {
    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
