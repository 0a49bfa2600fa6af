/*
 * Listens for chat SDK callbacks and turns them into events on a shared LiveDataBus, plus notifier
 * calls for incoming messages. One lazily created instance holds the bus and the application
 * context. The receive callbacks first let the parent class handle the batch, then post a single
 * "message_change" event for the whole batch. Recalled messages get a synthetic, already-read text
 * message saved locally, and the nested connection listener posts "account_change" events for
 * certain disconnect codes.
 */
package com.hyphenate.easeui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.livedatas.LiveDataBus;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.manager.EaseChatPresenter;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.belvatia.module_base.BaseApplication;

import java.util.List;

public class ChatPresenter extends EaseChatPresenter {

    private static final String TAG = ChatPresenter.class.getSimpleName();

    private static final int HANDLER_SHOW_TOAST = 0;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ChatPresenter instance = null;

    private LiveDataBus messageChangeLiveData;

    protected Handler handler;

    private Context appContext;

    /**
     * Reads the application context from BaseApplication, so the application object must be set up
     * before the first getInstance call.
     */
    private ChatPresenter() {
        appContext = BaseApplication.instance.getApplicationContext();
        messageChangeLiveData = LiveDataBus.get();
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ChatPresenter getInstance() {
        if (instance == null) {
            synchronized (ChatPresenter.class) {
                if (instance == null) {
                    instance = new ChatPresenter();
                }
            }
        }
        return instance;
    }

    public void init() {

    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        super.onMessageReceived(messages);
        // One event is posted per batch, not per message, so observers learn only that something
        // changed and must reload what they show.
        EaseEvent messageChangeEvent = EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE);
        messageChangeLiveData.with("message_change").postValue(messageChangeEvent);
        for (EMMessage message : messages) {
            EMLog.d(TAG, "onMessageReceived id : " + message.getMsgId());
            EMLog.d(TAG, "onMessageReceived: " + message.getType());
            // Only messages that arrive while the app is not in front get a notifier entry;
            // vibration and tone run for every message either way.
            if (!BaseApplication.Companion.getInstance().getLifecycleCallbacks().isFront()) {
                getNotifier().notify(message);
            }
            getNotifier().vibrateAndPlayTone(message);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
        EaseEvent messageChangeEvent = EaseEvent.create("message_cmd_receive", EaseEvent.TYPE.MESSAGE);
        messageChangeLiveData.with("message_change").postValue(messageChangeEvent);
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        super.onMessageRead(messages);
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageChangeLiveData.with("message_change").postValue(
                EaseEvent.create("message_recall", EaseEvent.TYPE.MESSAGE));
        // For each recalled message, clears the group at-me marker if the message mentioned the
        // current user, then saves a placeholder text message with the same sender, receiver, time
        // and chat type.
        for (EMMessage msg : messages) {
            if (msg.getChatType() == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(msg)) {
                EaseAtMessageHelper.get().removeAtMeGroup(msg.getTo());
            }
            // 构造了一个消息的模型，用于展示用
            EMMessage recallEMMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            // The recall text is the localized format string with the original sender's id filled
            // in.
            EMTextMessageBody txtMessageBody = new EMTextMessageBody(
                    String.format(context.getString(R.string.msg_recall_by_user), msg.getFrom()));
            recallEMMessage.addBody(txtMessageBody);
            recallEMMessage.setFrom(msg.getFrom());
            recallEMMessage.setTo(msg.getTo());
            // Marked read and given SUCCESS status so the placeholder is stored as a finished,
            // already seen entry; the "message_recall" attribute flags it as a recall placeholder.
            recallEMMessage.setUnread(false);
            // Both times are copied from the recalled message, keeping the placeholder at the
            // original message's time.
            recallEMMessage.setMsgTime(msg.getMsgTime());
            recallEMMessage.setLocalTime(msg.getMsgTime());
            recallEMMessage.setChatType(msg.getChatType());
            recallEMMessage.setAttribute("message_recall", true);
            recallEMMessage.setStatus(EMMessage.Status.SUCCESS);
            EMClient.getInstance().chatManager().saveMessage(recallEMMessage);
        }
    }

    private void notifyNewInviteMessage(EMMessage msg) {
        getNotifier().vibrateAndPlayTone(null);
    }

    /**
     * connect listener
     */
    private static class ChatConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
            EMLog.i(TAG, "onConnected");
        }

        @Override
        public void onDisconnected(final int error) {
            EMLog.i(TAG, "onDisconnected =" + error);
            String event = null;
            // Only the five codes below map to an event name. For example, error 206 yields
            // "conflict" and posts an ACCOUNT event on "account_change". Any other code leaves
            // event null and posts nothing beyond the log line.
            if (error == 207) {
                event = "account_removed";
            } else if (error == 206) {
                event = "conflict";
            } else if (error == 305) {
                event = "user_forbidden";
            } else if (error == 216) {
                event = "kicked_by_change_password";
            } else if (error == 217) {
                event = "kicked_by_another_device";
            }
            if (!TextUtils.isEmpty(event)) {
                LiveDataBus.get().with("account_change").postValue(new EaseEvent(event, EaseEvent.TYPE.ACCOUNT));
                EMLog.i(TAG, event);
            }

        }
    }

}
