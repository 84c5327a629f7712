/*
 * Lets the user pick sessions of one event and then enroll, re-enroll or cancel enrollment in
 * them. The event and the user's enrollment records arrive as JSON arguments and feed a
 * RecyclerView adapter. Selection toggles arrive as SelectSessionEnrollEvent, and updateButton
 * picks which action to show from the status of the first selected session. An enroll path either
 * pushes an additional-info screen or checks quotas to decide on a waiting-list prompt, then
 * queues a background job. Job responses come back through EventBus handlers, which close the
 * progress dialog, post EventEnrollEvent and return to event detail; a GetEventResponse reloads
 * all state instead.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventQuotaInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.adapter.EventSelectSessionEnrollmentIndexAdapter;
import com.dortero.main.event.eventbus.EventEnrollEvent;
import com.dortero.main.event.eventbus.EventTakeAttendanceBySessionEvent;
import com.dortero.main.event.eventbus.EventUpdateDetailEvent;
import com.dortero.main.event.eventbus.SelectSessionEnrollEvent;
import com.dortero.main.event.view.EventStatusView;
import com.dortero.main.infrastructure.job.CancelEnrollEventJob;
import com.dortero.main.infrastructure.job.EnrollEventJob;
import com.dortero.main.infrastructure.job.GetEventJob;
import com.dortero.main.infrastructure.job.ReEnrollEventJob;
import com.dortero.main.infrastructure.response.CancelEnrollEventResponse;
import com.dortero.main.infrastructure.response.EnrollEventResponse;
import com.dortero.main.infrastructure.response.GetEventResponse;
import com.dortero.main.infrastructure.response.ReEnrollEventResponse;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class EventSelectSessionEnrollmentFragment extends DorteroFragment {
    private RecyclerView rvConfirmEnrollment;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;
    private Button btEnroll;
    private Button btCancelEnrollment;
    EventSelectSessionEnrollmentIndexAdapter eventConfirmEnrollmentIndexAdapter;
    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Always holds exactly one entry, the current event, because the adapter is built from a list;
     * it is cleared and refilled in place so the adapter keeps the same instance.
     */
    List<EventInfoView> eventInfoViewList = new ArrayList<>();

    /**
     * Sessions of the current event, copied from eventInfoView; stays empty when the event has no
     * session list.
     */
    List<EventSessionInfoView> sessionList = new ArrayList<>();

    /**
     * The user's enrollment records, matched to sessions by comparing a record's time slot id with
     * a session id.
     */
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<>();

    /**
     * Sessions the user has toggled on, in toggle order; the first entry alone decides which
     * buttons updateButton shows.
     */
    List<EventSessionInfoView> selectedSessionList = new ArrayList<>();
    /**
     * Written by isMemberInWaitingList with the selected sessions that have no quota left, and
     * read by showWaitingListDialog to list them.
     */
    List<EventSessionInfoView> fulledSessionList = new ArrayList<>();

    EventInfoView eventInfoView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Reusing the saved view keeps the parsed arguments and the current selection when the
        // fragment's view is created again, instead of starting over.
        if (savedView != null) {
            view = savedView;
        } else {
            // Arguments must be parsed before bindData, which hands the lists to the adapter.
            retrieveArgments();
            view = inflater.inflate(R.layout.event_select_session_enrollment, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.event_select_session));

            // Order matters: views must be found before bindData and bindEvent touch them.
            initView(view);
            bindData();
            bindEvent();

            savedView = view;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void retrieveArgments() {
        if (getArguments() != null) {
            // This replaces the list object rather than filling it; that is harmless here because
            // the adapter is only built afterwards in bindData.
            userEnrollList = CommonFunction.fromJson(getArguments().getString("userEnrollList"), new TypeToken<List<EventUserEnrollListInfoView>>() {
            }.getType());

            // The eventInfoView argument is required: it is dereferenced a few lines below with no
            // null check, while only its session list is checked.
            eventInfoView = CommonFunction.fromJson(getArguments().getString("eventInfoView"), EventInfoView.class);

            // Cleared and refilled instead of reassigned, so any holder of this list instance sees
            // the new event.
            eventInfoViewList.clear();
            eventInfoViewList.add(eventInfoView);

            if (eventInfoView.getevent_sessions() != null) {
                sessionList.addAll(eventInfoView.getevent_sessions());
            }
        }
    }

    private void initView(View view) {
        rvConfirmEnrollment = (RecyclerView)view.findViewById(R.id.rv_confirm_enrollment);
        llAction = (LinearLayout)view.findViewById(R.id.ll_action);
        btNegative = (Button)view.findViewById(R.id.bt_negative);
        btPositive = (Button)view.findViewById(R.id.bt_positive);
        btEnroll = (Button)view.findViewById(R.id.bt_enroll);
        btCancelEnrollment = (Button)view.findViewById(R.id.bt_cancel_enrollment);
    }

    private void bindData() {
        // The adapter is created once, around the list instances held in the fields; on later
        // calls, such as after a reload, the lists were already changed in place, so a notify is
        // enough.
        if(eventConfirmEnrollmentIndexAdapter == null) {
            rvConfirmEnrollment.setLayoutManager(new LinearLayoutManager(getContext()));
            eventConfirmEnrollmentIndexAdapter = new EventSelectSessionEnrollmentIndexAdapter(getActivity(), eventInfoViewList);
            rvConfirmEnrollment.setAdapter(eventConfirmEnrollmentIndexAdapter);
        } else{
            eventConfirmEnrollmentIndexAdapter.notifyDataSetChanged();
        }

        // Button state is set before the lists are pushed to the adapter; both read the same field
        // lists, so the order does not change the result.
        updateButton();
        eventConfirmEnrollmentIndexAdapter.setSessionList(sessionList);
        eventConfirmEnrollmentIndexAdapter.setUserEnrollList(userEnrollList);
        eventConfirmEnrollmentIndexAdapter.setSelectedSessionList(selectedSessionList);
    }

    private void bindEvent() {
        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get(0) is reached only when this button row is visible, which updateButton
                // allows only with a non-empty selection whose first session is Enrolled.
                showQRCodeScanner(eventInfoView, selectedSessionList.get(0));
            }
        });

        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button of the enrolled row and the standalone cancel button both
                // open the same confirmation dialog.
                showCancelEnrollmentDialog();
            }
        });

        btEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUserEnrollListInfoView enrollListInfoView = getFirstSelectionEnrollListInfoView();
                // A Cancelled record for the first selected session means the server already knows
                // this enrollment, so the re-enroll request is used; no record, or any other
                // status, takes the fresh enroll path.
                if(enrollListInfoView != null && EventStatusView.convertEnrollStatus(enrollListInfoView.getenroll_status()) == EventStatusView.EnrollStatus.Cancelled) {
                    reEnrollEvent();
                }else{
                    enrollEvent();
                }
            }
        });

        btCancelEnrollment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelEnrollmentDialog();
            }
        });
    }


    private void updateButton() {
        // Everything is hidden first so that at most one action set ends up visible, and none when
        // nothing is selected.
        llAction.setVisibility(View.GONE);
        btCancelEnrollment.setVisibility(View.GONE);
        btEnroll.setVisibility(View.GONE);

        // Example: first selected session has no record → Enroll; Enrolled → attend/cancel row;
        // Waiting_list → cancel only; Cancelled → Enroll again. Any other status leaves all
        // buttons hidden.
        if(selectedSessionList.size()>0) {
            EventUserEnrollListInfoView enrollListInfoView = getFirstSelectionEnrollListInfoView();

            if(enrollListInfoView == null){
                btEnroll.setVisibility(View.VISIBLE);
            }else {

                if (EventStatusView.convertEnrollStatus(enrollListInfoView.getenroll_status()) == EventStatusView.EnrollStatus.Enrolled) {
                    llAction.setVisibility(View.VISIBLE);
                } else if (EventStatusView.convertEnrollStatus(enrollListInfoView.getenroll_status()) == EventStatusView.EnrollStatus.Waiting_list) {
                    btCancelEnrollment.setVisibility(View.VISIBLE);
                } else if (EventStatusView.convertEnrollStatus(enrollListInfoView.getenroll_status()) == EventStatusView.EnrollStatus.Cancelled) {
                    btEnroll.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private EventUserEnrollListInfoView getFirstSelectionEnrollListInfoView(){
        // Returns the first record whose time slot id equals the first selected session's id, or
        // null when nothing is selected or no record matches.
        if(selectedSessionList.size()>0){
            EventSessionInfoView eventSessionInfoView = selectedSessionList.get(0);

            for (EventUserEnrollListInfoView eventUserEnrollListInfoView :
                    userEnrollList) {
                if (eventUserEnrollListInfoView.getevent_time_slot_id().equals(eventSessionInfoView.getevent_session_id())) {
                    return eventUserEnrollListInfoView;
                }
            }
        }
        return null;
    }

    private void enrollEvent(){
        if(selectedSessionList.size()>0) {
            // Extra guests or a required emergency contact send the user to a separate form, which
            // receives the state as JSON with isReEnroll false; otherwise the quota check decides
            // between a waiting-list prompt and a direct request.
            if (eventInfoView.getadditional_guests() > 0 || eventInfoView.getis_emergency_contact_needed()) {
                Bundle args = new Bundle();
                args.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                args.putString("selectedSessionList", CommonFunction.toJson(selectedSessionList));
                args.putString("userEnrollList", CommonFunction.toJson(userEnrollList));
                args.putBoolean("isReEnroll", false);

                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventEnrollAdditionalInfoFragment(), args);
            } else {
                if (isMemberInWaitingList()) {
                    showWaitingListDialog(false);
                } else {
                    requestEnrollEvent();
                }
            }
        }
    }


    private void reEnrollEvent(){
        if(selectedSessionList.size()>0){
            // Same routing as enrollEvent, but with isReEnroll true and the re-enroll request at
            // the end.
            if(eventInfoView.getadditional_guests() > 0 || eventInfoView.getis_emergency_contact_needed()) {
                Bundle args = new Bundle();
                args.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                args.putString("selectedSessionList", CommonFunction.toJson(selectedSessionList));
                args.putString("userEnrollList", CommonFunction.toJson(userEnrollList));
                args.putBoolean("isReEnroll", true);

                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventEnrollAdditionalInfoFragment(), args);
            }else{
                if (isMemberInWaitingList()) {
                    showWaitingListDialog(true);
                } else {
                    requestReEnrollEvent();
                }
            }
        }
    }

    /**
     * Returns true when at least one selected session has a positive quota with nothing left, and
     * rebuilds fulledSessionList from those sessions as a side effect.
     */
    private boolean isMemberInWaitingList() {
        boolean isMemberInWaitingList = false;

        // Cleared on each call, so the list reflects only the latest check.
        fulledSessionList.clear();

        for (EventSessionInfoView eventSessionInfoView :
                selectedSessionList) {
            long event_quota = 0;
            int used_quota = 0;

            String hubId = DorteroDataSingleton.getInstance().getUser().gethub().gethub_id();
            int index = -1;
            boolean isQuotaHub = false;


            // Looks for the user's hub among the session's target hubs; the matching position
            // indexes the parallel used-quota list.
            for (String targetHubId : eventSessionInfoView.gettarget_hub_ids()) {
                if (targetHubId.equals(hubId)) {
                    index = eventSessionInfoView.gettarget_hub_ids().indexOf(targetHubId);
                    isQuotaHub = true;
                    break;
                }
            }

            if (isQuotaHub) {
                for (EventQuotaInfoView eventQuotaInfoView :
                        eventInfoView.getevent_quotas()) {
                    if (eventQuotaInfoView.gethub_id().equals(hubId)) {
                        // There is no break, so if several quota entries share the hub id, the
                        // last one wins.
                        event_quota = eventQuotaInfoView.getallow_capacity();
                    }
                }
                // Relies on target_hub_used_quotas being aligned index by index with
                // target_hub_ids.
                used_quota = eventSessionInfoView.gettarget_hub_used_quotas().get(index);
            } else {

                // Not a target hub: fall back to the organizing hub's quota
                for (EventQuotaInfoView eventQuotaInfoView :
                        eventInfoView.getevent_quotas()) {
                    if (eventQuotaInfoView.gethub_id().equals(eventInfoView.getorganized_hub().gethub_id())) {
                        event_quota = eventQuotaInfoView.getallow_capacity();
                    }
                }

                // If the organizing hub is not among the session's target hubs, used_quota stays
                // 0.
                for (String targetHubId :
                        eventSessionInfoView.gettarget_hub_ids()) {
                    if (targetHubId.equals(eventInfoView.getorganized_hub().gethub_id())) {
                        index = eventSessionInfoView.gettarget_hub_ids().indexOf(targetHubId);
                        used_quota = eventSessionInfoView.gettarget_hub_used_quotas().get(index);
                    }
                }
            }

            // A quota of 0 skips the check entirely. Example: quota 30 and used 30 gives 30 - 30 =
            // 0, below 1, so the session counts as full; used 29 leaves 1 and it does not.
            if (event_quota > 0 && (event_quota - used_quota) < 1) {
                isMemberInWaitingList = true;
                fulledSessionList.add(eventSessionInfoView);
            }
        }
        return isMemberInWaitingList;
    }


    private void requestEvent(){
        // The progress dialog opened here is closed by the GetEventResponse handler.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetEventJob(eventInfoView.getevent_id()));
    }

    private void requestEnrollEvent() {
        // Sends the ids of all selected sessions, in selection order; the job's last argument is
        // an empty list.
        List<String> sessionEnrollList = new ArrayList<String>();
        for (EventSessionInfoView eventSessionInfoView :
                selectedSessionList) {
            sessionEnrollList.add(eventSessionInfoView.getevent_session_id());
        }

        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new EnrollEventJob(eventInfoView.getevent_id(), sessionEnrollList, new ArrayList<>()));
    }

    private void requestReEnrollEvent() {
        // Same id list as requestEnrollEvent; the remaining job arguments are passed as null.
        List<String> sessionEnrollList = new ArrayList<String>();
        for (EventSessionInfoView eventSessionInfoView :
                selectedSessionList) {
            sessionEnrollList.add(eventSessionInfoView.getevent_session_id());
        }

        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new ReEnrollEventJob(eventInfoView.getevent_id(), sessionEnrollList, null, null, null, null));
    }


    public void cancelEnrollment(){
        // The dialog is closed by the CancelEnrollEventResponse handler, whether the request
        // succeeds or fails.
        DorteroCommonFunction.showProgressDialog(getContext());

        List<String> selectedSessionIds = new ArrayList<String>();
        // Cancels every selected session, not just the first one that drives the button state.
        for (EventSessionInfoView sessionInfoView :
                selectedSessionList) {
            selectedSessionIds.add(sessionInfoView.getevent_session_id());
        }

        jobManager.addJobInBackground(new CancelEnrollEventJob(eventInfoView.getevent_id(), selectedSessionIds));
    }


    /**
     * EventBus calls methods named onEventMainThread on the main thread for posted events of the
     * parameter type, while this object is subscribed. An attendance event triggers a full reload
     * of the event.
     */
    public void onEventMainThread(EventTakeAttendanceBySessionEvent event) {
        requestEvent();
    }

    public void onEventMainThread(SelectSessionEnrollEvent event) {
        // Toggles by session id rather than object identity. Example: if the selection already
        // holds a session with id "s1", an event carrying "s1" removes it; otherwise the event's
        // session is appended.
        int index = -1;

        for (EventSessionInfoView eventSessionInfoView :
                selectedSessionList) {
            if (eventSessionInfoView.getevent_session_id().equals(event.getSessionInfoView().getevent_session_id())) {
                index = selectedSessionList.indexOf(eventSessionInfoView);
                break;
            }
        }

        if (index != -1) {
            selectedSessionList.remove(index);
        } else {
            selectedSessionList.add(event.getSessionInfoView());
        }

        // The adapter gets the selection again, then the buttons are recomputed from the new first
        // entry.
        eventConfirmEnrollmentIndexAdapter.setSelectedSessionList(selectedSessionList);
        updateButton();
    }

    //region Response

    public void onEventMainThread(GetEventResponse response) {
        // On success all lists are refreshed in place from the response, and the selection is
        // dropped because it referred to the old session objects.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            userEnrollList.clear();

            eventInfoView = response.getinfo();
            userEnrollList.addAll(response.getlist());

            eventInfoViewList.clear();
            eventInfoViewList.add(eventInfoView);

            sessionList.clear();
            if (eventInfoView.getevent_sessions() != null) {
                sessionList.addAll(eventInfoView.getevent_sessions());
            }

            selectedSessionList.clear();

            // Rebinds through the existing adapter, because the adapter was built around these
            // same list instances.
            bindData();

            // Posts to the default bus, unlike the enroll handlers, which use the bus from
            // InjectionSingleton.
            EventBus.getDefault().post(new EventUpdateDetailEvent(eventInfoView, userEnrollList));

        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            // On failure the error is shown and the screen is left.
            handleBackPressed();
        }
    }

    public void onEventMainThread(EnrollEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            // Re-runs the quota check against the selection and the quota figures held since the
            // last load, which the enroll request did not refresh, to decide whether to show the
            // waiting-list toast.
            if(isMemberInWaitingList()){
                Toast.makeText(getContext(),  getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }

            InjectionSingleton.getEventBus().post(new EventEnrollEvent(response.getinfo(), response.getList(), EventEnrollEvent.EventType.Enroll));
            // Posts the new event state with type Enroll, then returns to the event detail screen.
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(ReEnrollEventResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            if(isMemberInWaitingList()){
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }

            // A re-enrollment is reported with the same Enroll type as a fresh enrollment.
            InjectionSingleton.getEventBus().post(new EventEnrollEvent(response.getinfo(), response.getlist(), EventEnrollEvent.EventType.Enroll));
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(CancelEnrollEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // Reports the cancellation with type Cancel_Enroll before returning to the event
            // detail screen.
            InjectionSingleton.getEventBus().post(new EventEnrollEvent(response.getinfo(), response.getlist(), EventEnrollEvent.EventType.Cancel_Enroll));
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    private void showWaitingListDialog(boolean isReEnroll) {
        // The locale is used so that session dates and times are formatted in the app's current
        // language.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        String message = getString(R.string.event_enrollment_waiting_list_desc);

        String session_desc = "";
        // For join-all-session events the session list stays empty in the message; otherwise each
        // full session found by the last quota check is listed.
        if (eventInfoView.getis_join_all_session()) {
        } else {
            for (EventSessionInfoView sessionInfoView :
                    fulledSessionList) {
                if (!session_desc.isEmpty()) {
                    // Entries are joined with " ," as the separator, for example "date1 10:00
                    // ,date2 14:30".
                    session_desc = session_desc.concat(" ,");
                }
                String session_date = DorteroCommonFunction.GetMediumDateByDate(sessionInfoView.getstart_at(), currentLocale)
                        + " " + DorteroCommonFunction.GetTimeString(sessionInfoView.getstart_at(), "HH:mm", currentLocale);
                session_desc = session_desc.concat(session_date);
            }
        }
        // The session text is inserted through a format string resource and appended to the base
        // description.
        message = message.concat(getString(R.string.event_enrollment_waiting_list_session_desc, session_desc));


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        alertDialog.setTitle(getString(R.string.event_enrollment_waiting_list_title));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        // Setting Positive Button
        alertDialog.setPositiveButton(getString(R.string.dortero_common_continue),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Continue sends the same request that the caller would have sent
                        // directly, chosen by isReEnroll.
                        if (isReEnroll) {
                            requestReEnrollEvent();
                        } else {
                            requestEnrollEvent();
                        }
                    }
                });

        // Setting Negative Button
        alertDialog.setNegativeButton(getString(R.string.dortero_common_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; no request is sent, and the selection
                        // stays as it is.
                        dialog.dismiss();
                    }
                });

        // Showing Alert Message
        alertDialog.create().show();
    }

    private void showCancelEnrollmentDialog() {
        // Shared by both cancel buttons; confirming cancels every selected session.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        alertDialog.setTitle(getString(R.string.event_cancel_enrollment));
        alertDialog.setMessage(getString(R.string.event_enrollment_cancel_enrollment_desc));
        alertDialog.setCancelable(true);

        // Setting Positive Button
        alertDialog.setPositiveButton(getString(R.string.dortero_common_confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is queued before the dialog is dismissed; its progress
                        // dialog stays open until the response handler closes it.
                        cancelEnrollment();
                        dialog.dismiss();
                    }
                });

        // Setting Negative Button
        alertDialog.setNegativeButton(getString(R.string.dortero_common_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.create().show();
    }
}
