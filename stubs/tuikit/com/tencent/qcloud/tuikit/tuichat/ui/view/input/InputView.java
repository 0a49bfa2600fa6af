// Stand-in for TUIKit's TUIChat input bar (com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView):
// a text box with a send button, and a "more" button that opens the extra actions (chat tools).
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.databinding.ChatInputLayoutActoinBinding;
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatInputLayoutBinding;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendText(String text);
    }

    private final ChatInputLayoutBinding binding;
    private final LinearLayout actions;
    private MessageHandler messageHandler;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChatInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        binding.moreGroups.addView(actions);
        binding.sendBtn.setOnClickListener(v -> send());
        binding.moreBtn.setOnClickListener(v -> binding.moreGroups.setVisibility(
                binding.moreGroups.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** Adds a tool to the "more" panel; a click closes the panel and runs the action. */
    public View addAction(int iconRes, CharSequence title, Runnable action) {
        ChatInputLayoutActoinBinding item = ChatInputLayoutActoinBinding.inflate(LayoutInflater.from(getContext()), actions, true);
        item.imageView.setImageResource(iconRes);
        item.textView.setText(title);
        item.getRoot().setOnClickListener(v -> {
            binding.moreGroups.setVisibility(View.GONE);
            action.run();
        });
        return item.getRoot();
    }

    public TIMMentionEditText getInputText() {
        return binding.chatMessageInput;
    }

    public View getSendButton() {
        return binding.sendBtn;
    }

    public View getMoreButton() {
        return binding.moreBtn;
    }

    private void send() {
        String text = binding.chatMessageInput.getText() == null ? "" : binding.chatMessageInput.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
            return;
        }
        messageHandler.sendText(text);
        binding.chatMessageInput.setText("");
    }
}
