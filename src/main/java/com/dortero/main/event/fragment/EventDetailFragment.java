/*
 * Shows one event's details and lets the user enroll, re-enroll, cancel an enrollment or take
 * attendance. The arguments supply the event as JSON or just its ID, and the first onCreateView
 * queues a GetEventJob. Results come back through the onEventMainThread overloads on the event
 * bus. Each successful handler replaces eventInfoView and userEnrollList, the state every button
 * and check reads, and then calls updateEventDetails to refresh the adapter and the buttons.
 * Buttons either queue background jobs whose responses return through the same path, or open
 * follow-up fragments in a new activity; other screens trigger a reload by posting events.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.SubHeaderEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.event.eventbus.EventAttachedPDFEvent;
import com.dortero.component.event.eventbus.EventAttachedUrlEvent;
import com.dortero.component.event.eventbus.PhotoItemClickEvent;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;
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
import com.dortero.main.event.adapter.EventDetailIndexAdapter;
import com.dortero.main.event.eventbus.EventEnrollEvent;
import com.dortero.main.event.eventbus.EventTakeAttendanceByEventEvent;
import com.dortero.main.event.eventbus.EventThumbnailEvent;
import com.dortero.main.event.eventbus.EventUpdateDetailEvent;
import com.dortero.main.event.eventbus.EventUpdateListingEvent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the current event in eventInfoView and the user's enrollment records in userEnrollList.
 * Every button decision and every request reads these two fields, so they must be replaced
 * together whenever a response arrives.
 */
public class EventDetailFragment extends DorteroFragment {
    private RecyclerView rvEventDetail;
    private Button btEnroll;
    private Button btAttend;
    private Button btCancelEnrollment;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;
    private PrimaryButtonView vEnrollButton;
    private PrimaryButtonView vAttendButton;
    private PrimaryButtonView vCancelAttendButton;

    /**
     * Title bar supplied by the core service singleton and added into fl_toolbar_frame; the code
     * casts it to SimpleTitleBar when it sets the title and the right-button listener.
     */
    View toolbar;
    ViewGroup toolbarFrame;
    EventDetailIndexAdapter eventDetailIndexAdapter;
    /**
     * Adapter data set that holds at most one element, the current event, so the adapter can
     * render it; updateEventDetails overwrites index 0 rather than appending again.
     */
    List<EventInfoView> eventInfoViewList = new ArrayList<>();
    EventInfoView eventInfoView;
    /**
     * Enrollment records for the current user, refilled from each response; for the buttons and
     * the re-enroll check, only element 0 decides the enroll status.
     */
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<>();
    /**
     * Fallback identifier used only when the arguments carry no parseable eventInfoView; bindData
     * then builds a placeholder event with this ID so requestEvent has something to fetch.
     */
    String eventID = "";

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
        // Returns the view built on the first call, so inflation, bus registration and the initial
        // fetch run once per fragment instance rather than on every view recreation.
        if (savedView != null) {
            return savedView;
        }

        // Registration happens after the cached-view check, so the fragment subscribes to the bus
        // only once; all onEventMainThread handlers below depend on this registration.
        setUnregisterEventBusOnPause(false);
        eventBus.register(this);

        // Arguments must be read before bindData, which needs eventInfoView or eventID to build
        // the adapter and the first request.
        retrieveArgments();

