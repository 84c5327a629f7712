/*
 * Shows a single subheader row. It inflates item_event_confirm_enrollment_subheader and binds the
 * first event, the full enrollment list, an empty string and false.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.R;

import java.util.List;

public class EventConfirmEnrollmentSubheaderAdapter extends RecyclerView.Adapter<EventConfirmEnrollmentSubhheaderViewHolder> {
    /**
     * Only the first element is ever read, so this list must hold at least one event.
     */
    List<EventInfoView> mValues;
    List<EventUserEnrollListInfoView> enrollListInfoViewList;

    Activity activity;

    public EventConfirmEnrollmentSubheaderAdapter(Activity activity, List<EventInfoView> items, List<EventUserEnrollListInfoView> enrollListInfoViewList){
        this.activity = activity;
        this.mValues = items;
        this.enrollListInfoViewList = enrollListInfoViewList;
    }

    public static EventConfirmEnrollmentSubhheaderViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_confirm_enrollment_subheader, parent, false);
        return new EventConfirmEnrollmentSubhheaderViewHolder(view);
    }

    @NonNull
    @Override
    public EventConfirmEnrollmentSubhheaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull EventConfirmEnrollmentSubhheaderViewHolder holder, int position) {
        EventInfoView item = mValues.get(position);
        // Position is always 0 because the count is fixed at 1; the empty string and false are
        // passed the same way every time.
        holder.onBind(this.activity, "", item, enrollListInfoViewList, false);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row whatever the sizes of the two lists. An empty mValues makes binding
        // throw IndexOutOfBoundsException.
        return 1;
    }
}
