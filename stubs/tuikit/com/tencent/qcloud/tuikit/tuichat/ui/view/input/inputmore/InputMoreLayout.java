// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore.InputMoreLayout (TUIChat is source, not served by Maven): the grid of extra input actions.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context) {
        this(context, null);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
