/*
 * Feeds a list of chat message entries to a RecyclerView, inflating one item layout per row and
 * handing each entry plus the Activity to MessageContainerViewHolder.onBind. The list is held by
 * reference, so whoever changes it must notify the adapter. Item ids and view types are both
 * derived from each entry's parsed receive time.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.instant_message.model.MessageContainerInfo;

import java.util.List;

public class MessageContainerAdapter extends RecyclerView.Adapter<MessageContainerViewHolder> {
    Activity activity;
    List<MessageContainerInfo> mValues;

    public MessageContainerAdapter(Activity activity, List<MessageContainerInfo> mValues){
        this.activity=activity;
        this.mValues=mValues;
    }

    public static MessageContainerViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_im_message_container, parent, false);
        return new MessageContainerViewHolder(view);
    }

    @NonNull
    @Override
    public MessageContainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContainerViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the receive time in milliseconds, so two messages received at the same instant
        // share an id.
        return DorteroCommonFunction.GetTime(mValues.get(position).getReceiveTime()).getTime();
    }

    @Override
    public int getItemViewType(int position) {
        // The millisecond time is truncated to int here; onCreateViewHolder ignores viewType, so
        // every row still inflates the same layout.
        return (int) DorteroCommonFunction.GetTime(mValues.get(position).getReceiveTime()).getTime();
    }
}
