/*
 * Holds one row that contains a horizontal RecyclerView of events. Each onBind installs a new
 * horizontal LinearLayoutManager and a new EventAdapter built from the given list, a fixed true
 * flag and the id. Rebinding a recycled holder therefore replaces its content rather than updating
 * it.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.R;
import com.dortero.main.event.adapter.EventAdapter;

import java.util.List;

class HomeEventsRowViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    List<EventInfoView> list;
    private RecyclerView rvHomeEvents;

    public HomeEventsRowViewHolder(View view) {
        super(view);
        mView = view;
        rvHomeEvents = view.findViewById(R.id.rv_home_events);
    }

    public void onBind(Activity activity, List<EventInfoView> list, String id) {
        this.list = list;
        rvHomeEvents.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        EventAdapter adapter = new EventAdapter(activity, list,true, id);
        rvHomeEvents.setAdapter(adapter);
    }
}
