// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceGroupIcon (TUIChat is source, not served by Maven): an emoji group tab.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class FaceGroupIcon extends LinearLayout {
    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
