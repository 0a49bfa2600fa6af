// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView (TUIChat is source, not served by Maven): a video view.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

public class UIKitVideoView extends VideoView {
    public UIKitVideoView(Context context) {
        this(context, null);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
