// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.EmojiIndicatorView (TUIChat is source, not served by Maven): the page dots of the emoji panel.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
