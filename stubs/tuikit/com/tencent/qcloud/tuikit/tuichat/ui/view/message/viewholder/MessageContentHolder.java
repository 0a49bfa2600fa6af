// Stand-in for TUIKit's TUIChat message holder base
// (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder): a row with the
// sender and a frame that the subclass fills from its own layout. Own messages sit on the right.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected View msgContentFrame;
    protected TextView senderText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        senderText = itemView.findViewById(R.id.msg_sender_tv);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) msgContentFrame, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        if (itemView instanceof LinearLayout) {
            ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        }
        senderText.setText(msg.isSelf() ? "" : msg.getSender());
        senderText.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
        layoutVariableViews(msg, position);
    }
}
