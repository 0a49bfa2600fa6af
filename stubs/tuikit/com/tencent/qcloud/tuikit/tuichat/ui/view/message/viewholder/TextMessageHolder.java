// Stand-in for TUIKit's TUIChat text holder
// (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    public TextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.tuichat_text_message;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        TextView body = itemView.findViewById(R.id.msg_body_tv);
        body.setText(msg.onGetDisplayString());
    }
}
