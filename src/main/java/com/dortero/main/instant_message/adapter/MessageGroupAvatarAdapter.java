/*
 * Lists ChatGroupTopicInfoView entries as group avatar rows, inflating item_message_group_avatar
 * and delegating each bind to MessageGroupAvatarViewHolder with the Activity. newInstance is
 * static so MessageGroupInfoMemberIndexAdapter can build the same holder for its top row without
 * an instance of this adapter. The list is kept by reference, so callers that change it must
 * notify the adapter themselves.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.R;

import java.util.List;

public class MessageGroupAvatarAdapter extends RecyclerView.Adapter<MessageGroupAvatarViewHolder> {
    Activity activity;
    List<ChatGroupTopicInfoView> mValues;

    public MessageGroupAvatarAdapter(Activity activity, List<ChatGroupTopicInfoView> mValues){
        this.activity=activity;
        this.mValues=mValues;
    }

    public static MessageGroupAvatarViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_group_avatar, parent, false);
        return new MessageGroupAvatarViewHolder(view);
    }

    @NonNull
    @Override
    public MessageGroupAvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageGroupAvatarViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
