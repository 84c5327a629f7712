/*
 * Feeds a list of untyped row objects into a RecyclerView. Each holder comes from the
 * events-number row layout, and each bind passes the stored Activity and the object at that
 * position to the holder's onBind.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class MemberEventsNumberAdapter extends RecyclerView.Adapter<MemberEventsNumberViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberEventsNumberAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    /**
     * Being static, it needs no adapter instance. The parent is passed for its layout params while
     * attachToRoot stays false, since RecyclerView attaches the row itself.
     */
    public static MemberEventsNumberViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_events_number, parent, false);

        return new MemberEventsNumberViewHolder(view);
    }

    @Override
    public MemberEventsNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberEventsNumberViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
