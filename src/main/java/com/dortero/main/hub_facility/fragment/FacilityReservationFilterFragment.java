/*
 * Lets the user narrow a list of facility reservations by date range, hub, facility category and
 * one status, then sends the chosen filter back. newInstance stores a SearchMemberFacilityInfo as
 * JSON. onCreateView parses it with retrieveArguments and presets every control in bindData. While
 * the screen is open, the onEventMainThread handlers keep startDate, endDate, hubIDList,
 * categoryIDList and dropDownInfo current. The filter button copies that state into the shared
 * info, posts a FacilityReserveFilterEvent and goes back. Reset clears the state and posts the
 * cleared info but stays on this screen.
 */
package com.dortero.main.hub_facility.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterFacilityCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.common.model.TextInfo;
import com.dortero.main.common.view.ColoredButton;
import com.dortero.main.common.view.SelectDataTimeView;
import com.dortero.main.hub_facility.eventbus.FacilityReserveFilterEvent;
import com.dortero.main.hub_facility.model.FacilityAttendanceStatus;
import com.dortero.main.hub_facility.model.FacilityReservationStatus;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacilityReservationFilterFragment extends DorteroFragment {
    /**
     * Bundle key under which newInstance stores the filter as JSON and retrieveArguments reads it
     * back.
     */
    public static final String INFO_KEY = "FacilityReservationFilterFragment";
    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;
    private CheckBoxListView vHubFacilityHubCbList;
    private CheckBoxListView vHubFacilityCategoryCbList;
    private DropDownView vHubFacilityStatusDropdown;
    private ColoredButton vReset;
    private ColoredButton vFilter;

    LayoutBackgroundInfo resetCbBgInfo;
    TextInfo resetTextInfo;
    ColoredButtonInfo resetCbInfo;
    LayoutBackgroundInfo filterCbBgInfo;
    TextInfo filterTextInfo;
    ColoredButtonInfo filterCbInfo;
    View toolbar;
    ViewGroup toolbarFrame;
    DropDownInfo dropDownInfo;
    SelectDateTimeInfo startTimeInfo;
    SelectDateTimeInfo endTimeInfo;
    /**
     * Checkbox ids that contain this prefix are treated as hub items, and the rest of the id is
     * read as an index; for example "Hubs_3" selects enabled hub 3.
     */
    public String HUBS_ID_PREFIX = "Hubs_";
    public static final String CATEGORY_ID_PREFIX = "Facility_Category_";
    CheckBoxListInfo hubCheckboxListInfo;
    CheckBoxListInfo categoryCheckboxListInfo;


    private CellSectionTitleView vHubFacilityHubTitle;
    private CellSectionTitleView vHubFacilityCategoryTitle;


    /**
     * Both dates default to the current moment and are replaced only by non-empty dates found in
     * the arguments; later steps mutate these Date objects in place or swap in new ones.
     */
    Date startDate = new Date();
    Date endDate = new Date();
    /**
     * Selected ids, seeded from the incoming filter in bindData, changed by checkbox events and
     * written into the filter by performFilterAction.
     */
    List<String> hubIDList=new ArrayList<>();
    List<String> categoryIDList=new ArrayList<>();

    /**
     * Filter being edited; the date handlers, reset and filter actions all write into this one
     * object before it is posted.
     */
    SearchMemberFacilityInfo searchMemberFacilityInfo;


    /**
     * A bundle is attached to the fragment whether or not info is given; with null info it simply
     * lacks INFO_KEY, so the fragment keeps an empty default filter.
     */
    public static FacilityReservationFilterFragment newInstance(SearchMemberFacilityInfo searchMemberFacilityInfo){
        FacilityReservationFilterFragment fragment = new FacilityReservationFilterFragment();
        Bundle args = new Bundle();

        if(searchMemberFacilityInfo != null){
            args.putString(INFO_KEY,CommonFunction.toJson(searchMemberFacilityInfo));
            fragment.setArguments(args);
        }  else
            fragment.setArguments(null);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = null;

        // A view built earlier is reused as is, so arguments are not parsed again and the controls
        // keep their current state instead of being preset again.
        if (savedView != null) {
            view = savedView;
        } else {
            // Empty default, kept only when no filter was passed. retrieveArguments replaces it
            // with the parsed copy.
            searchMemberFacilityInfo= new SearchMemberFacilityInfo();
            // Must run before bindData, which reads both the parsed filter and the dates it may
            // set.
            retrieveArguments();
            view = inflater.inflate(R.layout.fragment_facility_reservation_filter, container, false);

            // view
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.dortero_common_filter));

            // Views are looked up before bindData because bindData calls setInfo on each of them.
            initView(view);
            bindData();
            bindEvent();

            savedView = view;

        }
        return view;

    }

    private void bindData(){

        // Existing hub and category selections are copied into the working id lists so that they
        // survive until the filter is applied.
        if(searchMemberFacilityInfo != null){
            if(searchMemberFacilityInfo.gethub_ids()!=null){
                hubIDList.addAll(searchMemberFacilityInfo.gethub_ids());
            }
            if(searchMemberFacilityInfo.getfacility_category_ids()!=null){
                categoryIDList.addAll(searchMemberFacilityInfo.getfacility_category_ids());
            }

        }


        vHubFacilityCategoryTitle.setTitle(getString(R.string.hub_facility_filter_categories));
        vHubFacilityHubTitle.setTitle(getString(R.string.hub_facility_filter_hub));

        // status dropdown
        dropDownInfo = new DropDownInfo(
                getString(R.string.facility_reservation_filter_status),
                getStatusList(),
                "hub_facility_status",
                DropDownView.DropDownStatus.Activated);
        // Position 0 is the "please select" entry that getStatusList puts first; it means no
        // status filter.
        dropDownInfo.setSelectedPos(0);

        vHubFacilityStatusDropdown.setInfo(dropDownInfo);

        if(searchMemberFacilityInfo!=null){


            // Only the first id of each status list is used. Reservation statuses map to positions
            // 1 and 2, and attendance statuses map to 3 to 7. Because attendance is checked
            // second, it wins when both are present, e.g. PENDING plus CHECK_IN ends at 5. These
            // positions must stay in step with the switch in performFilterAction.
            if(searchMemberFacilityInfo.getreservation_status_ids()!=null && searchMemberFacilityInfo.getreservation_status_ids().size()>0){
                String status= searchMemberFacilityInfo.getreservation_status_ids().get(0);
                if(status.equals(FacilityReservationStatus.PENDING.getName())){
                    dropDownInfo.setSelectedPos(1);
                }else   if(status.equals(FacilityReservationStatus.REJECT.getName())){
                    dropDownInfo.setSelectedPos(2);
                }

            }
            if(searchMemberFacilityInfo.getattendance_status_ids()!=null && searchMemberFacilityInfo.getattendance_status_ids().size()>0){
                String status= searchMemberFacilityInfo.getattendance_status_ids().get(0);
                if(status.equals(FacilityAttendanceStatus.RESERVED.getName())){
                    dropDownInfo.setSelectedPos(3);
                }else   if(status.equals(FacilityAttendanceStatus.CANCEL.getName())){
                    dropDownInfo.setSelectedPos(4);
                }else   if(status.equals(FacilityAttendanceStatus.CHECK_IN.getName())){
                    dropDownInfo.setSelectedPos(5);
                }else   if(status.equals(FacilityAttendanceStatus.CHECK_OUT.getName())){
                    dropDownInfo.setSelectedPos(6);
                }else   if(status.equals(FacilityAttendanceStatus.NO_SHOW.getName())){
                    dropDownInfo.setSelectedPos(7);
                }
            }

            // The dropdown is given its info again so that a selection changed above is shown.
            vHubFacilityStatusDropdown.setInfo(dropDownInfo);
        }





        // reset cb
        resetTextInfo = new TextInfo(
                getString(R.string.dortero_common_reset),
                this.getContext().getColor(R.color.white),
                15
        );

        resetCbBgInfo = new LayoutBackgroundInfo(
                this.getContext().getColor(R.color.common_disable_grey),
                10,
                0,
                this.getContext().getColor(R.color.common_disable_grey),
                45
        );

        // The id "reset_tv" is what the ColoredButtonEvent handler matches to start a reset.
        resetCbInfo = new ColoredButtonInfo(
                resetTextInfo,
                resetCbBgInfo,
                "reset_tv"
        );
        vReset.setInfo(resetCbInfo);


        filterTextInfo= new TextInfo(
                getString(R.string.dortero_common_filter),
                this.getContext().getColor(R.color.white),
                15
        );
        filterCbBgInfo= new LayoutBackgroundInfo(
                this.getContext().getColor(R.color.common_orange),
                10,
                0,
                this.getContext().getColor(R.color.common_orange),
                45
        );
        // The id "filter_tv" is matched by the ColoredButtonEvent handler to apply the filter.
        filterCbInfo = new ColoredButtonInfo(
                filterTextInfo,
                filterCbBgInfo,
                "filter_tv"
        );
        vFilter.setInfo(filterCbInfo);



        // Item ids built here must follow the prefix-plus-index form that the CheckBoxItemEvent
        // handler parses.
        hubCheckboxListInfo = new CheckBoxListInfo(
                HubFacilityUtils.getMemberHubNames(searchMemberFacilityInfo)
        );
        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);

        categoryCheckboxListInfo = new CheckBoxListInfo(
                HubFacilityUtils.getMemberCategoryNames(searchMemberFacilityInfo)
        );
        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);





                 /*
         * Start Date
         * */

        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date),
                "facility_reservation_filter_start_date"
                , startDate
        );

        // default hide the time
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);

          /*
         * End Date
         * */

        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date),"facility_reservation_filter_end_date"
                , endDate
        );
        // default hide the time
        endTimeInfo.setShowTime(false);
        // Stops the end picker from offering a day before the current start date.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);


    }


    /**
     * Replaces the empty default filter with the parsed copy. If the stored JSON parses to null,
     * the filter field becomes null and both dates stay at the current moment.
     */
    private void retrieveArguments() {
        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey(INFO_KEY)) {
            searchMemberFacilityInfo = CommonFunction.fromJson(bundle.getString(INFO_KEY), SearchMemberFacilityInfo.class);


            if (searchMemberFacilityInfo != null) {

                // Dates are parsed only when the string is non-null and non-empty, so a blank date
                // leaves the default current moment.
                if(searchMemberFacilityInfo.getreservation_start_date()!=null && !searchMemberFacilityInfo.getreservation_start_date().isEmpty()){
                    startDate = DorteroCommonFunction.GetTime(searchMemberFacilityInfo.getreservation_start_date());
                }
                if(searchMemberFacilityInfo.getreservation_end_date()!=null && !searchMemberFacilityInfo.getreservation_end_date().isEmpty()){
                    endDate = DorteroCommonFunction.GetTime(searchMemberFacilityInfo.getreservation_end_date());
                }
            }
        }
    }



    /**
     * Picker ids are mapped to 0 for start and 1 for end. An unknown id leaves pos at -1, so
     * neither case runs, but presetTimeForFilter still adjusts the existing dates.
     */
    public void onEventMainThread(SelectDateTimeEvent event){

        int pos = -1;
        switch (event.getInfo().getId()){
            case  "facility_reservation_filter_start_date":
                pos = 0;
                break;
            case  "facility_reservation_filter_end_date":
                pos = 1;
                break;
        }

        switch (pos){
            case 0:
                startTimeInfo = event.getInfo();
                startDate = event.getInfo().getDate();
                // Checked before formatting so that a start moved past the end pushes the end
                // forward first.
                validateDateRange();
                String starDtStr = DorteroCommonFunction.GetServerDateFormat(startDate);
                searchMemberFacilityInfo.setreservation_start_date(starDtStr);
                break;

            case 1:
                endTimeInfo = event.getInfo();
                endDate = event.getInfo().getDate();
                // The end date needs no range check here because validateDateRange keeps the
                // picker's minimum at the start date.
                String endDtStr = DorteroCommonFunction.GetServerDateFormat(endDate);
                searchMemberFacilityInfo.setreservation_end_date(endDtStr);
                break;


        }

        // Runs after the date strings above are formatted and widens the stored Date objects to
        // whole days.
        presetTimeForFilter();

    }


    /**
     * When the start falls after the end, the end is moved onto the same instant; for example,
     * start on the 10th and end on the 5th gives end on the 10th. The end's minimum is then raised
     * to the start in every case. endDate is changed with setTime, not reassigned, so the Date
     * object the end picker holds is updated as well.
     */
    private void validateDateRange() {

        // compare dates
        if (startDate.after(endDate)) {
            endDate.setTime(startDate.getTime());
            endTimeInfo.setDate(endDate);
        }

        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

    }


    /**
     * Moves the start to 00:00 and the end to 23:59 of their days in local time, so a range of 3rd
     * to 5th covers all three days; seconds are left as they were.
     */
    private void presetTimeForFilter() {

        startDate.setHours(0);
        startDate.setMinutes(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
    }

    /**
     * Dispatches by the button ids given in bindData; any other id is ignored.
     */
    public void onEventMainThread(ColoredButtonEvent coloredButtonEvent){

        switch (coloredButtonEvent.getInfo().getId()){
            case "filter_tv" :
                performFilterAction();
                break;
            case "reset_tv" :

                performResetAction();
                break;
        };
    }

    /**
     * Keeps the latest status selection; performFilterAction reads its selected position.
     */
    public void onEventMainThread(DropDownEvent event) {
        if (event.getInfo().getId().equals("hub_facility_status")) {
            dropDownInfo = event.getInfo();
        }

    }

    /**
     * New Date objects are created instead of mutating the old ones, so the picker infos get fresh
     * instances.
     */
    private void performResetAction() {


          /*
         * Dates
         * */

        startDate = new Date();
        endDate =  new Date();

        startTimeInfo.setDate(startDate);
        endTimeInfo.setDate(endDate);


        // The minimum is reset so the end picker no longer holds an earlier, later start.
        endTimeInfo.setMinDate(startDate);
        vStartDate.setInfo(startTimeInfo);

        vEndDate.setInfo(endTimeInfo);

        // status dropdown
         dropDownInfo.setSelectedPos(0);

         vHubFacilityStatusDropdown.setInfo(dropDownInfo);

        //clear hub idlist
        hubIDList.clear();
        // Unchecking the stored item infos and passing them back redraws the lists empty without
        // rebuilding them.
        for(CheckBoxItemInfo info:hubCheckboxListInfo.getItems()){
            info.setChecked(false);
        }
        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);
        //clear category idlist
        categoryIDList.clear();
        for(CheckBoxItemInfo info:categoryCheckboxListInfo.getItems()){
            info.setChecked(false);
        }
        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);


        // The filter's own lists are replaced with new empty lists, so it no longer holds
        // hubIDList or categoryIDList.
        if(searchMemberFacilityInfo!=null){
        //reset the filter set on date/hub/cat search info
            searchMemberFacilityInfo.setreservation_start_date(null);
            searchMemberFacilityInfo.setreservation_end_date(null);
            searchMemberFacilityInfo.sethub_ids(new ArrayList<>());
            searchMemberFacilityInfo.setfacility_category_ids(new ArrayList<>());
            searchMemberFacilityInfo.setreservation_status_ids(null);
            searchMemberFacilityInfo.setattendance_status_ids(null);
        }
        // post the cleared filter
        FacilityReserveFilterEvent event = new FacilityReserveFilterEvent(searchMemberFacilityInfo);
        // Posted without leaving the screen, so the listener can show unfiltered results while the
        // user keeps editing.
        EventBus.getDefault().post(event);
    }

    private void performFilterAction() {

        if(searchMemberFacilityInfo==null){
            searchMemberFacilityInfo= new SearchMemberFacilityInfo();
        }


        // When the two dates format to the same string, no date range is sent and both fields are
        // cleared.
        String startStr = DorteroCommonFunction.GetServerDateFormat(startDate);
        String endStr = DorteroCommonFunction.GetServerDateFormat(endDate);
        if(startStr.equals(endStr)){
            searchMemberFacilityInfo.setreservation_start_date(null);
            searchMemberFacilityInfo.setreservation_end_date(null);
        }else{
            searchMemberFacilityInfo.setreservation_start_date(startStr);
            searchMemberFacilityInfo.setreservation_end_date(endStr);
        }

        //save id lists in search info
        searchMemberFacilityInfo.sethub_ids(hubIDList);
        searchMemberFacilityInfo.setfacility_category_ids(categoryIDList);


        List<String> selectedStatusList=new ArrayList<>();

        // The mirror of the position mapping in bindData. Position 0 clears both status lists, and
        // each other position sets one list to a single id and clears the other. A position
        // outside 0 to 7 leaves both fields as they were.
        switch (dropDownInfo.getSelectedPos()){
            case 0:
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(null);
                break;
            case 1:
                selectedStatusList.add(FacilityReservationStatus.PENDING.getName());
                searchMemberFacilityInfo.setreservation_status_ids(selectedStatusList);
                searchMemberFacilityInfo.setattendance_status_ids(null);
                break;
            case 2:
                selectedStatusList.add(FacilityReservationStatus.REJECT.getName());
                searchMemberFacilityInfo.setreservation_status_ids(selectedStatusList);
                searchMemberFacilityInfo.setattendance_status_ids(null);
                break;
            case 3:
                selectedStatusList.add(FacilityAttendanceStatus.RESERVED.getName());
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(selectedStatusList);
                break;
            case 4:
                selectedStatusList.add(FacilityAttendanceStatus.CANCEL.getName());
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(selectedStatusList);
                break;

            case 5:
                selectedStatusList.add(FacilityAttendanceStatus.CHECK_IN.getName());
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(selectedStatusList);
                break;
            case 6:
                selectedStatusList.add(FacilityAttendanceStatus.CHECK_OUT.getName());
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(selectedStatusList);
                break;
            case 7:
                selectedStatusList.add(FacilityAttendanceStatus.NO_SHOW.getName());
                searchMemberFacilityInfo.setreservation_status_ids(null);
                searchMemberFacilityInfo.setattendance_status_ids(selectedStatusList);
                break;
        }

        // The event is posted before going back so that the listener gets the filter while this
        // fragment is still active.
        FacilityReserveFilterEvent event = new FacilityReserveFilterEvent(searchMemberFacilityInfo);
        EventBus.getDefault().post(event);
        // back to previous fragment
        handleBackPressed();


    }


    private void bindEvent() {

    }

    private void initView(View view) {
        vHubFacilityHubTitle = view.findViewById(R.id.v_hub_facility_hub_title);
        vHubFacilityHubCbList = view.findViewById(R.id.v_hub_facility_hub_cb_list);
        vHubFacilityCategoryTitle = view.findViewById(R.id.v_hub_facility_category_title);
        vHubFacilityCategoryCbList = view.findViewById(R.id.v_hub_facility_category_cb_list);
        vHubFacilityStatusDropdown = view.findViewById(R.id.v_hub_facility_status_dropdown);
        vReset = view.findViewById(R.id.v_reset);
        vFilter = view.findViewById(R.id.v_filter);

        vStartDate=view.findViewById(R.id.v_start_date);
        vEndDate=view.findViewById(R.id.v_end_date);
    }

    /**
     * The placeholder is inserted at index 0, shifting every status from HubFacilityUtils up by
     * one position. This requires the returned list to accept add.
     */
    private String[] getStatusList(){
        List<String> status_list= HubFacilityUtils.getFilterStatusList();
        status_list.add(0,getString(R.string.dortero_common_please_select));

        String[] statusStringArray = new String[status_list.size()];
        statusStringArray = status_list.toArray(statusStringArray);

        return  statusStringArray;
    }


    /**
     * Checkbox ids are read as a prefix followed by an integer index into the enabled hubs or the
     * facility categories held by DorteroDataSingleton. The checkbox order must therefore match
     * those lists. Hub ids are tested first.
     */
    public void onEventMainThread(CheckBoxItemEvent event){

        if(event.getInfo().getId().contains(HUBS_ID_PREFIX)) {
            // The prefix is removed and the rest is parsed as an index, e.g. "Hubs_2" gives 2 and
            // the third enabled hub. A non-numeric remainder throws NumberFormatException, and an
            // index past the list throws IndexOutOfBoundsException.
            int pos = Integer.parseInt(event.getInfo().getId().replace(HUBS_ID_PREFIX, ""));
            // get hubs id list from global singleton
            List<HubInfoView> enableHubs = DorteroDataSingleton.getInstance().getEnabledHubs();
            if (event.getInfo().isChecked()){
                hubIDList.add(enableHubs.get(pos).gethub_id());
            } else {
                // remove(Object) drops only the first equal id, so an id added twice needs two
                // unchecks to vanish.
                hubIDList.remove(enableHubs.get(pos).gethub_id());
            }

        }else
            if(event.getInfo().getId().contains(CATEGORY_ID_PREFIX)) {
            // Same index scheme for categories, e.g. "Facility_Category_0" gives the first
            // category in the app settings list.
            int pos = Integer.parseInt(event.getInfo().getId().replace(CATEGORY_ID_PREFIX, ""));
            // get facility categories from global singleton
            List<MasterFacilityCategoryInfoView> categories = DorteroDataSingleton.getInstance().getAppSettings().getfacility_categories();
            if (event.getInfo().isChecked()){
                categoryIDList.add(categories.get(pos).getmaster_facility_category_id());
            } else {
                categoryIDList.remove(categories.get(pos).getmaster_facility_category_id());
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
}
