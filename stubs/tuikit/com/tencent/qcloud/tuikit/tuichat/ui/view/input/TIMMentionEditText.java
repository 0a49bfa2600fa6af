// Stand-in for TUIKit's TUIChat view com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText (TUIChat is source, not served by Maven): the chat text input.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
