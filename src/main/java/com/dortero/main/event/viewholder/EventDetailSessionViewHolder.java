/*
 * Binds one selectable session row on an event's detail screen. When the event does not enroll
 * users in every session, onBind works out the remaining quota for the user's hub and shows it. It
 * also shows the user's enrollment status, or a dot when there is none, and dims and disables the
 * card when enable is false. In every case it shows the session's time period and outlines the
 * card if the session's id is in infoList. Tapping the card posts a SelectSessionEnrollEvent for
 * the session. The last bound values are kept in the fields.
 */
package com.dortero.main.event.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.dortero.main.event.eventbus.SelectSessionEnrollEvent;
import com.dortero.main.event.view.EventStatusView;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventDetailSessionViewHolder extends RecyclerView.ViewHolder {

    /**
     * 基本
     */
    EventInfoView eventInfoView;
    boolean isEnable;
    public final View mView;
    EventSessionInfoView mInfo;
    EventUserEnrollListInfoView mEnrollView;

    private EventStatusView vStatus;
    private EventPeriodView vPeriod;
    private TextView tvQuota;
    private View vDot;
    private CardView cvSession;

    public EventDetailSessionViewHolder(View view) {
        super(view);

        mView = view;
        vStatus = view.findViewById(R.id.v_status);
        vPeriod = view.findViewById(R.id.v_period);
        tvQuota = view.findViewById(R.id.tv_quota);
        vDot = view.findViewById(R.id.v_dot);
        cvSession = view.findViewById(R.id.cv_session);
    }

    public void onBind(Activity activity, EventInfoView info, EventSessionInfoView item, EventUserEnrollListInfoView enrollInfo,
                       List<EventSessionInfoView> infoList, boolean enable) {
        eventInfoView = info;
        mInfo = item;
        mEnrollView = enrollInfo;
        isEnable = enable;

        Locale deviceLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        // When the event joins all sessions, the per-session quota, status and dot are hidden, and
        // only the enable state is applied.
        if (!info.getis_join_all_session()) {
            tvQuota.setVisibility(View.VISIBLE);

            // target_hub_ids and target_hub_used_quotas are parallel lists, so the position of the
            // user's hub in the first gives its used count in the second.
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
            if (includeThisHub) {
                // If several quotas carry the same hub id, the last one in the list wins.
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


            // Example: a limit of 20 with 23 used gives -3, which is clamped to 0, so the text
            // shows 0 remaining.
            if (hubLimit > 0) {
                long hubRemaining = hubLimit - hubUsed;
                if (hubRemaining < 0) {
                    hubRemaining = 0;
                }
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_remaining_quota, String.valueOf(hubRemaining)));
            } else {
                tvQuota.setText(activity.getString(R.string.event_detail_sessions_quota, activity.getString(R.string.event_detail_quota_unlimited)));
            }

            // No enrollment record means the user has not enrolled, so a dot replaces the status
            // badge.
            if (enrollInfo == null) {
                vStatus.setVisibility(View.GONE);
                vDot.setVisibility(View.VISIBLE);
            } else {
                vDot.setVisibility(View.GONE);
                vStatus.setVisibility(View.VISIBLE);
                // Attendance takes priority over the enrollment status.
                if (enrollInfo.getis_attended()) {
                    vStatus.setAttended(true);
                } else {
                    vStatus.setEnrollStatus(EventStatusView.convertEnrollStatus(enrollInfo.getenroll_status()));
                }
            }

            if (enable) {
                cvSession.setEnabled(true);
                cvSession.setAlpha(1.0f);
            } else {
                cvSession.setEnabled(false);
                // Disabled sessions stay visible but are faded to 70% opacity.
                cvSession.setAlpha(0.7f);
            }
        } else {
            vStatus.setVisibility(View.GONE);
            vDot.setVisibility(View.GONE);
            tvQuota.setVisibility(View.GONE);
            cvSession.setEnabled(enable);
            cvSession.setAlpha(enable ? 1.0f : 0.7f);
        }

        // Start and end times are parsed from the session's strings and shown in the device's
        // locale.
        Date startDate = DorteroCommonFunction.GetTime(item.getstart_at());
        Date endDate = DorteroCommonFunction.GetTime(item.getend_at());

        /**
         * period
         */
        EventPeriodInfo periodInfo = new EventPeriodInfo(startDate, endDate, deviceLocale);

        vPeriod.setInfo(periodInfo);

        /**
         * session
         */
        cvSession.setBackground(ContextCompat.getDrawable(activity, com.dortero.component.R.drawable.bg_rc4_white));
        // The plain background is set first because view holders are reused, so a row that was
        // outlined earlier goes back to plain unless this session's id is found in infoList.
        for (EventSessionInfoView info2 : infoList) {
            if (info2.getevent_session_id().equals(item.getevent_session_id())) {
                cvSession.setBackground(ContextCompat.getDrawable(activity, com.dortero.component.R.drawable.bg_rc4_deep_green_strk2_white));
                break;
            }
        }

        cvSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the bound session, so the listener chooses which session to
                // enroll in.
                EventBus.getDefault().post(new SelectSessionEnrollEvent(item));
            }
        });
    }
}
