/*
 * Collects the extra details for enrolling the current member in an event, namely an optional
 * emergency contact and a bounded number of guests, and then sends the enrollment request.
 * Arguments are parsed once when the view is first built, and the event data, chosen sessions and
 * guest list are handed to a RecyclerView adapter that draws the form. Edits made in the form come
 * back as EventBus events, and the matching onEventMainThread handlers write them into the
 * emergency contact model or the guest list. Pressing the enroll button validates the form, checks
 * session quotas and may show a waiting-list dialog before a background job is queued. The job's
 * response event closes the progress dialog, posts an EventEnrollEvent and returns to the event
 * detail screen.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.SegmentedControlEvent;
import com.dortero.component.common.eventbus.SubHeaderEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventQuotaInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.adapter.EventEnrollAdditionalInfoIndexAdapter;
import com.dortero.main.event.eventbus.EventEnrollEvent;
import com.dortero.main.event.eventbus.EventGuestEvent;
import com.dortero.main.event.eventbus.EventGuestRemoveEvent;
import com.dortero.main.event.model.EventEmergencyContactVM;
import com.dortero.main.event.model.EventGuestVM;
import com.dortero.main.infrastructure.job.EnrollEventJob;
import com.dortero.main.infrastructure.job.EnrollEventWithEmergencyContactJob;
import com.dortero.main.infrastructure.job.ReEnrollEventJob;
import com.dortero.main.infrastructure.response.EnrollEventResponse;
import com.dortero.main.infrastructure.response.EnrollEventWithEmergencyContactResponse;
import com.dortero.main.infrastructure.response.ReEnrollEventResponse;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventEnrollAdditionalInfoFragment extends DorteroFragment
{
    private RecyclerView rvAdditionalInfo;
    private PrimaryButtonView vNextButton;

    View toolbar;
    ViewGroup toolbarFrame;
    EventInfoView eventInfoView;
    /**
     * Created with empty strings in bindData, so validateInput can call isEmpty on its fields
     * without first checking for null.
     */
    EventEmergencyContactVM eventEmergencyContactVM;
    EventEnrollAdditionalInfoIndexAdapter eventEnrollAdditionalInfoIndexAdapter;
    /**
     * Joined with guestIdx to give each new guest a distinct id, such as "Event_Guest_ID_0" and
     * then "Event_Guest_ID_1". EventGuestRemoveEvent matches guests by this id.
     */
    public final String EVENT_GUEST_ID_PREFIX = "Event_Guest_ID_";
    /**
     * Passed as the same list object to the adapter. While the create-guest form is open, the
     * guest being edited is kept at index 0, and the input, drop-down and segmented-control
     * handlers write to that slot.
     */
    List<EventGuestVM> guestList = new ArrayList<>();
    List<EventSessionInfoView> selectedSessionList = new ArrayList<>();
    /**
     * Filled by isMemberInWaitingList and read by showWaitingListDialog to name the sessions that
     * are full. It is cleared at the start of each check.
     */
    List<EventSessionInfoView> fulledSessionList = new ArrayList<>();
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<>();
    /**
     * Holds the ids of selectedSessionList in the same order. It is built once in retrieveArgments
     * and sent with every enroll job.
     */
    List<String> sessionIDList = new ArrayList<>();
    boolean isReEnroll = false;
    /**
     * Starts at -1 so the first guest id ends in 0. It only ever increases, so an id is not reused
     * after its guest is removed.
     */
    int guestIdx = -1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // When a saved view exists, the arguments are not parsed again and the adapter is not
        // rebuilt, so the form keeps what the user has already entered.
        if (null != savedView) {
            rootView = savedView;
        }
        else {
            retrieveArgments();
            rootView = inflater.inflate(R.layout.event_enroll_additional_info, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) rootView.findViewById(R.id.fl_toolbar_frame);
            // The shared toolbar is added into this layout's frame and then cast to SimpleTitleBar
            // to set the title. That cast depends on getFragmentToolbar returning a
            // SimpleTitleBar.
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.event_enroll_event_title));

            // initView must run before bindData, because bindData uses rvAdditionalInfo and
            // vNextButton.
            initView(rootView);
            bindData();
            bindEvent();

            savedView = rootView;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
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
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Every value arrives as a JSON string and is parsed with Gson-style TypeTokens. If
            // the bundle is absent, the fields keep their defaults: empty lists, a null
            // eventInfoView and isReEnroll false.
            eventInfoView = CommonFunction.fromJson(bundle.getString("eventInfoView"), EventInfoView.class);
            selectedSessionList = CommonFunction.fromJson(bundle.getString("selectedSessionList"), new TypeToken<List<EventSessionInfoView>>() {}.getType());
            userEnrollList = CommonFunction.fromJson(bundle.getString("userEnrollList"), new TypeToken<List<EventUserEnrollListInfoView>>() {}.getType());
            isReEnroll = bundle.getBoolean("isReEnroll", false);

            // The null check covers a missing or unparsable "selectedSessionList" entry. In that
            // case sessionIDList stays empty.
            if (null != selectedSessionList) {
                for (EventSessionInfoView eventSessionInfoView : selectedSessionList) {
                    sessionIDList.add(eventSessionInfoView.getevent_session_id());
                }
            }
        }
    }

    private void initView(View view) {
        rvAdditionalInfo = (RecyclerView) view.findViewById(R.id.rv_additional_info);
        vNextButton = (PrimaryButtonView) view.findViewById(R.id.v_next_button);
    }

    private void bindData() {
        if (null == eventEnrollAdditionalInfoIndexAdapter) {
            // The adapter is created only once. It gets the live guestList, the event, the
            // sessions and the user's existing enrollments.
            rvAdditionalInfo.setLayoutManager(new LinearLayoutManager(getContext()));
            eventEnrollAdditionalInfoIndexAdapter = new EventEnrollAdditionalInfoIndexAdapter(getActivity(), guestList, eventInfoView);
            eventEnrollAdditionalInfoIndexAdapter.setSessionList(selectedSessionList);
            eventEnrollAdditionalInfoIndexAdapter.setUserEnrollList(userEnrollList);
            rvAdditionalInfo.setAdapter(eventEnrollAdditionalInfoIndexAdapter);
        }
        else {
            eventEnrollAdditionalInfoIndexAdapter.notifyDataSetChanged();
        }
        // The contact model is replaced on each call, and the new instance must be given to the
        // adapter so that the form and this fragment share it.
        eventEmergencyContactVM = new EventEmergencyContactVM("emergency", "", "", "");
        eventEnrollAdditionalInfoIndexAdapter.setEventEmergencyContactVM(eventEmergencyContactVM);
        vNextButton.setTitle(getString(R.string.event_enroll));
        // The button id "enroll" is what the PrimaryButtonEvent handler looks for.
        vNextButton.setId("enroll");
    }

    private void bindEvent() {

    }

    /**
     * Shared button events are filtered by id. The emergency contact is validated only when the
     * event asks for one, and both paths then run the quota check before requesting enrollment.
     */
    public void onEventMainThread(PrimaryButtonEvent primaryButtonEvent) {
        if (primaryButtonEvent.getId().equals("enroll")) {
            if (eventInfoView.getis_emergency_contact_needed()) {
                if (validateInput()) {
                    if (isMemberInWaitingList()) {
                        showWaitingListDialog();
                    }
                    else {
                        requestEnrollEvent();
                    }
                }
            }
            else {
                if (isMemberInWaitingList()) {
                    showWaitingListDialog();
                }
                else {
                    requestEnrollEvent();
                }
            }
        }
    }

    // Collects the selected sessions whose remaining quota (for the user's hub, or the organizing hub
    // if the user's hub is not targeted) cannot fit the member plus the guests.
    private boolean isMemberInWaitingList() {
        // Worked example: allow_capacity 10 and a used quota of 8 leave 2 places. A member with 2
        // guests needs 3 places, so the session is added to fulledSessionList.
        boolean result = false;
        fulledSessionList.clear();
        for (EventSessionInfoView eventSessionInfoView : selectedSessionList) {
            // The user's hub is used first. Its position in target_hub_ids is then used to read
            // the used count from target_hub_used_quotas, so the two lists must stay
            // index-aligned.
            String capacityHubID = DorteroDataSingleton.getInstance().getUser().gethub().gethub_id();
            boolean isContains = false;
            long allowCapacity = 0;
            long allowUsage = 0;
            int capacityIdx = -1;
            for (String targetHubID : eventSessionInfoView.gettarget_hub_ids()) {
                if (targetHubID.equals(capacityHubID)) {
                    isContains = true;
                    capacityIdx = eventSessionInfoView.gettarget_hub_ids().indexOf(targetHubID);
                    break;
                }
            }
            if (isContains) {
                // There is no break in this loop, so if several quota entries share the hub id,
                // the last one found sets allowCapacity.
                for (EventQuotaInfoView eventQuotaInfoView : eventInfoView.getevent_quotas()) {
                    if (eventQuotaInfoView.gethub_id().equals(capacityHubID)) {
                        allowCapacity = eventQuotaInfoView.getallow_capacity();
                    }
                }
                allowUsage = eventSessionInfoView.gettarget_hub_used_quotas().get(capacityIdx);
            }
            else {
                // Fallback when the user's hub is not a target: both the capacity and the used
                // count are taken from the organizing hub. If that hub is not among the targets
                // either, allowUsage stays 0.
                for (EventQuotaInfoView eventQuotaInfoView : eventInfoView.getevent_quotas()) {
                    if (eventQuotaInfoView.gethub_id().equals(eventInfoView.getorganized_hub().gethub_id())) {
                        allowCapacity = eventQuotaInfoView.getallow_capacity();
                    }
                }
                for (String targetHubID : eventSessionInfoView.gettarget_hub_ids()) {
                    if (targetHubID.equals(eventInfoView.getorganized_hub().gethub_id())) {
                        capacityIdx = eventSessionInfoView.gettarget_hub_ids().indexOf(targetHubID);
                        allowUsage = eventSessionInfoView.gettarget_hub_used_quotas().get(capacityIdx);
                    }
                }
            }
            // A capacity of 0 or less, including when no matching quota entry exists, means the
            // session is never counted as full.
            if (allowCapacity > 0) {
                long remain = allowCapacity - allowUsage;
                // The 1 counts the member, so the guests plus the member must fit in what remains.
                if (remain < guestList.size() + 1) {
                    fulledSessionList.add(eventSessionInfoView);
                    result = true;
                }
            }
        }
        return result;
    }

    private void requestEnrollEvent() {
        // Each guest view model is copied field by field into the request type. Age travels as the
        // string form of the selected drop-down position.
        List<AdditionalGuestInfo> additionalGuestList = new ArrayList<>();
        for (EventGuestVM eventGuestVM : guestList) {
            AdditionalGuestInfo additionalGuestInfo = new AdditionalGuestInfo();
            additionalGuestInfo.setname(eventGuestVM.getName());
            additionalGuestInfo.setage(eventGuestVM.getAge());
            additionalGuestInfo.setgender_id(eventGuestVM.getGender_id());
            additionalGuestInfo.setemail(eventGuestVM.getEmail());
            additionalGuestInfo.setmobile_no(eventGuestVM.getMobile());
            additionalGuestList.add(additionalGuestInfo);
        }

        if (eventInfoView.getis_emergency_contact_needed()) {
            // The progress dialog opened here is closed by whichever response handler receives the
            // job's result.
            DorteroCommonFunction.showProgressDialog(getContext());
            if (eventInfoView.getadditional_guests() > 0) {
                if (isReEnroll) {
                    // Argument order differs between the two job types: ReEnrollEventJob takes the
                    // session ids second, while EnrollEventWithEmergencyContactJob takes them
                    // after the three contact fields.
                    jobManager.addJobInBackground(new ReEnrollEventJob(eventInfoView.getevent_id(), sessionIDList, eventEmergencyContactVM.getName(),
                                    eventEmergencyContactVM.getPhone(), eventEmergencyContactVM.getRelationship(), additionalGuestList));
                }
                else {
                    jobManager.addJobInBackground(new EnrollEventWithEmergencyContactJob(eventInfoView.getevent_id(), eventEmergencyContactVM.getName(),
                            eventEmergencyContactVM.getPhone(), eventEmergencyContactVM.getRelationship(), sessionIDList, additionalGuestList));
                }
            }
            else {
                // When the event allows no extra guests, null is sent instead of the guest list,
                // even if that list is empty.
                if (isReEnroll) {
                    jobManager.addJobInBackground(new ReEnrollEventJob(eventInfoView.getevent_id(), sessionIDList, eventEmergencyContactVM.getName(),
                            eventEmergencyContactVM.getPhone(), eventEmergencyContactVM.getRelationship(), null));
                }
                else {
                    jobManager.addJobInBackground(new EnrollEventWithEmergencyContactJob(eventInfoView.getevent_id(), eventEmergencyContactVM.getName(),
                            eventEmergencyContactVM.getPhone(), eventEmergencyContactVM.getRelationship(), sessionIDList, null));
                }
            }
        }
        else {
            DorteroCommonFunction.showProgressDialog(getContext());
            if (isReEnroll) {
                // Without an emergency contact, a re-enroll still goes through ReEnrollEventJob
                // with null contact fields. A first enrollment uses the plain EnrollEventJob.
                jobManager.addJobInBackground(new ReEnrollEventJob(eventInfoView.getevent_id(), sessionIDList, null,
                        null, null, additionalGuestList));
            }
            else {
                jobManager.addJobInBackground(new EnrollEventJob(eventInfoView.getevent_id(), sessionIDList, additionalGuestList));
            }
        }
    }

    private boolean validateInput() {
        // All three fields are always checked rather than stopping at the first gap, so every
        // missing field is flagged in one pass.
        boolean result = true;

        if (eventEmergencyContactVM.getName().isEmpty()) {
            result = false;
            eventEmergencyContactVM.setNameFilled(false);
        } else {
            eventEmergencyContactVM.setNameFilled(true);
        }
        if (eventEmergencyContactVM.getPhone().isEmpty()) {
            result = false;
            eventEmergencyContactVM.setPhoneFilled(false);
        } else {
            eventEmergencyContactVM.setPhoneFilled(true);
        }
        if (eventEmergencyContactVM.getRelationship().isEmpty()) {
            result = false;
            eventEmergencyContactVM.setRelationshipFilled(false);
        } else {
            eventEmergencyContactVM.setRelationshipFilled(true);
        }
        // Redraws the list so the adapter can show the new filled flags next to the fields.
        eventEnrollAdditionalInfoIndexAdapter.notifyDataSetChanged();

        return result;
    }

    public void onEventMainThread(InputFieldEvent inputFieldEvent) {
        // Input fields are told apart by their unique name, and the current value is read through
        // getDefaultValue. Guest fields always go to index 0, which holds the guest in the create
        // form.
        switch (inputFieldEvent.getInfo().getUniqueName()) {
            case "emergency_name":
                eventEmergencyContactVM.setName(inputFieldEvent.getInfo().getDefaultValue());
                break;

            case "emergency_phone":
                eventEmergencyContactVM.setPhone(inputFieldEvent.getInfo().getDefaultValue());
                break;

            case "emergency_relationship":
                eventEmergencyContactVM.setRelationship(inputFieldEvent.getInfo().getDefaultValue());
                break;

            case "guest_name":
                guestList.get(0).setName(inputFieldEvent.getInfo().getDefaultValue());
                break;

            case "guest_mobile":
                guestList.get(0).setMobile(inputFieldEvent.getInfo().getDefaultValue());
                break;

            case "guest_email":
                guestList.get(0).setEmail(inputFieldEvent.getInfo().getDefaultValue());
                break;
        }
    }

    public void onEventMainThread(DropDownEvent dropDownEvent) {
        if (dropDownEvent.getInfo().getId().equals("guest_age")) {
            // Stores the selected position as the age string. A new guest starts at "0", which
            // matches position 0.
            guestList.get(0).setAge(String.valueOf(dropDownEvent.getInfo().getSelectedPos()));
        }
    }

    public void onEventMainThread(SegmentedControlEvent segmentedControlEvent) {
        // The id is "guest_language", but the segments set gender: Left, Middle and Right map to
        // genders 0, 1 and 2 of the app settings, so at least three gender entries must exist.
        if (segmentedControlEvent.getInfo().getId().equals("guest_language")) {
            EventGuestVM event = guestList.get(0);
            switch (segmentedControlEvent.getInfo().getSelectedSegment()) {
                case Left:
                    event.setGender_id(
                            DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(0).getsetting_gender_id());
                    break;
                case Middle:
                    event.setGender_id(
                            DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(1).getsetting_gender_id());
                    break;
                case Right:
                    event.setGender_id(
                            DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id());
                    break;
            }
        }
    }

    public void onEventMainThread(SubHeaderEvent subHeaderEvent) {
        if (subHeaderEvent.getId().equals("enroll_event_guest")) {
            // The sub-header toggles the create-guest form. Closing it throws away the unsaved
            // guest at index 0, and opening it adds a new guest only while fewer than
            // additional_guests exist.
            if (eventEnrollAdditionalInfoIndexAdapter.isShowCreateGuest()) {
                guestList.remove(0);
                eventEnrollAdditionalInfoIndexAdapter.setShowCreateGuest(false);
            }
            else {
                if (guestList.size() < eventInfoView.getadditional_guests()) {
                    guestIdx++;
                    // Gender entry 2 is the default, which matches the Right segment in the gender
                    // handler.
                    String defaultGenderId = DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id();
                    EventGuestVM newEventGuestVM = new EventGuestVM(EVENT_GUEST_ID_PREFIX + guestIdx, "", "0", defaultGenderId, "", "");
                    guestList.add(0, newEventGuestVM);
                    eventEnrollAdditionalInfoIndexAdapter.setShowCreateGuest(true);
                    // Worked example: with 8 adapter items and 3 guests, including the new one,
                    // the list scrolls to position 5.
                    rvAdditionalInfo.smoothScrollToPosition(rvAdditionalInfo.getAdapter().getItemCount() - guestList.size());
                }
            }
        }
    }

    public void onEventMainThread(EventGuestEvent eventGuestEvent) {
        switch (eventGuestEvent.getEventType()) {
            case Add_Quota:
                // Add_Quota keeps the guest at index 0 as a saved guest. The add button is turned
                // off once the count reaches the limit; for example, with a limit of 2 it goes off
                // after the second guest is saved.
                eventEnrollAdditionalInfoIndexAdapter.setShowCreateGuest(false);
                DorteroCommonFunction.hideSoftKeyboard(getActivity());
                eventEnrollAdditionalInfoIndexAdapter.setEnableAddGuestButton(guestList.size() >= eventInfoView.getadditional_guests() ? false : true);
                break;

            case Cancel:
                // Cancel throws away the guest being created, which always sits at index 0.
                guestList.remove(0);
                eventEnrollAdditionalInfoIndexAdapter.setShowCreateGuest(false);
                break;

            default:
                break;
        }
    }

    public void onEventMainThread(EventGuestRemoveEvent eventGuestRemoveEvent) {
        int removePos = -1;
        for (EventGuestVM eventGuestVM : guestList) {
            // Guests are matched by id, not by object, and the position found is used for both the
            // list and the adapter, so the two stay in step.
            if (eventGuestVM.getId().equals(eventGuestRemoveEvent.getEventGuestVM().getId())) {
                removePos = guestList.indexOf(eventGuestVM);
                break;
            }
        }
        if (removePos != -1) {
            guestList.remove(removePos);
            eventEnrollAdditionalInfoIndexAdapter.removeGuest(removePos);
            // After a removal the count is below the limit, so the add button is turned back on.
            eventEnrollAdditionalInfoIndexAdapter.setEnableAddGuestButton(guestList.size() >= eventInfoView.getadditional_guests() ? false : true);
        }
    }

    public void onEventMainThread(EnrollEventResponse enrollEventResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // On success the quota check runs again with the eventInfoView read from the arguments.
        // Its quota data is not refreshed here, so the toast shows when the check made before the
        // request found a full session.
        if (enrollEventResponse.getsuccess()) {
            if (isMemberInWaitingList()) {
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }
            // The result is sent to other subscribers as an Enroll event before returning to the
            // activity that hosts EventDetailFragment.
            EventBus.getDefault().post(new EventEnrollEvent(enrollEventResponse.getinfo(), enrollEventResponse.getList(), EventEnrollEvent.EventType.Enroll));
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        }
        else {
            Toast.makeText(getContext(), enrollEventResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the result of ReEnrollEventJob. It follows the same steps as the other enroll
     * responses, but reads the list through getlist.
     */
    public void onEventMainThread(ReEnrollEventResponse reEnrollEventResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (reEnrollEventResponse.getsuccess()) {
            if (isMemberInWaitingList()) {
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new EventEnrollEvent(reEnrollEventResponse.getinfo(), reEnrollEventResponse.getlist(), EventEnrollEvent.EventType.Enroll));
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        }
        else {
            Toast.makeText(getContext(), reEnrollEventResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the result of EnrollEventWithEmergencyContactJob with the same close, check, post
     * and return steps as the plain enroll response.
     */
    public void onEventMainThread(EnrollEventWithEmergencyContactResponse enrollEventWithEmergencyContactResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (enrollEventWithEmergencyContactResponse.getsuccess()) {
            if (isMemberInWaitingList()) {
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }
            EventBus.getDefault().post(new EventEnrollEvent(enrollEventWithEmergencyContactResponse.getinfo(), enrollEventWithEmergencyContactResponse.getList(), EventEnrollEvent.EventType.Enroll));
            DorteroCoreServiceSingleton.getInstance().popToActivity(new EventDetailFragment(), null);
        }
        else {
            Toast.makeText(getContext(), enrollEventWithEmergencyContactResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showWaitingListDialog() {
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        String description = getString(R.string.event_enrollment_waiting_list_desc);
        String sessionList = "";
        // Full sessions are named only when the member picks sessions rather than joining them
        // all. Each entry is a medium date followed by a 24-hour time, with entries joined by "
        // ,".
        if (!eventInfoView.getis_join_all_session()) {
            if (!eventInfoView.getis_join_all_session()) {
                for (EventSessionInfoView eventSessionInfoView : fulledSessionList) {
                    if (!sessionList.isEmpty()) {
                        sessionList += " ,";
                    }
                    sessionList += DorteroCommonFunction.GetMediumDateByDate(eventSessionInfoView.getstart_at(), locale) + " " +
                            DorteroCommonFunction.GetTimeString(eventSessionInfoView.getstart_at(), "HH:mm", locale);
                }
            }
            description += getString(R.string.event_enrollment_waiting_list_session_desc, sessionList);
        }

        // Continue sends the enrollment anyway, which puts the member on the waiting list. Cancel
        // only closes the dialog, and no request is sent.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        dialog.setTitle(getString(R.string.event_enrollment_waiting_list_title));
        dialog.setMessage(description);
        dialog.setCancelable(true);
        dialog.setPositiveButton(getString(R.string.dortero_common_continue), new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i){
                dialogInterface.dismiss();
                // Runs requestEnrollEvent directly, without repeating the validation or the quota
                // check.
                requestEnrollEvent();
            }});
        dialog.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i){
                dialogInterface.dismiss();
            }});
        dialog.create().show();
    }
}
