// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView (TUIChat is source, not served by Maven): an image view for a full-screen picture.
package com.tencent.qcloud.tuikit.tuichat.component.photoview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
