/*
 * Lays out an event's session-selection screen as one list: four fixed rows (event thumbnail,
 * event name, location, session header) built from the first event, followed by one row per
 * session. The setters replace the session, enrolment and selected-session lists and refresh the
 * whole list. Each session row is matched to its enrolment record by time-slot id, and
 * getShouldEnableButton uses that record and the first selected session to decide whether the
 * row's button is enabled. The event list must hold at least one event, because every fixed row
 * and session row reads index 0.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.event.adapter.EventDetailDescItemAdapter;
import com.dortero.component.event.model.EventDataDescItemInfo;
import com.dortero.component.event.viewholder.EventDetailDescItemViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.view.EventStatusView;
import com.dortero.main.event.viewholder.EventDetailSessionViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventSelectSessionEnrollmentIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;
    List<EventInfoView> mValues;

    /**
     * View-type codes: getItemViewType maps positions 0 to 3 onto the first four codes and every
     * later position onto session.
     */
    public int thumbnail = 0;
    public int sub_header = 1;
    public int detail_desc_item = 2;
    public int session_header = 3;
    public int session = 4;

    /**
     * Starts empty, so getItemCount is 4 and binding works before any setter is called.
     */
    List<EventSessionInfoView> sessionList = new ArrayList<>();
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<>();
    /**
     * Only the first entry is consulted when deciding button state.
     */
    List<EventSessionInfoView> selectedSessionList = new ArrayList<>();

    public EventSelectSessionEnrollmentIndexAdapter(Activity activity, List<EventInfoView> items){
        super();

        this.activity = activity;
        mValues = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A view type outside 0 to 4 falls back to a sub-header holder.
        if(viewType == thumbnail)
            return EventThumbnailAdapter.newInstance(parent);
        else if(viewType == sub_header)
            return SubHeaderAdapter.newInstance(parent);
        else if(viewType == detail_desc_item)
            return EventDetailDescItemAdapter.newInstance(parent);
        else if(viewType == session_header)
            return EventConfirmEnrollmentSubheaderAdapter.newInstance(parent);
        else if(viewType == session)
            return EventDetailSessionAdapter.newInstance(parent);
        else
            return SubHeaderAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The locale is compared by reference against the singleton's English and Traditional
        // Chinese instances; any other locale falls through to the Simplified Chinese text.
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        // Rows are dispatched by holder class rather than by position, so the branch that runs
        // depends on the holder created for the view type.
        if(holder instanceof EventThumbnailViewHolder)
            ((EventThumbnailViewHolder)holder).onBind(activity, mValues.get(0));
        else if(holder instanceof SubHeaderViewHolder){
            if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
                // A missing localized name becomes an empty title instead of null.
                String title = (mValues.get(0).getname_en() != null) ? mValues.get(0).getname_en() : "";
                ((SubHeaderViewHolder)holder).onBind(activity, title, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20, 10);
            }
            else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                String title = (mValues.get(0).getname_tc() != null) ? mValues.get(0).getname_tc() : "";
                ((SubHeaderViewHolder)holder).onBind(activity, title, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20, 10);
            }
            else{
                String title = (mValues.get(0).getname_sc() != null) ? mValues.get(0).getname_sc() : "";
                ((SubHeaderViewHolder)holder).onBind(activity, title, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20, 10);
            }
        }
        else if(holder instanceof EventDetailDescItemViewHolder){
            String value = "";

            if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
                if(mValues.get(0).getlocation_en() != null)
                    value = mValues.get(0).getlocation_en();
            }
            else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                if(mValues.get(0).getlocation_tc() != null)
                    value = mValues.get(0).getlocation_tc();
            }
            else {
                if(mValues.get(0).getlocation_sc() != null)
                    value = mValues.get(0).getlocation_sc();
            }

            EventDataDescItemInfo info = new EventDataDescItemInfo(activity.getString(R.string.event_detail_location), ContextCompat.getDrawable(activity, R.drawable.event_location), value);
            ((EventDetailDescItemViewHolder)holder).onBind(activity, info, true);
        }
        else if(holder instanceof EventConfirmEnrollmentSubhheaderViewHolder){
            ((EventConfirmEnrollmentSubhheaderViewHolder)holder).onBind(activity, activity.getString(R.string.event_detail_event_session), mValues.get(0), null,true);
        }
        else if(holder instanceof EventDetailSessionViewHolder){
            // Finds the enrolment record whose time-slot id equals this session's id; it stays
            // null when the user has no record for the session. Positions are offset by the four
            // fixed rows, e.g. position 5 reads sessionList index 1.
            EventUserEnrollListInfoView uInfo = null;

            for(EventUserEnrollListInfoView u : userEnrollList){
                if(u.getevent_time_slot_id().equals(sessionList.get(position- 4).getevent_session_id())){
                    uInfo = u;
                    break;
                }
            }

            boolean shouldEnableButton = getShouldEnableButton(uInfo);

            ((EventDetailSessionViewHolder)holder).onBind(activity, mValues.get(0), sessionList.get(position - 4), uInfo, selectedSessionList, shouldEnableButton);
        }
    }

    @Override
    public int getItemCount() {
        // Four fixed rows plus one per session, e.g. three sessions give 7 rows; an empty session
        // list still shows the fixed rows.
        return sessionList.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {

        if(position == 0)
            return this.thumbnail;
        else if(position == 1)
            return this.sub_header;
        else if(position == 2)
            return this.detail_desc_item;
        else if(position == 3)
            return this.session_header;
        else
            return this.session;
    }

    /**
     * Decides whether a session row's button is enabled, where uInfo is that row's enrolment
     * record or null.
     */
    private boolean getShouldEnableButton(EventUserEnrollListInfoView uInfo) {
        // check button clickable
        boolean shouldEnableButton;
        // With a selection, only the first selected session matters; its own enrolment record is
        // looked up the same way as in onBindViewHolder.
        if(selectedSessionList.size() > 0){
            // Get selected session
            EventSessionInfoView selectedSessionInfo = selectedSessionList.get(0);

            // Get enroll info of the selected session
            EventUserEnrollListInfoView enrolledSessionInfo = null;

            for(EventUserEnrollListInfoView u : userEnrollList){
                if(u.getevent_time_slot_id().equals(selectedSessionInfo.getevent_session_id())){
                    enrolledSessionInfo = u;
                    break;
                }
            }

            if(enrolledSessionInfo == null){// Not enrolled anything
                shouldEnableButton = (uInfo == null);  // enabled button if list enrolled session does not exist this session
            }
            else{ // Enrolled
                // When the user is enrolled in the selected session, the only enabled row is the
                // one whose record has the same time-slot id, which is the selected session
                // itself.
                if(EventStatusView.convertEnrollStatus(enrolledSessionInfo.getenroll_status()) == EventStatusView.EnrollStatus.Enrolled){ // Enrolled session
                    // Only enabled in confirmed event again to reselect session
                    shouldEnableButton = (uInfo != null && uInfo.getevent_time_slot_id().equals(enrolledSessionInfo.getevent_time_slot_id()));
                }
                else if(EventStatusView.convertEnrollStatus(enrolledSessionInfo.getenroll_status()) == EventStatusView.EnrollStatus.Waiting_list){ // waiting list session

                    // With a waiting-listed selection, rows without a record stay disabled, and
                    // rows whose record is Enrolled or Waiting_list are enabled.
                    if(uInfo == null)
                        shouldEnableButton = false;
                    else
                        shouldEnableButton = (EventStatusView.convertEnrollStatus(uInfo.getenroll_status()) == EventStatusView.EnrollStatus.Enrolled|| EventStatusView.convertEnrollStatus(uInfo.getenroll_status()) == EventStatusView.EnrollStatus.Waiting_list);
                }
                else{ // other status
                    // Any other selected status enables a row only when both the selected
                    // session's record and the row's record are Cancelled; e.g. a Rejected
                    // selection disables every row.
                    shouldEnableButton = (EventStatusView.convertEnrollStatus(enrolledSessionInfo.getenroll_status()) == EventStatusView.EnrollStatus.Cancelled && uInfo != null && EventStatusView.convertEnrollStatus(uInfo.getenroll_status()) == EventStatusView.EnrollStatus.Cancelled);
                }
            }
        }
        else{
            // With no selection, every row is enabled except one whose record is Rejected or
            // already marked attended; rows without a record stay enabled.
            if(uInfo != null && (EventStatusView.convertEnrollStatus(uInfo.getenroll_status()) == EventStatusView.EnrollStatus.Rejected || uInfo.getis_attended()))
                shouldEnableButton = false;
            else
                shouldEnableButton = true;
        }

        return shouldEnableButton;
    }

    public void setSessionList(List<EventSessionInfoView> items){
        // A null list is replaced with an empty one, so the field is never null for getItemCount
        // and the loops. The given list is kept by reference, and notifyDataSetChanged rebinds
        // every row.
        sessionList = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setUserEnrollList(List<EventUserEnrollListInfoView> items){
        userEnrollList = items != null ? items : new ArrayList<>();
        // New enrolment records can change both the record shown on each row and every row's
        // button state, hence the full refresh.
        notifyDataSetChanged();
    }

    public void setSelectedSessionList(List<EventSessionInfoView> items){
        // Each session row receives this same list in onBind, and its first entry drives
        // getShouldEnableButton for all rows.
        selectedSessionList = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }
}
