/*
 * Binds one read-only session row on an event's detail screen, with no card, enable state or click
 * handling. When the event does not enroll users in every session, onBind shows the remaining
 * quota for the user's hub, falling back to the organizing hub. It also shows the user's
 * enrollment status, or a dot when there is no enrollment. When all sessions are joined, only an
 * attended badge can appear. The session's time period is shown in every case, and the last bound
 * values are kept in the fields.
 */
package com.dortero.main.event.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.event.model.EventPeriodInfo;
import com.dortero.component.event.view.EventPeriodView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventQuotaInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.view.EventStatusView;

import java.util.Date;
import java.util.Locale;

public class EventDetailViewSessionViewHolder extends RecyclerView.ViewHolder {

    /**
     * 基本
     */
    EventInfoView eventInfoView;
    public final View mView;
    EventSessionInfoView mInfo;
    EventUserEnrollListInfoView mEnrollView;

    private EventStatusView vStatus;
    private EventPeriodView vPeriod;
    private TextView tvQuota;
    private View vDot;

    public EventDetailViewSessionViewHolder(View view) {
        super(view);

        mView = view;
        vStatus = view.findViewById(R.id.v_status);
        vPeriod = view.findViewById(R.id.v_period);
        tvQuota = view.findViewById(R.id.tv_quota);
        vDot = view.findViewById(R.id.v_dot);
    }

    public void onBind(Activity activity, EventInfoView info, EventSessionInfoView item, EventUserEnrollListInfoView enrollInfo) {
        eventInfoView = info;
        mInfo = item;
        mEnrollView = enrollInfo;

        Locale deviceLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        // Per-session quota and status only apply when users pick sessions individually.
        if (!info.getis_join_all_session()) {
            tvQuota.setVisibility(View.VISIBLE);

            // The position of the user's hub in target_hub_ids selects its used count from the
            // parallel target_hub_used_quotas list.
            boolean includeThisHub = false;
            String userHub = DorteroDataSingleton.getInstance().getUser().gethub().gethub_id();
            int index = -1;
            for (String hubId : item.gettarget_hub_ids()) {
                if (hubId.equals(userHub)) {
                    includeThisHub = true;
                    index = item.gettarget_hub_ids().indexOf(hubId);
                    break;
                }
            }

            // hub limit
            long hubLimit = 0;
            long hubUsed = 0;
            // If several quotas share the hub id, the last one found sets the limit.
            if (includeThisHub) {
                for (EventQuotaInfoView quota : info.getevent_quotas()) {
                    if (quota.gethub_id().equals(userHub)) {
                        hubLimit = quota.getallow_capacity();
                    }
                }
                hubUsed = item.gettarget_hub_used_quotas().get(index);
            } else {
                for (EventQuotaInfoView quota : info.getevent_quotas()) {
                    if (quota.gethub_id().equals(info.getorganized_hub().gethub_id())) {
                        hubLimit = quota.getallow_capacity();
                    }
                }
                for (String hid : item.gettarget_hub_ids()) {
                    if (hid.equals(info.getorganized_hub().gethub_id())) {
                        index = item.gettarget_hub_ids().indexOf(hid);
                        hubUsed = item.gettarget_hub_used_quotas().get(index);
                    }
                }
            }


            // Example: a limit of 10 with 4 used shows 6 remaining, and a used count above the
            // limit shows 0. A limit of 0 is shown as unlimited.
            if (hubLimit > 0) {
                long hubRemaining = hubLimit - hubUsed;
                if (hubRemaining < 0) {
                    hubRemaining = 0;
                }
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_remaining_quota, String.valueOf(hubRemaining)));
            } else {
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_quota, activity.getString(R.string.event_detail_quota_unlimited)));
            }

            // With no enrollment record a dot is shown in place of the status badge, and
            // attendance is shown before the enrollment status.
            if (enrollInfo == null) {
                vStatus.setVisibility(View.GONE);
                vDot.setVisibility(View.VISIBLE);
            } else {
                vDot.setVisibility(View.GONE);
                vStatus.setVisibility(View.VISIBLE);
                if (enrollInfo.getis_attended()) {
                    vStatus.setAttended(true);
                } else {
                    vStatus.setEnrollStatus(EventStatusView.convertEnrollStatus(enrollInfo.getenroll_status()));
                }
            }
        } else {
            vStatus.setVisibility(View.GONE);
            vDot.setVisibility(View.GONE);
            tvQuota.setVisibility(View.GONE);

            // In the join-all case every indicator starts hidden, and the status badge returns
            // only to mark attendance.
            if (enrollInfo != null && enrollInfo.getis_attended()) {
                vStatus.setVisibility(View.VISIBLE);
                vStatus.setAttended(true);
            }
        }

        // Start and end times are parsed from the session's strings and formatted with the device
        // locale.
        Date startDate = DorteroCommonFunction.GetTime(item.getstart_at());
        Date endDate = DorteroCommonFunction.GetTime(item.getend_at());

        /**
         * period
         */
        EventPeriodInfo periodInfo = new EventPeriodInfo(startDate, endDate, deviceLocale);

        vPeriod.setInfo(periodInfo);
    }
}
