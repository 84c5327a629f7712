/*
 * Shows one facility and its time-slot reservations, and lets the member cancel, check in or check
 * out the slot they select. The facility travels into the fragment as JSON in its arguments. It is
 * decoded into a one-element facility list, which the adapter shares along with the reservation
 * list, and a background job is queued to fetch the reservations. Results and user actions arrive
 * as event-bus callbacks on the main thread: fetch responses refill the shared lists, slot
 * selections decide which action buttons are visible, and button taps open the cancel screen or a
 * QR scanner. Cancel, check-in and check-out results clear the selection and fetch again.
 */
package com.dortero.main.hub_facility.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotAttendanceView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.fragment.QRCodeScannerFragment;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.QRCodeScannerInfo;
import com.dortero.main.common.model.TextInfo;
import com.dortero.main.common.view.ColoredButton;
import com.dortero.main.hub_facility.adapter.FacilityDetailReservationIndexAdapter;
import com.dortero.main.hub_facility.eventbus.CancelBookingFacilityEvent;
import com.dortero.main.hub_facility.eventbus.FacilityUpdateListingEvent;
import com.dortero.main.hub_facility.eventbus.TimeSlotSelectionEvent;
import com.dortero.main.hub_facility.model.FacilityAttendanceStatus;
import com.dortero.main.hub_facility.model.FacilityMemberReserveInfo;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;
import com.dortero.main.infrastructure.job.GetFacilityTimeSlotReservationsJob;
import com.dortero.main.infrastructure.response.CheckInFacilityResponse;
import com.dortero.main.infrastructure.response.CheckOutFacilityResponse;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotReservationsResponse;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists a facility's reservations, keeping the selected slot and the shared lists as
 * fields so the event handlers below can read and update them.
 */
public class FacilityDetailReservationFragment extends DorteroFragment {

	/**
	 * Bundle key under which newInstance stores the facility as JSON and retrieveArgments reads it
	 * back.
	 */
	public static final String INFO_KEY = "FacilityDetailReservationFragment";

	FacilityInfoView facilityInfoView;
	/**
	 * The slot currently chosen in the list; set on selection and cleared on deselection or
	 * refresh, and read by every action-button case in the ColoredButtonEvent handler.
	 */
	FacilityTimeSlotReservationView selectedReservation;
	/**
	 * Holds the single facility added by retrieveArgments; the handlers replace index 0 in place
	 * rather than adding, so it stays one element long.
	 */
	List<FacilityInfoView> facilityList = new ArrayList<>();
	/**
	 * The adapter receives this same list object, so it is cleared and refilled in place instead
	 * of being reassigned.
	 */
	List<FacilityTimeSlotReservationView> reservations = new ArrayList<>();
	FacilityDetailReservationIndexAdapter facilityReservationsIndexAdapter;
	private RecyclerView recyclerView;
	View toolbar;
	ViewGroup toolbarFrame;
	private ColoredButton vCancelReservationCb;
	private ColoredButton vCheckInCb;
	private ColoredButton vCheckOutCb;

	TextInfo cancelReservationTextInfo;
	LayoutBackgroundInfo cancelReservationCbBgInfo;
	ColoredButtonInfo cancelReservationCbInfo;
	TextInfo checkInTextInfo;
	LayoutBackgroundInfo checkInCbBgInfo;
	ColoredButtonInfo checkInCbInfo;
	TextInfo checkOutTextInfo;
	LayoutBackgroundInfo checkOutCbBgInfo;
	ColoredButtonInfo checkOutCbInfo;

	/**
	 * A null info stores nothing under INFO_KEY, and then retrieveArgments finds no JSON string
	 * for the facility.
	 */
	public static FacilityDetailReservationFragment newInstance(FacilityInfoView info) {
		FacilityDetailReservationFragment fragment = new FacilityDetailReservationFragment();
		Bundle bundle = new Bundle();
		if (info != null) {
			bundle.putString(INFO_KEY, CommonFunction.toJson(info));
		}
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		// savedView is kept from an earlier call, so returning it skips registration, inflation
		// and the first fetch; those steps run once for each fragment instance.
		if(savedView != null) {
			// Reuse the cached view
			return savedView;
		}

		// Passing false before registering asks the base fragment to keep its event-bus
		// registration through pauses, so results posted while the cancel screen or scanner is in
		// front can still reach the handlers here.
		setUnregisterEventBusOnPause(false);
		eventBus.register(this);

		// Must run before bindData, because the adapter is built over facilityList and the fetch
		// needs facilityInfoView.
		retrieveArgments();

		View view = inflater.inflate(R.layout.facility_detail_reservation, container, false);

		toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
		toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
		toolbarFrame.addView(toolbar);
		((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.hub_facility_title));

		// initView must run first, because bindData uses the recycler view and buttons it looks
		// up.
		initView(view);
		bindData();
		bindEvent();

		savedView = view;
		return view;
	}

