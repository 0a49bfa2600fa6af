// Stand-in for TUIKit's TUIConversation list (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout):
// a RecyclerView of conversations with title, last message, time and unread badge.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }

    private final Adapter adapter = new Adapter();
    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<ConversationInfo> data) {
        adapter.items.clear();
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public List<ConversationInfo> getData() {
        return new ArrayList<>(adapter.items);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ConversationAdapterBinding binding;

        Holder(ConversationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        final List<ConversationInfo> items = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConversationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConversationInfo info = items.get(position);
            holder.binding.conversationTitle.setText(info.getTitle());
            holder.binding.conversationLastMsg.setText(info.getLastMessageText());
            holder.binding.conversationTime.setText(info.getLastMessageTime() == 0 ? ""
                    : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime() * 1000));
            holder.binding.conversationUnread.setUnreadCount(info.getUnRead());
            holder.binding.conversationIcon.setIconUrl(info.getIconUrl());
            holder.binding.getRoot().setBackgroundColor(info.isTop() ? 0xFFF5F5F5 : 0x00000000);
            holder.binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
