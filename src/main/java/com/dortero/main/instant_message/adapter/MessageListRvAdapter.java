/*
 * Supplies chat topic entries to a RecyclerView, inflating chat_message_adapter_layout for each
 * row. Binding is delegated to the static MessageListRvHolder.onBindView, which receives the
 * Context, the position, the item and the holder. setChatList swaps in a new list and redraws
 * every row; the constructor sets the first list without notifying.
 */
package com.dortero.main.instant_message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.R;
import com.dortero.main.instant_message.viewHolder.MessageListRvHolder;

import java.util.List;

public class MessageListRvAdapter extends RecyclerView.Adapter<MessageListRvHolder> {

    private Context context;
    private List<ChatGroupTopicInfoView> chatList;

    /**
     * notifyDataSetChanged is needed because a new list reference replaces the old one, and it
     * rebinds every visible row.
     */
    public void setChatList(List<ChatGroupTopicInfoView> chatList) {
        this.chatList = chatList;
        notifyDataSetChanged();
    }

    public MessageListRvAdapter(Context context, List<ChatGroupTopicInfoView> chatList) {
        this.context = context;
        this.chatList = chatList;
    }

    public static MessageListRvHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_message_adapter_layout, parent, false);
        return new MessageListRvHolder(view);
    }

    @Override
    public MessageListRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListRvHolder holder, int position) {
        MessageListRvHolder.onBindView(context,position,chatList.get(position),holder);
    }

    @Override
    public int getItemCount() {
        // chatList must be non-null before the RecyclerView first asks for the count.
        return chatList.size();
    }
}