        View view = inflater.inflate(R.layout.event_detail, container, false);
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.event_title));

        // The order matters: initView finds the widgets, bindData uses the RecyclerView and starts
        // the fetch, and bindEvent attaches listeners to those same widgets.
        initView(view);
        bindData();
        bindEvent();

        savedView = view;

        return savedView;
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

    // Retrieve
    private void retrieveArgments() {
        // Reads two optional keys: "eventInfoView" as JSON, which also seeds the adapter's single
        // row, and "eventID", which defaults to an empty string.
        if (getArguments() != null) {
            eventInfoView = CommonFunction.fromJson(getArguments().getString("eventInfoView"), EventInfoView.class);

            if (eventInfoView != null) {
                eventInfoViewList.clear();
                eventInfoViewList.add(eventInfoView);
            }

            eventID = getArguments().getString("eventID", "");
        }
    }

    // View init
    private void initView(View view) {
        rvEventDetail = (RecyclerView) view.findViewById(R.id.rv_event_detail);
        btEnroll = (Button)view.findViewById(R.id.bt_enroll);
        btAttend = (Button)view.findViewById(R.id.bt_attend);
        btCancelEnrollment = (Button)view.findViewById(R.id.bt_cancel_enrollment);
        llAction = (LinearLayout)view.findViewById(R.id.ll_action);
        btNegative = (Button)view.findViewById(R.id.bt_negative);
        btPositive = (Button)view.findViewById(R.id.bt_positive);
    }

    private void bindData() {
        // Builds the layout manager and adapter only once; on any later call it just asks the
        // existing adapter to redraw the current list.
        if (eventDetailIndexAdapter == null) {
            rvEventDetail.setLayoutManager(new LinearLayoutManager(getContext()));
            eventDetailIndexAdapter = new EventDetailIndexAdapter(getActivity(), eventInfoViewList);
            rvEventDetail.setAdapter(eventDetailIndexAdapter);
        } else {
            eventDetailIndexAdapter.notifyDataSetChanged();
        }


        // With no event from the arguments, a bare EventInfoView carrying only the ID lets
        // requestEvent call getevent_id; full data replaces it once GetEventResponse arrives.
        if (eventInfoView == null) {
            eventInfoView = new EventInfoView();
            eventInfoView.setevent_id(eventID);
        }

        requestEvent();
    }

    private void bindEvent() {
        ((SimpleTitleBar) toolbar).setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two enrollment modes. When getis_join_all_session is true, the user enrolls in
                // every session at once. Otherwise the user is sent to
                // EventSelectSessionEnrollmentFragment to pick sessions.
                if (eventInfoView.getis_join_all_session()) {
                    boolean isReEnroll = false;

                    // Re-enrollment is chosen only when the first enrollment record exists and its
                    // status converts to Cancelled; an empty list means a fresh enroll.
                    if (userEnrollList.size() > 0) {
                        EventStatusView.EnrollStatus enrollStatus = EventStatusView.convertEnrollStatus(
                                userEnrollList.get(0).getenroll_status());

                        if (enrollStatus == EventStatusView.EnrollStatus.Cancelled) {
                            isReEnroll = true;
                        }
                    }

                    // Extra details are needed when guests are allowed (count above 0) or an
                    // emergency contact is required. In that case enrollment is handed to the
                    // additional-info screen, with all sessions passed as the selected list and
                    // the re-enroll flag carried along.
                    if (eventInfoView.getadditional_guests() > 0 || eventInfoView.getis_emergency_contact_needed()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                        bundle.putString("selectedSessionList", CommonFunction.toJson(eventInfoView.getevent_sessions()));
                        bundle.putString("userEnrollList", CommonFunction.toJson(userEnrollList));
                        bundle.putBoolean("isReEnroll", isReEnroll);
                        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventEnrollAdditionalInfoFragment(), bundle);
                    } else {
                        // Check member is in waiting list or not.
                        // If no, request enroll event directly.
                        // Else show dialog.
                        if (isMemberInWaitingList()) {
                            showWaitingListDialog(isReEnroll);
                        } else {
                            // With no waiting list, a Cancelled record is sent through the
                            // re-enroll job and a first-time enrollment through the enroll job;
                            // both replies refresh the screen through their onEventMainThread
                            // handlers.
                            if (isReEnroll) {
                                requestReEnrollEvent();
                            } else {
                                requestEnrollEvent();
                            }
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                    bundle.putString("userEnrollList", CommonFunction.toJson(userEnrollList));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventSelectSessionEnrollmentFragment(), bundle);
                }
            }
        });

        // The standalone attend button and the positive button of the action row both start the
        // same QR attendance flow; updateButton decides which of them is visible.
        btAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeAttendance();
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeAttendance();
            }
        });

        // The negative button of the action row and the standalone cancel button both ask for
        // confirmation before cancelling.
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelEnrollmentDialog();
            }
        });

        btCancelEnrollment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelEnrollmentDialog();
            }
        });
    }



    /////////////////
    // Enrollment Function //
    /////////////////

    private void takeAttendance() {
        // Opens the inherited QR scanner for the whole event; the null second argument means no
        // particular session is passed.
        showQRCodeScanner(eventInfoView, null);
    }

    /**
     * Cancels every session of the current event. It shows the progress dialog, collects each
     * event_session_id, and queues the job; CancelEnrollEventResponse later dismisses the dialog.
     */
    public void cancelEnrollment() {
        DorteroCommonFunction.showProgressDialog(getContext());

        List<String> sessionIDList = new ArrayList<>();
        for (EventSessionInfoView sessionInfoView : eventInfoView.getevent_sessions()) {
            sessionIDList.add(sessionInfoView.getevent_session_id());
        }
        jobManager.addJobInBackground(new CancelEnrollEventJob(eventInfoView.getevent_id(), sessionIDList));
    }

    /////////////////
    // Update Data //
    /////////////////

    private void updateEventDetails() {
        // Keeps the adapter's list at a single element, replacing slot 0 when present, so repeated
        // refreshes never add duplicate rows.
        if (eventInfoViewList.size() > 0) {
            eventInfoViewList.set(0, eventInfoView);
        } else {
            eventInfoViewList.add(eventInfoView);
        }

        // The photo, PDF and URL lists are rebuilt from the new eventInfoView on every refresh, so
        // attachments removed on the server disappear too.
        eventDetailIndexAdapter.setPhotoList(getPhotoList());
        eventDetailIndexAdapter.setPdfList(getPDFList());
        eventDetailIndexAdapter.setUrlList(getUrlList());
        eventDetailIndexAdapter.setSessionList(eventInfoView.getevent_sessions());
        eventDetailIndexAdapter.setUserEnrollList(userEnrollList);
        updateButton();
        // Posts the updated event on the default bus so listing screens can refresh their row for
        // this event.
        EventBus.getDefault().post(new EventUpdateListingEvent(eventInfoView));
    }

    private void updateButton() {
        // Starts by hiding every action and restoring the default label and positive-button
        // background, so a state set by an earlier refresh never leaks into the new one.
        btEnroll.setVisibility(View.GONE);
        btEnroll.setText(getString(R.string.event_enroll));
        btAttend.setVisibility(View.GONE);
        btCancelEnrollment.setVisibility(View.GONE);
        llAction.setVisibility(View.GONE);
        btPositive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc4_orange));

        if (eventInfoView.getis_join_all_session()) {

            boolean isAllAttended = false;

            // In all-session mode with records, nothing is shown once every record is attended.
            // Otherwise the first record's status picks the action. Example: two records, one
            // attended, status Enrolled. isAllAttended is false, so the action row shows;
            // isAttended is true, so the negative button is hidden and the positive button
            // restyled.
            if (userEnrollList.size() > 0) {
                // Check is can take attendance

                isAllAttended = true;

                for (EventUserEnrollListInfoView view : userEnrollList) {
                    if (!view.getis_attended()) {
                        isAllAttended = false;
                        break;
                    }
                }

                if (!isAllAttended) {
                    EventStatusView.EnrollStatus status = EventStatusView.convertEnrollStatus(userEnrollList.get(0).getenroll_status());

                    // Only Enrolled, Waiting_list and Cancelled show a button; any other converted
                    // status leaves all actions hidden.
                    switch (status) {
                        case Enrolled:
                            llAction.setVisibility(View.VISIBLE);

                            // Once attended, hide the negative button and restyle the positive one.
                            boolean isAttended = false;
                            for (EventUserEnrollListInfoView view : userEnrollList) {
                                if (view.getis_attended()) {
                                    isAttended = true;
                                    break;
                                }
                            }

                            if (isAttended) {
                                btNegative.setVisibility(View.GONE);
                                btPositive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc24_orange));
                            }
                            break;
                        case Waiting_list:
                            btCancelEnrollment.setVisibility(View.VISIBLE);
                            break;
                        case Cancelled:
                            btEnroll.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            } else {
                // No enrollment record yet, so the only action is a plain enroll.
                btEnroll.setVisibility(View.VISIBLE);
            }

        } else {
            // Per-session events always show the enroll button relabelled as select session, which
            // opens session selection in bindEvent.
            btEnroll.setVisibility(View.VISIBLE);
            btEnroll.setText(getString(R.string.event_select_session));
        }
    }

    /**
     * Keeps attachments whose file_type is exactly "image/png" or "image/jpeg", in server order;
     * the same filter feeds the photo viewer in the PhotoItemClickEvent handler.
     */
    private List<EventFileInfoView> getPhotoList() {
        List<EventFileInfoView> photoList = new ArrayList<>();

        if (eventInfoView.getevent_files() != null) {
            for (EventFileInfoView view : eventInfoView.getevent_files()) {
                if (view.getfile().getfile_type().equals("image/png") || view.getfile().getfile_type().equals("image/jpeg")) {
                    photoList.add(view);
                }
            }
        }

        return photoList;
    }

    /**
     * Keeps attachments whose file_type is exactly "application/pdf"; a null event_files list
     * yields an empty list.
     */
    private List<EventFileInfoView> getPDFList() {
        List<EventFileInfoView> pdfList = new ArrayList<>();

        if (eventInfoView.getevent_files() != null) {
            for (EventFileInfoView view : eventInfoView.getevent_files()) {
                if (view.getfile().getfile_type().equals("application/pdf")) {
                    pdfList.add(view);
                }
            }
        }

        return pdfList;
    }

    /**
     * Copies the URLs into a new list, or returns an empty one when geturls is null, so the
     * adapter never receives null.
     */
    private List<String> getUrlList() {
        List<String> urlList = new ArrayList<>();

        if (eventInfoView.geturls() != null) {
            urlList.addAll(eventInfoView.geturls());
        }

        return  urlList;
    }

    // / Request / //

    private void requestEvent() {
        // The progress dialog shown here is dismissed by the GetEventResponse handler.
        DorteroCommonFunction.showProgressDialog(getContext());

        jobManager.addJobInBackground(new GetEventJob(eventInfoView.getevent_id()));
    }

    /**
     * Sends every session ID of the event, as all-session mode requires, with an empty third list.
     */
    private void requestEnrollEvent() {
        List<String> sessionIDList = new ArrayList<>();
        for (EventSessionInfoView eventSessionInfoView : eventInfoView.getevent_sessions()) {
            sessionIDList.add(eventSessionInfoView.getevent_session_id());
        }
        jobManager.addJobInBackground(new EnrollEventJob(
                eventInfoView.getevent_id(), sessionIDList, new ArrayList<>()
        ));
    }

    /**
     * Same session collection as requestEnrollEvent; the four trailing arguments are passed as
     * null.
     */
    private void requestReEnrollEvent() {
        List<String> sessionIDList = new ArrayList<>();
        for (EventSessionInfoView eventSessionInfoView : eventInfoView.getevent_sessions()) {
            sessionIDList.add(eventSessionInfoView.getevent_session_id());
        }

        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new ReEnrollEventJob(
                eventInfoView.getevent_id(), sessionIDList, null, null, null, null
        ));
    }

    // /// Response /// //

    public void onEventMainThread(GetEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        // On success, the event and the enrollment records are replaced together and the screen
        // refreshed. On failure, the server error is shown and the screen is closed through
        // handleBackPressed.
        if (response.getsuccess()) {
            userEnrollList.clear();
            eventInfoView = response.getinfo();
            userEnrollList.addAll(response.getlist());

            updateEventDetails();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            handleBackPressed();
        }
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
        if (event.getId().equals("event_detail_enable")) {

        }
    }

    public void onEventMainThread(EventThumbnailEvent event) {
        // Reacts only to thumbnails tagged "event_detail" that carry a non-empty image URL,
        // opening that single image at index 0.
        if (event.getInfo().getId().equals("event_detail")) {
            if (event.getInfo().getImgUrl() != null && !event.getInfo().getImgUrl().isEmpty()) {
                ArrayList<String> fileUrlList = new ArrayList<>();
                fileUrlList.add(event.getInfo().getImgUrl());
                showAlbumImage(fileUrlList, 0);
            }
        }
    }

    public void onEventMainThread(PhotoItemClickEvent event) {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        ArrayList<String> photoUrlList = new ArrayList<>();
        ArrayList<String> photoDescriptionList = new ArrayList<>();

        // Builds parallel URL and caption lists from the photo attachments, skipping files with no
        // file object or an empty URL. The index therefore counts only the kept photos. Example:
        // with three photos where the second has an empty URL, a click on the third gives a list
        // of size 2 and index 1. If no ID matches, the viewer opens at 0.
        int index = 0;
        for (EventFileInfoView eventFileInfoView : getPhotoList()) {
            if (eventFileInfoView.getfile() != null) {
                if (eventFileInfoView.getfile().getfile_url() != null && !eventFileInfoView.getfile().getfile_url().isEmpty()) {
                    photoUrlList.add(eventFileInfoView.getfile().getfile_url());

                    // Picks the caption by comparing the current locale object by reference: the
                    // English locale gives _en, traditional Chinese gives _tc, and any other
                    // locale gives _sc.
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        photoDescriptionList.add(eventFileInfoView.getfile_description_en());
                    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        photoDescriptionList.add(eventFileInfoView.getfile_description_tc());
                    } else {
                        photoDescriptionList.add(eventFileInfoView.getfile_description_sc());
                    }

                    if (event.getView().getevent_files_id().equals(eventFileInfoView.getevent_files_id())) {
                        index = photoUrlList.size() - 1;
                    }
                }
            }
        }

        showAlbumImageWithCaption(photoUrlList, index, photoDescriptionList);
    }

    public void onEventMainThread(SubHeaderEvent event) {
        // Only SeeAll headers act. Each known ID opens its own listing screen with the current
        // event as JSON, and unknown IDs are ignored.
        if (event.getType() == SubHeaderView.SubHeaderType.SeeAll) {
            switch (event.getId()) {
                case "event_photo":
                    Bundle bundle = new Bundle();
                    bundle.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventPhotoListingFragment(), bundle);
                    break;
                case "event_pdf":
                    bundle = new Bundle();
                    bundle.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventPDFListingFragment(), bundle);
                    break;
                case "event_url":
                    bundle = new Bundle();
                    bundle.putString("eventInfoView", CommonFunction.toJson(eventInfoView));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventUrlListingFragment(), bundle);
                    break;
            }
        }
    }

    public void onEventMainThread(EventAttachedPDFEvent event) {
        switch (event.getEventType()) {
            // Only the View_Pdf type is handled; other event types fall through with no action.
            case View_Pdf:
                showPdf(getActivity(), event.getInfo().getFileUrl());
                break;
        }
    }

    public void onEventMainThread(EventAttachedUrlEvent event) {
        switch (event.getEventType()) {
            // Only the View_Url type is handled; it opens the attached link through the inherited
            // showUrl.
            case View_Url:
                showUrl(getActivity(), event.getInfo().getFileUrl());
                break;
        }
    }

    public void onEventMainThread(EnrollEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // The waiting-list check runs before eventInfoView is replaced, so it judges the quota
            // held before this enrollment.
            if (isMemberInWaitingList()) {
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }

            // The reply carries the updated event and the full enrollment list, and they replace
            // the local state before the refresh.
            eventInfoView = response.getinfo();
            userEnrollList.clear();
            userEnrollList.addAll(response.getList());

            // Update Data.
            updateEventDetails();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(ReEnrollEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // As with a first enrollment, the waiting-list message depends on the quota of the
            // event held before the reply replaces it.
            if (isMemberInWaitingList()) {
                Toast.makeText(getContext(), getString(R.string.event_enrollment_waiting_list_enroll_success), Toast.LENGTH_SHORT).show();
            }

            eventInfoView = response.getinfo();
            userEnrollList.clear();
            userEnrollList.addAll(response.getlist());

            // Update Data.
            updateEventDetails();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(CancelEnrollEventResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        // A successful cancel only refreshes from the returned data, so updateButton shows
        // whatever action the new status calls for; no message is shown.
        if (response.getsuccess()) {
            eventInfoView = response.getinfo();
            userEnrollList.clear();
            userEnrollList.addAll(response.getlist());
            updateEventDetails();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /////////////////////
    // Event Bus Event //
    /////////////////////

    public void onEventMainThread(EventEnrollEvent event) {
        // Another screen finished an enrollment, so the full event is fetched again rather than
        // patched locally.
        requestEvent();
    }

    public void onEventMainThread(EventTakeAttendanceByEventEvent event) {
        // After attendance is taken elsewhere, a fresh fetch brings in the updated is_attended
        // flags that drive updateButton.
        requestEvent();
    }

    public void onEventMainThread(EventUpdateDetailEvent event) {
        // Applies data carried by the event directly, with no network request; the event and the
        // enrollment list are replaced as a pair.
        eventInfoView = event.getEventInfoView();
        userEnrollList.clear();
        userEnrollList.addAll(event.getUserEnrollList());
        updateEventDetails();
    }

    private boolean isMemberInWaitingList() {
        boolean result = false;
        // Only the first session's quota is checked, and the method expects at least one session
        // and a user hub. target_hub_ids and target_hub_used_quotas are parallel lists read by the
        // same index.
        EventSessionInfoView eventSessionInfoView = eventInfoView.getevent_sessions().get(0);
        String hubID = DorteroDataSingleton.getInstance().getUser().gethub().gethub_id();

        long allowCapacity = 0;
        int usedQuota = 0;

        boolean isMemberFromTargetHub = false;
        int indexInTargetHub = -1;

        for (String hub : eventSessionInfoView.gettarget_hub_ids()) {
            if (hub.equals(hubID)) {
                isMemberFromTargetHub = true;
                indexInTargetHub = eventSessionInfoView.gettarget_hub_ids().indexOf(hub);
                break;
            }
        }

        // A member of a target hub is measured against that hub's quota. The last matching entry
        // in event_quotas sets allowCapacity, and usedQuota comes from the same position in the
        // used-quota list.
        if (isMemberFromTargetHub) {
            for (EventQuotaInfoView view : eventInfoView.getevent_quotas()) {
                if (view.gethub_id().equals(hubID)) {
                    allowCapacity = view.getallow_capacity();
                }
            }

            usedQuota = eventSessionInfoView.gettarget_hub_used_quotas().get(indexInTargetHub);
        } else {
            // Not in a target hub: fall back to the organizer hub's quota.
            int organizerHubIndexInTargetHub = -1;
            // Otherwise the organizer hub's capacity and used count apply. If the organizer hub is
            // not among the targets, usedQuota stays 0.
            for (EventQuotaInfoView view : eventInfoView.getevent_quotas()) {
                if (view.gethub_id().equals(eventInfoView.getorganized_hub().gethub_id())) {
                    allowCapacity = view.getallow_capacity();
                }
            }

            for (String hub : eventSessionInfoView.gettarget_hub_ids()) {
                if (hub.equals(eventInfoView.getorganized_hub().gethub_id())) {
                    organizerHubIndexInTargetHub = eventSessionInfoView.gettarget_hub_ids().indexOf(hub);
                    usedQuota = eventSessionInfoView.gettarget_hub_used_quotas().get(organizerHubIndexInTargetHub);
                    break;
                }
            }
        }


        // The user lands on the waiting list only when a positive capacity has no free place.
        // Example: capacity 10 and used 10 gives 0 left, so true; used 9 gives 1 left, so false. A
        // capacity of 0, including when no quota entry matches, always gives false.
        if (allowCapacity - usedQuota < 1 && allowCapacity > 0) {
            result = true;
        }

        return result;
    }

    /**
     * Warns that the enrollment will go on the waiting list. Continue sends the enroll or
     * re-enroll request chosen by the captured flag; Cancel only closes the dialog.
     */
    private void showWaitingListDialog(boolean isReEnroll) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        builder.setTitle(getString(R.string.event_enrollment_waiting_list_title));
        builder.setMessage(getString(R.string.event_enrollment_waiting_list_desc));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.dortero_common_continue), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (isReEnroll) {
                    requestReEnrollEvent();
                } else {
                    requestEnrollEvent();
                }
            }
        });

        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Confirm queues the cancellation for every session of the event through cancelEnrollment;
     * Cancel closes the dialog with no request.
     */
    private void showCancelEnrollmentDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        builder.setTitle(getString(R.string.event_cancel_enrollment));
        builder.setMessage(getString(R.string.event_enrollment_cancel_enrollment_desc));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                cancelEnrollment();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
