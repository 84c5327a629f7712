/*
 * Read-only variant of the session list: each entry of mValues becomes one row inflated from the
 * view-session item layout and bound through EventDetailViewSessionViewHolder. Unlike the
 * selectable session adapter it carries no selection list, only the activity, the event and one
 * enrollment record shared by all rows.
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
import com.dortero.main.event.viewholder.EventDetailViewSessionViewHolder;

import java.util.List;

public class EventDetailViewSessionAdapter extends RecyclerView.Adapter<EventDetailViewSessionViewHolder> {
    Activity activity;
    List<EventSessionInfoView> mValues;
    EventInfoView eventInfoView;
    EventUserEnrollListInfoView eventUserEnrollListInfoView;

    public EventDetailViewSessionAdapter(Activity activity, List<EventSessionInfoView> mValues, EventUserEnrollListInfoView eventUserEnrollListInfoView, EventInfoView eventInfoView) {
        this.activity = activity;
        this.mValues = mValues;
        this.eventUserEnrollListInfoView = eventUserEnrollListInfoView;
        this.eventInfoView = eventInfoView;
    }

    /**
     * Public and static so EventEnrollAdditionalInfoIndexAdapter can create session rows inside
     * its mixed list without building this adapter.
     */
    public static EventDetailViewSessionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_detail_view_session, parent, false);
        return new EventDetailViewSessionViewHolder(view);
    }

    @Override
    public EventDetailViewSessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(EventDetailViewSessionViewHolder holder, int position) {
        // Every row gets the same enrollment record, whereas the combined index adapter looks up a
        // record per session.
        holder.onBind(activity, eventInfoView, mValues.get(position), eventUserEnrollListInfoView);

    }

    @Override
    public int getItemCount() {
        // Row count follows mValues directly, so the list must be non-null.
        return mValues.size();
    }
}
