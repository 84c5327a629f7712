/*
 * Shows one facility's details and a month of its timeslots in a RecyclerView, and lets the user
 * pick a run of adjacent slots before opening the reservation screen. The facility arrives as JSON
 * in the arguments. Building the view starts two background jobs, and their responses come back as
 * event-bus callbacks on the main thread that refresh the shared facilityList, timeSlotDateList
 * and the adapter. Calendar events set the shown month and the selected day, and timeslot events
 * grow or shrink selectedTimeslotIDList, which also decides whether the reserve button is enabled.
 * The primary button event then hands the facility, day and selection to
 * FacilityReserveActionFragment.
 */
package com.dortero.main.hub_facility.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotTime;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.CalendarEvent;
import com.dortero.main.common.utils.CommonComparator;
import com.dortero.main.hub_facility.adapter.FacilityIndexAdapter;
import com.dortero.main.hub_facility.eventbus.FacilityReservationSuccessEvent;
import com.dortero.main.hub_facility.eventbus.FacilitySingleTimeslotEvent;
import com.dortero.main.hub_facility.eventbus.FacilityUpdateListingEvent;
import com.dortero.main.hub_facility.model.FacilityMemberReserveInfo;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;
import com.dortero.main.infrastructure.job.GetFacilityForMemberJob;
import com.dortero.main.infrastructure.job.GetFacilityTimeSlotDatesJob;
import com.dortero.main.infrastructure.response.GetFacilityForMemberResponse;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotDatesResponse;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FacilityDetailFragment extends DorteroFragment {

    /**
     * Bundle key under which newInstance stores the facility as JSON and retrieveArgments reads it
     * back.
     */
    public static final String INFO_KEY = "HubFacilityDetailFragment";

    private RecyclerView rvFacility;

    View toolbar;
    ViewGroup toolbarFrame;

    FacilityIndexAdapter facilityIndexAdapter;
    /**
     * Holds the single facility the adapter shows; each successful facility response replaces
     * entry 0 in place.
     */
    List<FacilityInfoView> facilityList = new ArrayList<>();
    /**
     * Date entries for the requested month, replaced by each dates response; the adapter is handed
     * this same list instance.
     */
    List<FacilityTimeSlotDate> timeSlotDateList = new ArrayList<>();

    FacilityInfoView facilityInfoView;
    /**
     * Stays null until a day is tapped or the current day is auto-selected, and it survives month
     * reloads.
     */
    CalendarDay selectedCalendarDay;
    /**
     * Any day inside the month to request; while null, requestGetFacilityTimeSlotDates uses the
     * current month.
     */
    CalendarDay shownMonthDay;
    FacilityTimeSlotDate selectedFacilityTimeslotDate;
    /**
     * IDs of the picked slots, re-sorted into the day's slot order after every addition; they
     * carry the "facility_timeslot_time_" prefix, which is stripped only when reserving.
     */
    List<String> selectedTimeslotIDList = new ArrayList<>();
    /**
     * Copied from the "isGoToTimeslot" argument; when true and no day is selected yet, the first
     * dates response selects today and the slot containing the current time.
     */
    boolean shouldSelectCurrentTime;

    public FacilityDetailFragment() {
    }

    /**
     * If facilityInfo is null the bundle stays empty, so isGoToTimeslot is dropped as well and
     * retrieveArgments reads false for it.
     */
    public static FacilityDetailFragment newInstance(FacilityInfoView facilityInfo, boolean isGoToTimeslot)
    {
        FacilityDetailFragment fragment = new FacilityDetailFragment();
        Bundle args = new Bundle();

        if (facilityInfo != null)
        {
            args.putString(INFO_KEY, CommonFunction.toJson(facilityInfo));
            args.putBoolean("isGoToTimeslot", isGoToTimeslot);
        }

        fragment.setArguments(args);
        return fragment;
    }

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

        View view;
        // Reusing savedView means a returning fragment does not register on the bus again or
        // repeat the requests; only the first build does that work.
        if (savedView != null)
        {
            view = savedView;
        }
        else
        {
            // Events keep arriving while this fragment is paused, so a reservation success posted
            // while the reservation screen is on top still reaches it.
            this.setUnregisterEventBusOnPause(false);
            eventBus.register(this);

            // Must run before bindData, because both requests read the facility id from
            // facilityInfoView.
            retrieveArgments();

            view = inflater.inflate(R.layout.hub_facility_details, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup)view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.hub_facility_title));
            // initView has to come first, since bindData attaches the adapter to rvFacility.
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


    private void retrieveArgments()
    {
        if (getArguments() != null)
        {
            facilityInfoView = CommonFunction.fromJson(getArguments().getString(INFO_KEY), FacilityInfoView.class);
            shouldSelectCurrentTime = getArguments().getBoolean("isGoToTimeslot", false);

            if (facilityInfoView != null)
            {
                facilityList.add(facilityInfoView);
            }
        }
    }

    private void initView(View view)
    {
        rvFacility = (RecyclerView)view.findViewById(R.id.rv_facility);
    }

    private void bindData()
    {
        // The adapter is created once around facilityList; later calls only refresh it.
        if (facilityIndexAdapter == null)
        {
            rvFacility.setLayoutManager(new LinearLayoutManager(getContext()));
            facilityIndexAdapter = new FacilityIndexAdapter(getActivity(), facilityList);
            rvFacility.setAdapter(facilityIndexAdapter);
        }
        else
        {
            facilityIndexAdapter.notifyDataSetChanged();
        }

        // Each request opens the progress dialog, and each response handler cancels it.
        requestGetFacility();
        requestGetFacilityTimeSlotDates();
    }

    private void requestGetFacility()
    {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetFacilityForMemberJob(facilityInfoView.getfacility_id()));
    }

    /**
     * Builds the full-month range around the chosen date. For a 30-day month this gives day 1 at
     * 00:00:00 as the start and day 30 at 23:59:59 as the end.
     */
    private void requestGetFacilityTimeSlotDates()
    {
        Calendar startTimeDate = Calendar.getInstance();
        Calendar endTimeDate = Calendar.getInstance();
        Date date = new Date();
        if (shownMonthDay != null) {
            date = HubFacilityUtils.getDateByCalendarDay(shownMonthDay);
        }
        startTimeDate.setTime(date);
        // getActualMinimum and getActualMaximum follow the real length of that month, so 28-, 29-,
        // 30- and 31-day months are all covered.
        startTimeDate.set(Calendar.DATE, startTimeDate.getActualMinimum(Calendar.DATE));
        startTimeDate.set(Calendar.HOUR_OF_DAY,0);
        startTimeDate.set(Calendar.MINUTE,0);
        startTimeDate.set(Calendar.SECOND,0);

        endTimeDate.setTime(date);
        endTimeDate.set(Calendar.DATE, endTimeDate.getActualMaximum(Calendar.DATE));
        endTimeDate.set(Calendar.HOUR_OF_DAY,23);
        endTimeDate.set(Calendar.MINUTE,59);
        endTimeDate.set(Calendar.SECOND,59);

        String startDate = DorteroCommonFunction.GetServerDateFormat(startTimeDate.getTime());
        String endDate = DorteroCommonFunction.GetServerDateFormat(endTimeDate.getTime());
        // The current moment, formatted the same way as the range bounds, is passed as the job's
        // time-zone argument.
        String timeZone =  DorteroCommonFunction.GetServerDateFormat(new Date());

        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetFacilityTimeSlotDatesJob(facilityInfoView.getfacility_id(), startDate, endDate, timeZone));
    }

    private void scrollToTimeslots()
    {
        // Scrolls to the second-to-last adapter row after 100 ms, so the row changes just pushed
        // to the adapter are applied before scrolling.
        rvFacility.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvFacility.smoothScrollToPosition(facilityIndexAdapter.getItemCount() - 2);
            }
        },100);
    }

    private void bindEvent()
    {
    }

    // region Event Methods
    public void onEventMainThread(PrimaryButtonEvent event)
    {
        // Only the top fragment reacts, so other screens sharing the bus ignore their own button
        // presses.
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            if (event.getId().equals("facility_detail_reserve")) {
                // The date comes from selectedCalendarDay and the IDs come without their prefix;
                // the action type marks this as a reservation confirmation.
                FacilityMemberReserveInfo reserveInfo = new FacilityMemberReserveInfo(facilityInfoView, null, HubFacilityUtils.getDateByCalendarDay(selectedCalendarDay), getSelectedTimeslotList(), DorteroDataSingleton.getInstance().getUser(), FacilityMemberReserveInfo.ReserveActionType.Reserve_Confirm);
                FacilityReserveActionFragment fragment = FacilityReserveActionFragment.newInstance(reserveInfo);
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment,null);
            }
        }
    }

    private List<String> getSelectedTimeslotList()
    {
        List<String> resultList = new ArrayList<>();
        for (String timeslotID: selectedTimeslotIDList) {
            // For example, "facility_timeslot_time_15" becomes "15".
            String newId = timeslotID.replace("facility_timeslot_time_","");
            resultList.add(newId);
        }
        return resultList;
    }

    public void onEventMainThread(CalendarEvent event)
    {
        // A fragment that is not on top ignores calendar events entirely, including month changes.
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            // Updated for both event types, so a month change also moves the requested range to
            // the month of the event's day; only a tapped day becomes the selected one.
            shownMonthDay = event.getCalendarDay();
            switch (event.getEventType()) {
                case Day_Selected:
                    selectedCalendarDay = shownMonthDay;
                    // A selection belongs to one day, so tapping a new day empties it and disables
                    // the button before the new day's slots are shown.
                    selectedTimeslotIDList.clear();
                    facilityIndexAdapter.setSelectedTimeslots(selectedTimeslotIDList);
                    checkReserveButtonVisiblity();
                    selectedFacilityTimeslotDate = HubFacilityUtils.getFacilityTimeSlotDateByCalendarDay(selectedCalendarDay, timeSlotDateList);
                    facilityIndexAdapter.setSelectedDate(selectedFacilityTimeslotDate);

                    scrollToTimeslots();
                    break;
                case Month_Changed:
                    DorteroCommonFunction.showProgressDialog(getContext());
                    // The dialog appears at once and the request runs 300 ms later on the main
                    // looper; the request then calls showProgressDialog again.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestGetFacilityTimeSlotDates();
                        }
                    }, 300);
                    break;
            }

        }
    }

    public void onEventMainThread(FacilitySingleTimeslotEvent event)
    {
        switch (event.getEventType()) {
            case Timeslot_Selected:
                // Selected means the tapped slot was already picked and is removed; Active means
                // the user is trying to add it.
                int foundIndex = -1;
                switch (event.getInfo().getType())
                {
                    case Selected:
                        // Finds the list position of the tapped ID, stopping at the first match.
                        for (String timeslot: selectedTimeslotIDList)
                        {
                            if (timeslot.equals(event.getInfo().getID()))
                            {
                                foundIndex = selectedTimeslotIDList.indexOf(timeslot);
                                break;
                            }
                        }
                        selectedTimeslotIDList.remove(foundIndex);
                        facilityIndexAdapter.setSelectedTimeslots(selectedTimeslotIDList);
                        checkReserveButtonVisiblity();

                        break;
                    case Active:
                        int timeSlotIndex = -1;

                        // The first slot is always accepted, with no duration or adjacency check.
                        if (selectedTimeslotIDList.size() <= 0)
                        {
                            selectedTimeslotIDList.add(event.getInfo().getID());
                            updateAddSelectedTimeslots();
                        }
                        else
                        {
                            // The current total is the number of picked slots times the duration
                            // of the day's first slot, so slots are treated as equal length. With
                            // a 120-minute limit and 60-minute slots, two picks give 120, which is
                            // not below the limit, so a third tap is ignored.
                            long durationLimitMin = facilityInfoView.getmax_duration_mins();
                            List<FacilityTimeSlotTime> timeSlotTimeList = selectedFacilityTimeslotDate.gettime_slots();
                            long availbleDuration = selectedTimeslotIDList.size() * timeSlotTimeList.get(0).getduration();
                            if (availbleDuration >= durationLimitMin)
                            {
                                return;
                            }

                            String firstSelectedTime = "";
                            String lastSelectedTime = "";

                            // The list is kept sorted, so its first and last entries are the two
                            // ends of the current run; they are compared by display time.
                            firstSelectedTime = HubFacilityUtils.getDisplayTimeByID(selectedTimeslotIDList.get(0));
                            if (selectedTimeslotIDList.size() == 1)
                            {
                                lastSelectedTime = firstSelectedTime;
                            }
                            else {
                                lastSelectedTime = HubFacilityUtils.getDisplayTimeByID(selectedTimeslotIDList.get(selectedTimeslotIDList.size() - 1));
                            }

                            // Locates the tapped slot in the day's list by display time; if
                            // nothing matches, the tap is ignored.
                            for(FacilityTimeSlotTime timeslot: timeSlotTimeList)
                            {
                                if (timeslot.getdisplay_time().equals(HubFacilityUtils.getDisplayTimeByID(event.getInfo().getID())))
                                {
                                    timeSlotIndex = timeSlotTimeList.indexOf(timeslot);
                                    break;
                                }
                            }

                            if (timeSlotIndex == -1)
                            {
                                return;
                            }

                            // Only a slot directly next to the current selection may be added
                            boolean shouldAdd = false;
                            // A slot is accepted when the one after it in the list is the first
                            // picked slot, or the one before it is the last picked slot; a slot at
                            // either end of the list has only one neighbour to check. In a list
                            // ordered 09:00, 10:00, 11:00, 12:00 with 10:00 and 11:00 picked,
                            // tapping 09:00 or 12:00 adds it.
                            if (timeSlotIndex == 0)
                            {
                                FacilityTimeSlotTime sideTimeslot = timeSlotTimeList.get(timeSlotIndex + 1);
                                if (sideTimeslot.getdisplay_time().equals(firstSelectedTime))
                                {
                                    shouldAdd = true;
                                }
                            }
                            else if (timeSlotIndex == timeSlotTimeList.size() - 1)
                            {
                                FacilityTimeSlotTime sideTimeslot = timeSlotTimeList.get(timeSlotIndex - 1);
                                if (sideTimeslot.getdisplay_time().equals(lastSelectedTime))
                                {
                                    shouldAdd = true;
                                }
                            }
                            else
                            {
                                FacilityTimeSlotTime upTimeSlot = timeSlotTimeList.get(timeSlotIndex + 1);
                                FacilityTimeSlotTime downTimeSlot = timeSlotTimeList.get(timeSlotIndex - 1);
                                if (upTimeSlot.getdisplay_time().equals(firstSelectedTime) || downTimeSlot.getdisplay_time().equals(lastSelectedTime))
                                {
                                    shouldAdd = true;
                                }
                            }

                            if (shouldAdd)
                            {
                                selectedTimeslotIDList.add(event.getInfo().getID());
                                updateAddSelectedTimeslots();
                            }
                        }

                        break;
                }

                break;
        }
    }

    private void updateAddSelectedTimeslots()
    {
        // Sorts the IDs with the map that getTimeslotIDMap builds from the day's slots, so the
        // next adjacency check sees the true first and last slot.
        Collections.sort(selectedTimeslotIDList, new CommonComparator(HubFacilityUtils.getTimeslotIDMap(selectedFacilityTimeslotDate.gettime_slots())));
        facilityIndexAdapter.setSelectedTimeslots(selectedTimeslotIDList);
        checkReserveButtonVisiblity();
    }

    private void checkReserveButtonVisiblity()
    {
        // The reserve button is enabled only while at least one slot is picked.
        facilityIndexAdapter.setButtonEnabled(selectedTimeslotIDList.size() > 0);
    }

    public void onEventMainThread(GetFacilityForMemberResponse response)
    {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // On success the stored facility and the adapter's row are replaced, and the new info is
        // posted as FacilityUpdateListingEvent for other listeners.
        if (response.getsuccess())
        {
            facilityInfoView = response.getinfo();
            facilityList.set(0, response.getinfo());
            facilityIndexAdapter.notifyDataSetChanged();

            FacilityUpdateListingEvent event = new FacilityUpdateListingEvent(response.getinfo());
            InjectionSingleton.getEventBus().post(event);
        }
        else {
            Toast.makeText(getContext(), response.geterror(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any earlier slot picks are dropped, because the reloaded dates may have changed which slots
     * exist or can be reserved.
     */
    public void onEventMainThread(GetFacilityTimeSlotDatesResponse response)
    {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess())
        {
            timeSlotDateList.clear();
            timeSlotDateList.addAll(response.getdates());
            facilityIndexAdapter.setTimeSlotDateList(timeSlotDateList);

            selectedTimeslotIDList.clear();
            facilityIndexAdapter.setSelectedTimeslots(selectedTimeslotIDList);

            // A previously chosen day is looked up again in the new list, so its slots show after
            // a month reload or a post-reservation refresh.
            if (selectedCalendarDay != null)
            {
                selectedFacilityTimeslotDate = HubFacilityUtils.getFacilityTimeSlotDateByCalendarDay(selectedCalendarDay, timeSlotDateList);
                facilityIndexAdapter.setSelectedDate(selectedFacilityTimeslotDate);
            }
            else {
                if (shouldSelectCurrentTime)
                {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH counts from 0, so 1 is added before the CalendarDay is built.
                    CalendarDay currentDay = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    // If today has no entry or no slots, the method stops here: nothing is
                    // selected and there is no scroll.
                    if (checkCalendarDayEnabled(currentDay)) {
                        selectedCalendarDay = currentDay;
                    } else {
                        return;
                    }

                    selectedFacilityTimeslotDate = HubFacilityUtils.getFacilityTimeSlotDateByCalendarDay(selectedCalendarDay, timeSlotDateList);
                    facilityIndexAdapter.setSelectedDate(selectedFacilityTimeslotDate);

                    List<FacilityTimeSlotTime> times = selectedFacilityTimeslotDate.gettime_slots();
                    for (FacilityTimeSlotTime timeslot : times) {
                        Date startTime = DorteroCommonFunction.GetTime(timeslot.getstart_time());
                        Date endTime = DorteroCommonFunction.GetTime(timeslot.getend_time());
                        // The current time must lie strictly between the slot's start and end, and
                        // the slot is added only when it is reservable; each match is re-sorted
                        // and refreshes the button.
                        if (calendar.getTime().after(startTime) && calendar.getTime().before(endTime)) {
                            if (timeslot.getis_reservable()) {
                                selectedTimeslotIDList.add(HubFacilityUtils.getTimeslotTimeID(timeslot));
                                updateAddSelectedTimeslots();
                            }
                        }
                    }

                    // The scroll runs whenever today was selected, even when no slot matched the
                    // current time.
                    scrollToTimeslots();
                }
            }
        }
        else {
            Toast.makeText(getContext(), response.geterror(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when the day is missing from the loaded month; otherwise returns the entry's
     * gethas_time_slot flag.
     */
    private boolean checkCalendarDayEnabled(CalendarDay calenderDay)
    {
        boolean enabled = false;
        FacilityTimeSlotDate timeSlotDate = HubFacilityUtils.getFacilityTimeSlotDateByCalendarDay(calenderDay, timeSlotDateList);
        if (timeSlotDate != null)
        {
            enabled = timeSlotDate.gethas_time_slot();
        }

        return enabled;
    }

    /**
     * After a reservation the selection is cleared and the shown month is fetched again, so the
     * adapter shows the updated availability.
     */
    public void onEventMainThread(FacilityReservationSuccessEvent event)
    {
        selectedTimeslotIDList.clear();
        facilityIndexAdapter.setSelectedTimeslots(selectedTimeslotIDList);
        checkReserveButtonVisiblity();

        requestGetFacilityTimeSlotDates();
    }

    // endregion
}
