/*
 * Fills one sub-header row of an enrollment confirmation list. It sets the title, and only for
 * events that require joining all sessions it shows the remaining quota and the user's enrollment
 * status. For all other events both are hidden, and a flag decides whether the description block
 * appears. The row's views are looked up once in the constructor and reused on each onBind call,
 * so every visibility must be set again on each bind.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventQuotaInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.view.EventStatusView;

import java.util.List;

class EventConfirmEnrollmentSubhheaderViewHolder extends RecyclerView.ViewHolder {
    public final View mView;

    String title;
    private TextView tvTitle;
    private ConstraintLayout clQuota;
    private TextView tvQuota;
    private EventStatusView vEventStatus;
    private ConstraintLayout clDesc;

    List<EventUserEnrollListInfoView> enrollListInfoViewList;
    EventInfoView eventInfoView;

    public EventConfirmEnrollmentSubhheaderViewHolder(View view) {
        super(view);
        mView =  view;

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        clQuota = (ConstraintLayout) view.findViewById(R.id.cl_quota);
        tvQuota = (TextView) view.findViewById(R.id.tv_quota);
        vEventStatus = (EventStatusView) view.findViewById(R.id.v_event_status);
        clDesc = (ConstraintLayout) view.findViewById(R.id.cl_desc);

    }

    /**
     * Stores the arguments in fields, then updates the views. A null title leaves whatever text
     * the recycled view last showed.
     */
    public void onBind(Activity activity, String title, EventInfoView eventInfoView, List<EventUserEnrollListInfoView> enrollListInfoViewList, boolean isShowDesc) {
        this.title = title;
        this.eventInfoView = eventInfoView;
        this.enrollListInfoViewList = enrollListInfoViewList;

        if(title != null) {
            tvTitle.setText(title);
        }

        // Quota data is read only from the first session, so this branch needs a non-empty session
        // list.
        if(eventInfoView.getis_join_all_session()) {
            clQuota.setVisibility(View.VISIBLE);

            EventSessionInfoView eventSessionInfoView = eventInfoView.getevent_sessions().get(0);
            String myHubId = DorteroDataSingleton.getInstance().getUser().gethub().gethub_id();

            boolean isTargetHub = false;
            int myHubIndex = -1;
            // The position of the user's hub in target_hub_ids is used as the index into
            // target_hub_used_quotas, so the two lists are expected to line up.
            for(String id : eventSessionInfoView.gettarget_hub_ids()) {    //目標hub chk
                if(id.equals(myHubId)) {
                    isTargetHub = true;
                    myHubIndex = eventSessionInfoView.gettarget_hub_ids().indexOf(id);
                    break;
                }
            }

            long userQuota = 0;
            long usedQuota = 0;
            if(isTargetHub == true) {
                // If several quota entries share the hub id, the last match wins.
                for (EventQuotaInfoView quota: eventInfoView.getevent_quotas()) {
                    if(quota.gethub_id().equals(myHubId)) {
                        userQuota = quota.getallow_capacity();
                    }
                }

                usedQuota = eventSessionInfoView.gettarget_hub_used_quotas().get(myHubIndex);
            } else {
                for (EventQuotaInfoView quota: eventInfoView.getevent_quotas()) {
                    if(quota.gethub_id().equals(eventInfoView.getorganized_hub().gethub_id())) {
                        userQuota = quota.getallow_capacity();
                    }
                }

                // If the organizer hub is not among the targets, usedQuota stays 0 and the full
                // capacity is reported as remaining.
                for(String id : eventSessionInfoView.gettarget_hub_ids()) {    //目標hub id
                    if(id.equals(eventInfoView.getorganized_hub().gethub_id())) {
                        int index = eventSessionInfoView.gettarget_hub_ids().indexOf(id);
                        usedQuota = eventSessionInfoView.gettarget_hub_used_quotas().get(index);
                    }
                }
            }

            // A capacity of 0, including when no quota entry matched, is shown as unlimited. For
            // example, a capacity of 10 with 12 used gives -2, which is clamped to 0 remaining.
            if(userQuota > 0) {
                long remaining = userQuota - usedQuota;
                if(remaining < 0) {
                    remaining = 0;
                }
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_remaining_quota, String.valueOf(remaining)));
            } else {
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_quota, activity.getString(R.string.event_detail_quota_unlimited)));
            }

            // Hidden first so that a null or empty enrollment list cannot leave a status from a
            // previous bind visible.
            vEventStatus.setVisibility(View.GONE);
            if (enrollListInfoViewList != null) {
                if (enrollListInfoViewList.size() > 0) {
                    // Only the first enrollment entry's status is shown.
                    EventStatusView.EnrollStatus eventStatus = EventStatusView.convertEnrollStatus(enrollListInfoViewList.get(0).getenroll_status());
                    vEventStatus.setEnrollStatus(eventStatus);
                    vEventStatus.setVisibility(View.VISIBLE);
                }
            }
        } else {
            clQuota.setVisibility(View.GONE);
            vEventStatus.setVisibility(View.GONE);
        }


        // Set outside the quota branch, so it applies to every event type.
        clDesc.setVisibility((isShowDesc) ? View.VISIBLE : View.GONE);    //描述
    }
}
