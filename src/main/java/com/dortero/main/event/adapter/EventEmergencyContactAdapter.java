/*
 * Renders emergency contact entries, one EventEmergencyContactViewholder per item of mValues, each
 * bound with the activity for string lookups.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.event.model.EventEmergencyContactVM;

import java.util.List;

public class EventEmergencyContactAdapter extends RecyclerView.Adapter<EventEmergencyContactViewholder> {
    Activity activity;
    List<EventEmergencyContactVM> mValues;

    public EventEmergencyContactAdapter(Activity activity, List<EventEmergencyContactVM> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Public and static so the enrollment index adapter can inflate an emergency contact row for
     * its own list; attachToRoot is false since RecyclerView adds the view.
     */
    public static EventEmergencyContactViewholder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_emergency_contact, parent, false);
        return new EventEmergencyContactViewholder(view);
    }

    @Override
    public EventEmergencyContactViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(EventEmergencyContactViewholder holder, int position) {
        // Position maps directly to the list index with no header offset.
        holder.onBind(activity, mValues.get(position));

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
