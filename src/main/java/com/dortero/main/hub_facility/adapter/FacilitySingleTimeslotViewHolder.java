/*
 * Draws one time-slot cell in one of three states and reports taps through the app-wide event bus
 * instead of a callback. Active and Selected cells are enabled according to the item's clickable
 * flag and drawn fully opaque, with Selected using a green background and white text. Disabled
 * cells are always disabled and drawn at half opacity. A tap posts a FacilitySingleTimeslotEvent
 * of type Timeslot_Selected that carries the bound info, and subscribers handle the selection.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.hub_facility.eventbus.FacilitySingleTimeslotEvent;
import com.dortero.main.hub_facility.model.FacilitySingleTimeslotInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class FacilitySingleTimeslotViewHolder extends RecyclerView.ViewHolder {
    public View mView;

    //UI Component
    private TextView tvTimeslot;
    private ConstraintLayout clTimeslot;

    FacilitySingleTimeslotInfo mInfo;

    public FacilitySingleTimeslotViewHolder(View view) {
        super(view);
        mView = view;
        this.tvTimeslot = view.findViewById(R.id.tv_timeslot);
        this.clTimeslot = view.findViewById(R.id.cl_timeslot);
    }

    public void onBind(Activity activity, FacilitySingleTimeslotInfo info) {
        this.mInfo = info;

        switch (info.getType()) {
            case Active:
                // Whether an Active cell responds to taps depends on isClickable, not on its type.
                this.clTimeslot.setEnabled(info.isClickable());
                this.clTimeslot.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ripple_rc4_black_strk1_white));
                this.clTimeslot.setAlpha(1f);
                this.tvTimeslot.setTextColor(ContextCompat.getColor(activity, R.color.color_sosoc_text_color));
                break;
            case Selected:
                this.clTimeslot.setEnabled(info.isClickable());
                this.clTimeslot.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ripple_rc4_green));
                this.clTimeslot.setAlpha(1f);
                this.tvTimeslot.setTextColor(ContextCompat.getColor(activity, R.color.white));
                break;
            case Disabled:
                // Disabled ignores isClickable, so the cell is always disabled, and a disabled
                // view does not fire the click listener set below.
                this.clTimeslot.setEnabled(false);
                this.clTimeslot.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ripple_rc4_black_strk1_white));
                this.clTimeslot.setAlpha(0.5f);
                this.tvTimeslot.setTextColor(ContextCompat.getColor(activity, R.color.color_sosoc_text_color));
                break;
        }

        // When time is null the text view is left as it was.
        if (info.getTime() != null) {
            this.tvTimeslot.setText(info.getTime());
        }

        // The listener is replaced on every bind and captures the info parameter, so a tap posts
        // the item currently bound to this recycled holder.
        this.clTimeslot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new FacilitySingleTimeslotEvent(info, FacilitySingleTimeslotEvent.EventType.Timeslot_Selected));
            }
        });
    }
}
