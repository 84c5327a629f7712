/*
 * Holds one row of a RecyclerView list of enrolled events. The constructor looks up the row's
 * child views once, so onBind, which RecyclerView may call many times as it reuses the row for
 * different items, can fill them without searching the layout again. onBind also attaches the
 * row's button listeners, so it must run after construction and before the row is shown.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.event.view.EventPeriodView;
import com.dortero.main.event.view.EventStatusView;

class ProfileEnrolledEventViewHolder extends RecyclerView.ViewHolder {
    /**
     * Root view of the row, as passed to the constructor; the same object RecyclerView.ViewHolder
     * keeps as itemView.
     */
    public final View mView;
    /**
     * Item most recently bound; each onBind replaces it because a recycled holder moves from item
     * to item.
     */
    Object mInfo;

    private SubHeaderView vSubHeader;
    private IconInfoView vLocationIcon;
    private EventPeriodView vEventPeriod;
    private EventStatusView vEventStatus;
    private ConstraintLayout clAction;
    private Button btCancelEnrollment;
    private Button btAttend;

    public ProfileEnrolledEventViewHolder(View view) {
        super(view);
        mView = view;

        // Each cast assumes the layout has that id with that view type; a wrong type throws
        // ClassCastException here, and a missing id leaves the field null until a later call
        // fails.
        vSubHeader = (SubHeaderView)view.findViewById(R.id.v_sub_header);
        vLocationIcon = (IconInfoView)view.findViewById(R.id.v_location_icon);
        vEventPeriod = (EventPeriodView)view.findViewById(R.id.v_event_period);
        vEventStatus = (EventStatusView)view.findViewById(R.id.v_event_status);
        clAction = (ConstraintLayout)view.findViewById(R.id.cl_action);
        btCancelEnrollment = (Button)view.findViewById(R.id.bt_cancel_enrollment);
        btAttend = (Button)view.findViewById(R.id.bt_attend);
    }

    /**
     * The activity is used as the context for loading drawables; info is only stored, not read.
     */
    public void onBind(Activity activity, Object info) {
        mInfo = info;

        vSubHeader.setTitle("Event 1");

        // ContextCompat.getDrawable resolves the hub icon through the activity's resources and
        // theme, and works across API levels.
        IconInfo iconLocation = new IconInfo("Hub 1", ContextCompat.getDrawable(activity, R.drawable.common_hub));
        vLocationIcon.setInfo(iconLocation);

        // Setting a listener on every bind replaces the one from the row's previous item, so a
        // recycled row never keeps a stale handler.
        btCancelEnrollment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
