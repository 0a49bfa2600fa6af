// Stand-in for TUIKit's TUIConversation avatar view (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(android.R.drawable.sym_def_app_icon);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }
}
