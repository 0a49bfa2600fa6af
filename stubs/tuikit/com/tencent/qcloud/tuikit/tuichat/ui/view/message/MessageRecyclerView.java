// Stand-in for TUIKit's TUIChat message list (com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView):
// a RecyclerView of message beans, each shown by the holder TUIChatService names for its class.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    private final MessageAdapter adapter = new MessageAdapter();

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
    }

    public void setMessages(List<TUIMessageBean> messages) {
        adapter.beans.clear();
        adapter.beans.addAll(messages);
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    public void addMessage(TUIMessageBean message) {
        adapter.beans.add(message);
        adapter.notifyItemInserted(adapter.beans.size() - 1);
        scrollToEnd();
    }

    public List<TUIMessageBean> getMessages() {
        return new ArrayList<>(adapter.beans);
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    static class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        final List<TUIMessageBean> beans = new ArrayList<>();
        private final List<String> holderNames = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            String name = TUIChatService.getViewHolderClassName(beans.get(position).getClass());
            int type = holderNames.indexOf(name);
            if (type < 0) {
                holderNames.add(name);
                type = holderNames.size() - 1;
            }
            return type;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_message_item, parent, false);
            try {
                return (MessageContentHolder) Class.forName(holderNames.get(viewType))
                        .getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no message holder " + holderNames.get(viewType), e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(beans.get(position), position);
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }
    }
}
