/*
 * Shows a list of event sessions in a RecyclerView, one row per entry of mValues, by inflating the
 * session item layout and handing each session to EventDetailSessionViewHolder. All rows share the
 * same activity, event, enrollment record and selectedSessionList. The adapter keeps these by
 * reference and passes them unchanged on every bind, so changes made to that list elsewhere are
 * seen by later binds.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.R;
import com.dortero.main.event.viewholder.EventDetailSessionViewHolder;

import java.util.List;

public class EventDetailSessionAdapter extends RecyclerView.Adapter<EventDetailSessionViewHolder> {
    Activity activity;
    List<EventSessionInfoView> mValues;
    EventInfoView eventInfoView;
    EventUserEnrollListInfoView eventUserEnrollListInfoView;
    List<EventSessionInfoView> selectedSessionList;

    public EventDetailSessionAdapter(Activity activity, List<EventSessionInfoView> mValues, EventUserEnrollListInfoView eventUserEnrollListInfoView, EventInfoView eventInfoView, List<EventSessionInfoView> selectedSessionList) {
        this.activity = activity;
        this.mValues = mValues;
        this.eventUserEnrollListInfoView = eventUserEnrollListInfoView;
        this.eventInfoView = eventInfoView;
        this.selectedSessionList = selectedSessionList;
    }

    /**
     * Static so callers can inflate this row type without an adapter instance; attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    public static EventDetailSessionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_detail_session, parent, false);
        return new EventDetailSessionViewHolder(view);
    }

    @Override
    public EventDetailSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(EventDetailSessionViewHolder holder, int position) {
        // The last argument is always true here, and every row gets the same shared selection
        // list.
        holder.onBind(activity, eventInfoView, mValues.get(position), eventUserEnrollListInfoView, selectedSessionList, true);

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
