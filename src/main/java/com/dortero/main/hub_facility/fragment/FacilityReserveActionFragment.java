/*
 * Shows the details of one member's facility reservation and lets staff either submit it as a new
 * booking or cancel an existing reservation, with a reason required in both cases. The caller
 * passes a FacilityMemberReserveInfo serialized as JSON in the arguments. onCreateView decodes it,
 * inflates and caches the layout, and bindData fills the labels, reason field and buttons. Button
 * and input events then arrive through the onEventMainThread handlers: input events keep
 * reasonInfo current, the confirm button validates it and queues a background job, and the
 * response handlers close the progress dialog and then show a success dialog, post an event and
 * leave, or toast the error.
 */
package com.dortero.main.hub_facility.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.model.TitleDescInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.TitleDescView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfo;
import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.TextInfo;
import com.dortero.main.common.view.ColoredButton;
import com.dortero.main.hub_facility.eventbus.CancelBookingFacilityEvent;
import com.dortero.main.hub_facility.eventbus.FacilityReservationSuccessEvent;
import com.dortero.main.hub_facility.model.FacilityMemberReserveInfo;
import com.dortero.main.infrastructure.job.BookingFacilityJob;
import com.dortero.main.infrastructure.job.CancelBookingFacilityJob;
import com.dortero.main.infrastructure.response.BookingFacilityResponse;
import com.dortero.main.infrastructure.response.CancelBookingFacilityResponse;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FacilityReserveActionFragment extends DorteroFragment{
    /**
     * Bundle key under which newInstance stores the JSON form of the reserve info and
     * retrieveArgments reads it back.
     */
    public static final String INFO_KEY = "FacilityReserveConfirmFragment";
    View toolbar;
    ViewGroup toolbarFrame;
    FacilityInfoView facilityInfoView;

    private IconInfoView vNameIconInfo, vDateIconInfo;
    private TitleDescInfo usageInfo, emailInfo, mobileInfo, memberIdInfo, nickNameInfo, chineseNameInfo, englishNameInfo;
    private CellSectionTitleView vTitle;
    private TitleDescView vTitleUsage, vTitleEmail, vTitleMobile, vTitleMemberId, vTitleNickName,vTitleNameEng, vTitleNameChinese;
    private ColoredButton vCancel, vConfirm;
    private IconInfo hubIconInfo, dateIconInfo;
    ColoredButtonInfo cancelCbInfo, confirmCbInfo;
    LayoutBackgroundInfo cancelCbBgInfo, confirmCbBgInfo ;
    TextInfo cancelTextInfo, confirmTextInfo;
    private InputFieldView vReason;
    DataInputInfo reasonInfo;

    String title;

    List<FacilityTimeSlotDate> timeSlotDateList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the list carried in the arguments once retrieveArgments
     * runs.
     */
    List<String> selectedTimeslotIDList = new ArrayList<>();
    String date;
    FacilityMemberReserveInfo facilityMemberReserveInfo;

    Date selectedDate;

    /**
     * Stores the info as a JSON string rather than a parcelable. When the info is null no entry is
     * written, so the fragment gets an empty bundle.
     */
    public static FacilityReserveActionFragment newInstance(FacilityMemberReserveInfo facilityMemberReserveInfo){
        FacilityReserveActionFragment fragment = new FacilityReserveActionFragment();
        Bundle args = new Bundle();
        if (facilityMemberReserveInfo != null) {
            args.putString(INFO_KEY, CommonFunction.toJson(facilityMemberReserveInfo));
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedView is set at the end of the first pass and returned unchanged afterwards, so the
        // arguments are read and the views bound only once per fragment instance, and any state
        // already shown is kept.
        if(savedView != null) {
            return savedView;
        } else {
            retrieveArgments();

            View contentView = inflater.inflate(R.layout.fragment_facility_reserve_action, container, false);
            // The shared toolbar is added to this layout before bindData runs, because bindData
            // casts it to SimpleTitleBar to set the screen title for the chosen action.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = contentView.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            // The order matters: initView must look up the child views before bindData writes to
            // them, and bindData must create reasonInfo before any input or button event can use
            // it.
            initView(contentView);
            bindData();
            bindEvent();
            savedView = contentView;
            return savedView;}
    }

        private void retrieveArgments(){
            if (getArguments() != null) {
                // Rebuilds the info from the JSON string written by newInstance. The facility,
                // selected time slot IDs and date are then cached in fields.
                facilityMemberReserveInfo = CommonFunction.fromJson(getArguments().getString(INFO_KEY), FacilityMemberReserveInfo.class);
                if(facilityMemberReserveInfo != null){
                    facilityInfoView = facilityMemberReserveInfo.getFacilityInfoView();
                    selectedTimeslotIDList = facilityMemberReserveInfo.getSelectedTimeslotIDList();
                    selectedDate = facilityMemberReserveInfo.getSelectedDate();
                }
            }
        }

    private void initView(View contentView) {

        vTitle = contentView.findViewById(R.id.v_title);
        vNameIconInfo = contentView.findViewById(R.id.v_name_icon_info);
        vDateIconInfo = contentView.findViewById(R.id.v_date_icon_info);
        vTitleMemberId = contentView.findViewById(R.id.v_title_member_id);
        vTitleNickName = contentView.findViewById(R.id.v_title_nick_name);
        vTitleNameEng = contentView.findViewById(R.id.v_title_name_eng);
        vTitleNameChinese = contentView.findViewById(R.id.v_title_name_chinese);
        vTitleMobile = contentView.findViewById(R.id.v_title_mobile);
        vTitleEmail = contentView.findViewById(R.id.v_title_email);
        vCancel = contentView.findViewById(R.id.v_cancel);
        vConfirm = contentView.findViewById(R.id.v_confirm);
        vTitleUsage = contentView.findViewById(R.id.v_title_usage);
        vReason = contentView.findViewById(R.id.v_reason);

    }

    /**
     * Fills every view from facilityMemberReserveInfo and builds the two buttons. Locales are
     * compared by identity against the singleton's locale objects. English picks the English name,
     * Traditional Chinese picks the TC name, and every other locale falls through to the SC name.
     */
    private void bindData(){
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        // Defaults to "N/A" when there is no info or no facility. The value is kept in a field
        // because the success dialog reuses it as its title.
        title = "N/A";
        if(facilityMemberReserveInfo != null && facilityMemberReserveInfo.getFacilityInfoView() != null) {
            if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                title = facilityMemberReserveInfo.getFacilityInfoView().getname_en();
            } else if (locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                title = facilityMemberReserveInfo.getFacilityInfoView().getname_tc();
            } else {
                title = facilityMemberReserveInfo.getFacilityInfoView().getname_sc();
            }
        }

        vTitle.setTitle(title);

        // Each member field starts as "N/A" and is replaced only by a non-null, non-empty value.
        // For example, an email of "" still shows "N/A". The hub name instead defaults to "".
        String memberId, mobile, chineseName, englishName, email, hubName, nickName;
        memberId = "N/A";
        mobile = "N/A";
        chineseName = "N/A";
        email= "N/A";
        hubName = "";
        englishName = "N/A";
        nickName = "N/A";

        if(facilityMemberReserveInfo != null){
            if ((facilityMemberReserveInfo.getHubMemberInfoView().getmember_code() != null) && !facilityMemberReserveInfo.getHubMemberInfoView().getmember_code().isEmpty()) {
                memberId = facilityMemberReserveInfo.getHubMemberInfoView().getmember_code();
            }
             memberIdInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_member_id), memberId);
            vTitleMemberId.setInfo(memberIdInfo);

            /*NickName*/
            if(facilityMemberReserveInfo.getHubMemberInfoView().getpreferred_name()!= null && !facilityMemberReserveInfo.getHubMemberInfoView().getpreferred_name().isEmpty())
            {nickName = facilityMemberReserveInfo.getHubMemberInfoView().getpreferred_name();}
            nickNameInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_nick_name), nickName);
            vTitleNickName.setInfo(nickNameInfo);

            /*ChineseName*/
            if ((facilityMemberReserveInfo.getHubMemberInfoView().getchinese_name() != null) && !facilityMemberReserveInfo.getHubMemberInfoView().getchinese_name().isEmpty()) {
            chineseName = facilityMemberReserveInfo.getHubMemberInfoView().getchinese_name();}
             chineseNameInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_chinese_name), chineseName);
            vTitleNameChinese.setInfo(chineseNameInfo);

            /*EnglishName*/
            if(facilityMemberReserveInfo.getHubMemberInfoView().getenglish_name() != null && !facilityMemberReserveInfo.getHubMemberInfoView().getenglish_name().isEmpty())
            {englishName = facilityMemberReserveInfo.getHubMemberInfoView().getenglish_name();}
            englishNameInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_english_name), englishName);
            vTitleNameEng.setInfo(englishNameInfo);


            /*Email*/
            if(facilityMemberReserveInfo.getHubMemberInfoView().getemail() != null && !facilityMemberReserveInfo.getHubMemberInfoView().getemail().isEmpty())
            {email = facilityMemberReserveInfo.getHubMemberInfoView().getemail();}
            emailInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_email), email);
            vTitleEmail.setInfo(emailInfo);

            /*Mobile*/
            if((facilityMemberReserveInfo.getHubMemberInfoView().getphone_number()!= null) && !facilityMemberReserveInfo.getHubMemberInfoView().getphone_number().isEmpty()) {
                mobile = facilityMemberReserveInfo.getHubMemberInfoView().getphone_number();
            }
            mobileInfo = new TitleDescInfo(getContext().getString(R.string.facility_reserve_mobile_no), mobile);
            vTitleMobile.setInfo(mobileInfo);

            // The hub name follows the same locale rule as the title, using the facility's
            // organizing hub.
            if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                hubName = facilityMemberReserveInfo.getFacilityInfoView().getorganized_hub().gethub_name_en();
            } else if (locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                hubName = facilityMemberReserveInfo.getFacilityInfoView().getorganized_hub().gethub_name_tc();
            } else {
                hubName = facilityMemberReserveInfo.getFacilityInfoView().getorganized_hub().gethub_name_sc();
            }
            hubIconInfo = new IconInfo(hubName, ContextCompat.getDrawable(getContext(), R.drawable.common_hub));
            vNameIconInfo.setInfo(hubIconInfo);

            // Builds one line from the medium-format date followed by each selected time slot ID,
            // joined by ", ". A formatted date "D" with slots "A" and "B" gives "D, A, B". If the
            // date comes back empty, the first slot is appended without a leading separator.
            date = "";
            date = DorteroCommonFunction.GetMediumDateByDate(facilityMemberReserveInfo.getSelectedDate() , locale);
            List<String > timeslotList = facilityMemberReserveInfo.getSelectedTimeslotIDList();
            if((timeslotList != null) && (timeslotList.size() > 0)){
                for(String timeslot : timeslotList){
                    if(!date.isEmpty()){date = date.concat(", ");}
                    date = date.concat(timeslot);
                }
            }
            dateIconInfo = new IconInfo(date, ContextCompat.getDrawable(getContext(), R.drawable.common_clock_yellow));
            vDateIconInfo.setInfo(dateIconInfo);

            String reasonTitle = "";
            // Both action types show the reason input and set the toolbar title, and differ only
            // in the labels. Any other type leaves the reason title as "" and does not change the
            // view's visibility.
            switch (facilityMemberReserveInfo.getReserveActionType()){
                case Reserve_Confirm:
                    reasonTitle = getString(R.string.hub_facility_reserve_confirm_usage);
                    vReason.setVisibility(View.VISIBLE);
                    ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.hub_facility_reserve_confirmation));
                    break;
                case Reserve_Cancel:
                    reasonTitle = getString(R.string.reservation_cancel_reason);
                    vReason.setVisibility(View.VISIBLE);
                    ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.hub_facility_reserve_cancel));
                    break;
                default:
                    break;
            }

            // The unique name "reserve_action_reason" must match the case in the InputFieldEvent
            // handler, because that is how typed text flows back into reasonInfo. The error
            // message is displayed only after validateInput sets the error flag.
            reasonInfo = new DataInputInfo();
            reasonInfo.setTitle(reasonTitle);
            reasonInfo.setHints("");
            reasonInfo.setError(false);
            reasonInfo.setErrorMsg(getString(R.string.login_error_message));
            reasonInfo.setEnabled(true);
            reasonInfo.setShowLocalizationView(false);
            reasonInfo.setUniqueName("reserve_action_reason");
            vReason.setInfo(reasonInfo);
        }

        // The ids "cancel_tv" and "confirm_tv" given to the buttons are the keys the
        // ColoredButtonEvent handler switches on.
        cancelTextInfo = new TextInfo(getString(R.string.dortero_common_cancel), getContext().getColor(R.color.white), 15);
        cancelCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.facility_reservation_cancel), 10, 0, getContext().getColor(R.color.facility_reservation_cancel), 45);
        cancelCbInfo = new ColoredButtonInfo(cancelTextInfo, cancelCbBgInfo, "cancel_tv");
        vCancel.setInfo(cancelCbInfo);

        confirmTextInfo = new TextInfo(getString(R.string.dortero_common_confirm), getContext().getColor(R.color.white), 15);
        confirmCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange), 45);
        confirmCbInfo = new ColoredButtonInfo(confirmTextInfo, confirmCbBgInfo, "confirm_tv");
        vConfirm.setInfo(confirmCbInfo);

    }

    /**
     * Formats the selected date as yyyy-MM-dd in the current language locale. The same string is
     * used as both start and end date, so the booking covers that single day and its selected
     * slots. The reason comes from reasonInfo's default value, which holds the latest text from
     * the input event.
     */
    public void requestBookingFacilityJob(){
        String reservation_start_date = DorteroCommonFunction.GetTimeString(facilityMemberReserveInfo.getSelectedDate(), "yyyy-MM-dd",  DorteroCommonFunction.getCurrentLocaleByLanguage());
        String reservation_end_date = reservation_start_date;

        FacilityReservationInfo facilityReservationInfo = new FacilityReservationInfo();
        facilityReservationInfo.setmember_id(facilityMemberReserveInfo.getHubMemberInfoView().gethub_member_id());
        facilityReservationInfo.setreservation_start_date(reservation_start_date);
        facilityReservationInfo.setreservation_end_date(reservation_end_date);
        facilityReservationInfo.setreserving_time_slots(facilityMemberReserveInfo.getSelectedTimeslotIDList());
        facilityReservationInfo.setreservation_reason(reasonInfo.getDefaultValue());

        // The progress dialog is shown before the job is queued and is closed by the
        // BookingFacilityResponse handler on both success and failure.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new BookingFacilityJob(facilityMemberReserveInfo.getFacilityInfoView().getfacility_id(), facilityReservationInfo));
    }

    /**
     * Queues the cancel job with the existing reservation ID and the entered reason. Its progress
     * dialog is closed by the CancelBookingFacilityResponse handler.
     */
    private void requestCancelReservation(String reservation_id){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new CancelBookingFacilityJob(reservation_id , reasonInfo.getDefaultValue()));
    }

    private void bindEvent(){

    }



    /**
     * Replaces reasonInfo with the event's instance, so later reads of its default value see what
     * the user typed. Events from inputs with any other unique name are ignored.
     */
    public void onEventMainThread(InputFieldEvent event){
        switch (event.getInfo().getUniqueName()){
            case "reserve_action_reason":
                reasonInfo = event.getInfo();
                break;
        }
    }

    /**
     * Confirm checks the reason first, then books or cancels according to the action type. The
     * cancel button only leaves the screen and sends no request.
     */
    public void onEventMainThread(ColoredButtonEvent event){
        switch (event.getInfo().getId()){
            case "confirm_tv":
                switch (facilityMemberReserveInfo.getReserveActionType()){
                    case Reserve_Confirm:
                        if(validateInput())
                            requestBookingFacilityJob();
                        break;
                    case Reserve_Cancel:
                        if(validateInput())
                            requestCancelReservation(facilityMemberReserveInfo.getFacilityTimeSlotReservationView().getfacility_reservation_id());
                        break;
                }
                break;
            case "cancel_tv":
                handleBackPressed();
                break;
        }
    }

    /**
     * Fails only when the reason text is empty. In both branches the view is re-rendered so that
     * the error flag shows or clears the error message.
     */
    private boolean validateInput(){
        boolean isValid = true;

        if(reasonInfo.getDefaultValue().isEmpty()){
            isValid = false;
            reasonInfo.setError(true);
            vReason.setInfo(reasonInfo);
        }
        else{
            reasonInfo.setError(false);
            vReason.setInfo(reasonInfo);
        }

        return isValid;
    }

    /**
     * Handles the result of the booking job. On success, the reservation returned by the server is
     * passed to the success dialog; on failure, the server's error text is shown as a short toast.
     */
    public void onEventMainThread(BookingFacilityResponse serverResponse)
    {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(serverResponse.getsuccess())
        {
            showReserveInternalUseSuccessDialog(serverResponse.getreservation());

        }
        else{
            Toast.makeText(getContext(), serverResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success, posts CancelBookingFacilityEvent with the returned info and reservation so that
     * listening screens can update, then leaves this screen. On failure, the server error is
     * toasted and the screen stays open for another try.
     */
    public void onEventMainThread(CancelBookingFacilityResponse serverResponse)
    {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(serverResponse.getsuccess())
        {
            InjectionSingleton.getEventBus().post(new CancelBookingFacilityEvent(serverResponse.getinfo(), serverResponse.getreservation()));
            handleBackPressed();
        }
        else{
            Toast.makeText(getContext(), serverResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so its confirm button is the only
     * way out. That button posts FacilityReservationSuccessEvent with the new reservation, closes
     * the dialog and leaves the screen, so listeners are notified before the fragment goes back.
     */
    public void showReserveInternalUseSuccessDialog(FacilityReservationInfoView reservationInfoView){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        builder.setTitle(title);

        builder.setMessage(getString(R.string.member_reserve_for_member_success_dialog));

        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InjectionSingleton.getEventBus().post(new FacilityReservationSuccessEvent(reservationInfoView));
                dialog.dismiss();
                handleBackPressed();
            }
        });

        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
