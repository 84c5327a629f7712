/*
 * Lists MessageGroupParticipantInfo entries as participant rows, inflating
 * item_message_group_participant and delegating each bind to MessageGroupParticipantViewHolder
 * with the Activity. The static newInstance lets MessageGroupInfoMemberIndexAdapter build the same
 * holder for its member and worker rows. The list is held by reference, so callers that change it
 * must notify the adapter themselves.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.instant_message.model.MessageGroupParticipantInfo;

import java.util.List;

public class MessageGroupParticipantAdapter extends RecyclerView.Adapter<MessageGroupParticipantViewHolder> {
    Activity activity;
    List<MessageGroupParticipantInfo> mValues;

    public MessageGroupParticipantAdapter(Activity activity, List<MessageGroupParticipantInfo> mValues){
        this.activity=activity;
        this.mValues=mValues;
    }

    public static MessageGroupParticipantViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_group_participant, parent, false);
        return new MessageGroupParticipantViewHolder(view);
    }

    @NonNull
    @Override
    public MessageGroupParticipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageGroupParticipantViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