	private void retrieveArgments(){
		Bundle argments = getArguments();
		if (argments != null) {
			String json = argments.getString(INFO_KEY);
			facilityInfoView = CommonFunction.fromJson(json, FacilityInfoView.class);
			if (facilityInfoView != null) {
				facilityList.add(facilityInfoView);
			}
		}
	}

	private void initView(View view) {
		recyclerView = (RecyclerView) view.findViewById(R.id.rv_facility);
		vCancelReservationCb = (ColoredButton) view.findViewById(R.id.v_cancel_reservation_cb);
		vCheckInCb = (ColoredButton) view.findViewById(R.id.v_check_in_cb);
		vCheckOutCb = (ColoredButton) view.findViewById(R.id.v_check_out_cb);
	}

	private void bindData() {
		// The adapter is null only on first binding; afterwards the shared lists are already
		// attached, so a change notification is enough.
		if (facilityReservationsIndexAdapter == null) {
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			facilityReservationsIndexAdapter = new FacilityDetailReservationIndexAdapter(getActivity(),facilityList, reservations);
			recyclerView.setAdapter(facilityReservationsIndexAdapter);
		} else {
			facilityReservationsIndexAdapter.notifyDataSetChanged();
		}

		// The request only queues a job; its result arrives later through the
		// GetFacilityTimeSlotReservationsResponse handler.
		requestGetFacilityTimeSlotReservations();

		cancelReservationTextInfo = new TextInfo(getString(R.string.reservation_detail_cancel_reservation_title), getContext().getColor(R.color.white), 15);
		cancelReservationCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_disable_grey), 10, 0, getContext().getColor(R.color.common_disable_grey),45);
		// The id given here, and the ids "check_in" and "check_out" below, must match the case
		// labels in the ColoredButtonEvent handler, or a tap matches no case and does nothing.
		cancelReservationCbInfo = new ColoredButtonInfo(cancelReservationTextInfo, cancelReservationCbBgInfo, "cancel_reservation");
		vCancelReservationCb.setInfo(cancelReservationCbInfo);

		checkInTextInfo = new TextInfo(getString(R.string.reservation_detail_check_in_title), getContext().getColor(R.color.white), 15);
		checkInCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange),45);
		checkInCbInfo = new ColoredButtonInfo(checkInTextInfo, checkInCbBgInfo, "check_in");
		vCheckInCb.setInfo(checkInCbInfo);

		checkOutTextInfo = new TextInfo(getString(R.string.reservation_detail_check_out_title), getContext().getColor(R.color.white), 15);
		checkOutCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 20, 0, getContext().getColor(R.color.common_orange),45);
		checkOutCbInfo = new ColoredButtonInfo(checkOutTextInfo, checkOutCbBgInfo, "check_out");
		vCheckOutCb.setInfo(checkOutCbInfo);
	}

	private void bindEvent() {
	}

	private void requestGetFacilityTimeSlotReservations() {
		// facilityInfoView is null when no facility was passed; nothing is requested then. It
		// comes from the arguments and is later replaced by server and cancel events.
		if (facilityInfoView == null) {
			return;
		}
		jobManager.addJobInBackground(new GetFacilityTimeSlotReservationsJob(facilityInfoView.getfacility_id()));
	}

	/**
	 * Empties the shared list and drops the selection before fetching again, so the list stays
	 * empty until the response refills it.
	 */
	private void refreshListing() {
		reservations.clear();
		selectedReservation = null;
		facilityReservationsIndexAdapter.setSelectedTimeSlot(null);
		requestGetFacilityTimeSlotReservations();
	}


	private void hideActionButtons() {
		vCheckInCb.setVisibility(View.GONE);
		vCancelReservationCb.setVisibility(View.GONE);
		vCheckOutCb.setVisibility(View.GONE);
	}

	/**
	 * Sends each button tap by the id it was given in bindData; every case reads
	 * selectedReservation, which a TimeSlotSelectionEvent sets only while a slot is selected.
	 */
	public void onEventMainThread(ColoredButtonEvent event) {
		switch (event.getInfo().getId()) {
			case "cancel_reservation":
				// Wraps the facility, the slot, its start time and slots, and the current user in
				// a Reserve_Cancel request, and opens it in a new activity.
				FacilityReserveActionFragment fragment = FacilityReserveActionFragment.newInstance(new FacilityMemberReserveInfo(facilityInfoView,selectedReservation,DorteroCommonFunction.GetTime(selectedReservation.getreservation_date_from()),selectedReservation.getreserving_time_slots(), DorteroDataSingleton.getInstance().getUser(), FacilityMemberReserveInfo.ReserveActionType.Reserve_Cancel));
				DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
				break;
			case "check_in":
				// Check-in and check-out differ only in the check-in flag; the scanner receives
				// the facility and the slot's attendance as JSON under the "qrCodeScannerInfo" key
				// and is shown as a dialog the user can dismiss.
				QRCodeScannerInfo cSInfo = new QRCodeScannerInfo();
				cSInfo.setFacilityInfoView(facilityInfoView);
				cSInfo.setFacilityTimeSlotAttendanceView(selectedReservation.getattendance());
				cSInfo.setFacilityCheckIn(true);
				Bundle bundle = new Bundle();
				bundle.putString("qrCodeScannerInfo",CommonFunction.toJson(cSInfo));
				QRCodeScannerFragment qrCodeFragment = new QRCodeScannerFragment();
				qrCodeFragment.setArguments(bundle);
				qrCodeFragment.setCancelable(true);
				qrCodeFragment.show(getActivity().getSupportFragmentManager(), qrCodeFragment.getTag());
				break;
			case "check_out":
				QRCodeScannerInfo cOInfo = new QRCodeScannerInfo();
				cOInfo.setFacilityInfoView(facilityInfoView);
				cOInfo.setFacilityTimeSlotAttendanceView(selectedReservation.getattendance());
				cOInfo.setFacilityCheckIn(false);
				Bundle bundle2 = new Bundle();
				bundle2.putString("qrCodeScannerInfo",CommonFunction.toJson(cOInfo));
				QRCodeScannerFragment fragmentTwo = new QRCodeScannerFragment();
				fragmentTwo.setArguments(bundle2);
				fragmentTwo.setCancelable(true);
				fragmentTwo.show(getActivity().getSupportFragmentManager(), fragmentTwo.getTag());
				break;
		}
	}

	/**
	 * On selection, all buttons are hidden first so that each status case only has to switch on
	 * the ones it needs; for example PENDING ends with only the cancel button visible.
	 */
	public void onEventMainThread(TimeSlotSelectionEvent event) {
		Log.e("status4","--"+event.getStatus()+" , "+event.isSelected());
		if (event.isSelected()) {
			selectedReservation = event.getInfoView();
			facilityReservationsIndexAdapter.setSelectedTimeSlot(selectedReservation);
			hideActionButtons();
			switch (event.getStatus()) {
				case PENDING:
					vCheckInCb.setVisibility(View.GONE);
					vCancelReservationCb.setVisibility(View.VISIBLE);
					vCheckOutCb.setVisibility(View.GONE);
					break;
				// For ACCEPT, visibility depends on attendance. With a null attendance the buttons
				// stay hidden.
				case ACCEPT:
                    checkOutStatusLogic(event.getInfoView().getattendance(), true);
					break;
				// Statuses other than PENDING and ACCEPT leave all buttons hidden.
				default:
					break;
			}
			// Scrolls the list to the chosen slot's position after a 100 ms delay posted on the
			// recycler view.
			recyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					recyclerView.smoothScrollToPosition(event.getPosition());
				}
			}, 100);
		} else {
            // The three lines below hide every button whatever checkOutStatusLogic sets, so a
            // deselection always ends with all buttons hidden and no slot marked.
            checkOutStatusLogic(event.getInfoView().getattendance(), false);
			selectedReservation = null;
			facilityReservationsIndexAdapter.setSelectedTimeSlot(null);
			vCheckInCb.setVisibility(View.GONE);
			vCancelReservationCb.setVisibility(View.GONE);
			vCheckOutCb.setVisibility(View.GONE);
		}
	}

	/**
	 * Picks the visible buttons from the slot's attendance status. For example, CHECK_IN with
	 * isSelected true shows only check-out, and with false hides all three; CHECK_OUT hides all
	 * three; any other status shows check-in and cancel whatever isSelected is. A null attendance
	 * leaves visibility unchanged.
	 */
	private void checkOutStatusLogic(FacilityTimeSlotAttendanceView attendance, boolean isSelected) {
        // Set CheckIn/CheckOut/Cancel Button Status by Status
        if (attendance != null) {
            FacilityAttendanceStatus attendanceStatus = HubFacilityUtils.getTimeSlotAttendanceStatusByInfoView(attendance);
			Log.e("status3", "--"+attendanceStatus);
            if (attendanceStatus == FacilityAttendanceStatus.CHECK_IN) {
				// Have Check In, Not yet Check Out, See's Check Out only.
                if (isSelected) {
					vCheckOutCb.setVisibility(View.VISIBLE);
                } else {
					vCheckOutCb.setVisibility(View.GONE);
                }
				vCheckInCb.setVisibility(View.GONE);
				vCancelReservationCb.setVisibility(View.GONE);
			} else if (attendanceStatus == FacilityAttendanceStatus.CHECK_OUT) {
				// Have Check Out
				vCheckOutCb.setVisibility(View.GONE);
				vCheckInCb.setVisibility(View.GONE);
				vCancelReservationCb.setVisibility(View.GONE);
			} else {
				// Not yet Check In/Out See's Check In/Cancel only.
				vCheckOutCb.setVisibility(View.GONE);
				vCheckInCb.setVisibility(View.VISIBLE);
				vCancelReservationCb.setVisibility(View.VISIBLE);
			}
        }
    }

	/**
	 * On success the server's copy of the facility replaces the local one, both lists go to the
	 * adapter, and FacilityUpdateListingEvent passes the updated facility to other subscribers; on
	 * failure only the server's error is toasted and the lists are kept.
	 */
	public void onEventMainThread(GetFacilityTimeSlotReservationsResponse event) {
		if (event.getsuccess()) {
			facilityInfoView = event.getinfo();
			// Index 0 is the facility placed there by retrieveArgments.
			facilityList.set(0, event.getinfo());
			reservations.clear();
			reservations.addAll(event.getreservations());
			facilityReservationsIndexAdapter.setReservations(reservations);
			facilityReservationsIndexAdapter.setmValues(facilityList);
			InjectionSingleton.getEventBus().post(new FacilityUpdateListingEvent(event.getinfo()));
		} else {
			Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
		}


	}

	/**
	 * Adopts the facility carried by the cancel event, then hides the buttons and fetches the
	 * reservations again, since the cancelled slot's state has changed.
	 */
	public void onEventMainThread(CancelBookingFacilityEvent event) {
		facilityInfoView = event.getFacilityInfoView();
		facilityList.set(0, event.getFacilityInfoView());
		facilityReservationsIndexAdapter.setmValues(facilityList);
		hideActionButtons();
		refreshListing();
	}

	private void updateReservation(FacilityTimeSlotReservationView event) {
		int position = -1;
		for (final FacilityTimeSlotReservationView old : reservations) {
			if (old.getfacility_reservation_id().equals(event.getfacility_reservation_id())) {
				position = reservations.indexOf(old);
				break;
			}
		}
		if (position != -1) {
			reservations.set(position, event);
			facilityReservationsIndexAdapter.setReservations(reservations);
		}
	}

	/**
	 * The progress dialog is dismissed on both success and failure; a success clears the selection
	 * and fetches again so the slot shows its new attendance.
	 */
	public void onEventMainThread(CheckInFacilityResponse event) {
		DorteroCommonFunction.cancelProgressDialog(getContext());
		if (event.getsuccess()) {
			refreshListing();
			hideActionButtons();
		} else {
			Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Handled exactly like a check-in response: the dialog is dismissed, then a success refreshes
	 * the list and hides the buttons, and a failure toasts the error.
	 */
	public void onEventMainThread(CheckOutFacilityResponse event) {
		DorteroCommonFunction.cancelProgressDialog(getContext());
		if (event.getsuccess()) {
			refreshListing();
			hideActionButtons();
		} else {
			Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
		}
	}
}
