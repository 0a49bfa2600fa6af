// Stand-in for TUIKit's TUICore view com.tencent.qcloud.tuicore.component.TitleBarLayout: a back button,
// a title and an optional right-hand button.
package com.tencent.qcloud.tuicore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The back button here is a TextView showing "<", and getLeftIcon and getRightIcon hand
        // out TextViews, where TUIKit's title bar uses image views for these icons.
        left = new TextView(context);
        left.setText("<");
        left.setPadding(24, 16, 24, 16);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        right = new TextView(context);
        right.setPadding(24, 16, 24, 16);
        right.setVisibility(View.GONE);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right);
        left.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getMiddleTitle() {
        return title;
    }

    public TextView getLeftIcon() {
        return left;
    }

    public TextView getRightIcon() {
        return right;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    /** Shows the right-hand button with the given text and click. */
    public void setOnRightClickListener(CharSequence text, OnClickListener listener) {
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }
}
