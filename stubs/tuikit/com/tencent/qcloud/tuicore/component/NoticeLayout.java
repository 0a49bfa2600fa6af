// Stand-in for TUIKit's TUICore view com.tencent.qcloud.tuicore.component.NoticeLayout: a notice strip,
// hidden until it has text.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NoticeLayout extends LinearLayout {
    private final TextView content;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new TextView(context);
        addView(content);
        setVisibility(View.GONE);
    }

    public TextView getContent() {
        return content;
    }

    public void setNotice(CharSequence text) {
        content.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
