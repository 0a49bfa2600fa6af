// Stand-in for TUIKit's TUICore view com.tencent.qcloud.tuicore.component.gatherimage.UserIconView.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No avatar is loaded in this stub; TUIKit's view takes avatar URLs and loads the image itself.
 */
public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context) {
        this(context, null);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
