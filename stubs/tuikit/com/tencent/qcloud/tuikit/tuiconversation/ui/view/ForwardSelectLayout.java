// Stand-in for TUIKit's TUIConversation view com.tencent.qcloud.tuikit.tuiconversation.ui.view.ForwardSelectLayout
// (the forward-target picker's container; only a layout type here).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ForwardSelectLayout extends RelativeLayout {
    public ForwardSelectLayout(Context context) {
        this(context, null);
    }

    public ForwardSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
