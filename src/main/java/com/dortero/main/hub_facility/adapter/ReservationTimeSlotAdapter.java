/*
 * Lists a facility's reservations with one row per FacilityTimeSlotReservationView. Each row is
 * inflated from item_single_reservation_timeslot and filled by ReservationTimeSlotViewHolder. The
 * adapter reads the list it was given by reference at each bind.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.view_holder.ReservationTimeSlotViewHolder;

import java.util.List;

public class ReservationTimeSlotAdapter extends RecyclerView.Adapter<ReservationTimeSlotViewHolder> {

    Activity activity;
    List<FacilityTimeSlotReservationView> reservations;

    public ReservationTimeSlotAdapter(Activity activity, List<FacilityTimeSlotReservationView> reservations){
        this.activity = activity;
        this.reservations = reservations;
    }

    /**
     * Inflates the row without attaching it, because the RecyclerView adds the holder's view
     * itself.
     */
    public static ReservationTimeSlotViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_reservation_timeslot, parent, false);
        return new ReservationTimeSlotViewHolder(view);
    }

    @NonNull
    @Override
    public ReservationTimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationTimeSlotViewHolder holder, int position) {
        // Passes null as the third argument and the row position as the last. The list must still
        // hold an entry at this position when the row is bound.
        holder.onBind(activity, reservations.get(position), null,  position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return reservations.size();
    }
}
