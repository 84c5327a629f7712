/*
 * Builds a reservation detail screen as one RecyclerView with three kinds of row. Position 0 shows
 * the first facility's basic info, position 1 a time-slot sub-header, and each later position one
 * reservation time slot. Rows are created through the static newInstance factories of other
 * adapters and bound here according to the holder's class. The setters replace the facility list,
 * the reservations or the selected slot and then refresh the whole list. The selected slot is
 * passed to every time-slot row.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.view_holder.ReservationTimeSlotViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FacilityDetailReservationIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    public int basic_info = 0;
    public int sub_header = 1;
    public int reservation_timeslot = 2;

    /**
     * Row positions written by updateHeaderPos; in this layout they are always 0 and 1.
     */
    int basicInfoPos;
    int reservationTimeslotHeaderPos;

    Activity activity;

    List<FacilityInfoView> mValues;

    List<FacilityTimeSlotReservationView> reservations;

    FacilityTimeSlotReservationView selectedTimeSlot;

    public FacilityDetailReservationIndexAdapter(Activity activity, List<FacilityInfoView> mValues, List<FacilityTimeSlotReservationView> reservations) {
        this.activity = activity;
        this.mValues = mValues;
        this.reservations = reservations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type that is neither basic info nor time slot falls through to a sub-header
        // row.
        if (viewType == basic_info) {
            return FacilityBasicInfoAdapter.newInstance(parent);
        } else if (viewType == reservation_timeslot) {
            return ReservationTimeSlotAdapter.newInstance(parent);
        } else {
            return SubHeaderAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind so that reservationTimeslotHeaderPos is set before the comparisons
        // below use it.
        updateHeaderPos();

        if (holder instanceof HubFacilityBasicInfoViewHolder) {
            ((HubFacilityBasicInfoViewHolder) holder).onBind(activity, mValues.get(0));
        } else if (holder instanceof SubHeaderViewHolder) {
            // Only the header at reservationTimeslotHeaderPos receives the time-slot title and id.
            if (position == reservationTimeslotHeaderPos) {
                ((SubHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.hub_facility_detail_timeslot),
                        SubHeaderView.SubHeaderType.Normal, "facility_reservation_detail_timeslot", false, true, 16.0f, 1);
            }
        } else if (holder instanceof ReservationTimeSlotViewHolder) {
            ((ReservationTimeSlotViewHolder) holder).onBind(activity, reservations.get(position - reservationTimeslotHeaderPos - 1), selectedTimeSlot, position);
        }
    }

    /**
     * Fixed layout: basic info at 0 and header at 1, so the time-slot row at position p reads
     * reservations.get(p - 1 - 1); for example, position 4 binds reservations[2].
     */
    private void updateHeaderPos() {
        basicInfoPos = 0;
        reservationTimeslotHeaderPos = basicInfoPos + 1;
    }

    @Override
    public int getItemCount() {
        // With a facility present, the count is basic info plus header plus one row per
        // reservation, so 3 reservations give 5 rows. With no facility the list is empty, whatever
        // the reservations hold. reservations must be non-null at this point.
        if (mValues != null && mValues.size() > 0) {
            return 2 + reservations.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Every position after the header is a time-slot row.
        if (position == 0) {
            return basic_info;
        } else if (position == reservationTimeslotHeaderPos) {
            return sub_header;
        } else if (position > reservationTimeslotHeaderPos) {
            return reservation_timeslot;
        } else {
            return sub_header;
        }
    }

    /**
     * A null list is swapped for an empty one, so getItemCount can still call size on it.
     */
    public void setReservations(List<FacilityTimeSlotReservationView> reservations) {
        if (reservations == null) {
            reservations = new ArrayList<>();
        }
        this.reservations = reservations;
        notifyDataSetChanged();
    }

    /**
     * Null becomes an empty list, which makes getItemCount return 0 and hides every row,
     * reservations included.
     */
    public void setmValues(List<FacilityInfoView> mValues) {
        if (mValues == null) {
            mValues = new ArrayList<>();
        }
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    /**
     * Refreshes all rows, so each time-slot row is rebound with the new selection.
     */
    public void setSelectedTimeSlot(FacilityTimeSlotReservationView selectedTimeSlot) {
        this.selectedTimeSlot = selectedTimeSlot;
        notifyDataSetChanged();
    }
}
