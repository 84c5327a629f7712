/*
 * Shows a filter form for event searches with a start/end date, district, category, status, quota,
 * hub checkboxes and an "enrolled only" toggle. On first view creation it parses a SearchEventInfo
 * from the arguments, fills each widget through its info model, and then keeps its fields current
 * through the onEventMainThread handlers that the widgets' EventBus events reach. The positive
 * button writes the current state back into SearchEventInfo, posts it as an EventFilterEvent and
 * calls handleBackPressed. The negative button resets every widget and posts a cleared filter if
 * one was passed in.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.ToggleButtonEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.ToggleButtonView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.common.view.SelectDataTimeView;
import com.dortero.main.event.eventbus.EventFilterEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventFilterFragment extends DorteroFragment {
    View toolbar;
    ViewGroup toolbarFrame;

    private CellSectionTitleView vDateTitle;
    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;
    private DropDownView vDistrictDropdown;
    private DropDownView vCategoryDropdown;
    private DropDownView vEventStatusDropdown;
    private InputFieldView vQuotaInput;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;
    private CheckBoxListView vHubsCheckbox;
    private CellSectionTitleView vHubsTitle;
    private ToggleButtonView vIsEnrolled;

    SelectDateTimeInfo startTimeInfo;
    SelectDateTimeInfo endTimeInfo;
    DropDownInfo districtDropDownInfo;
    DropDownInfo categoryDropDownInfo;
    DropDownInfo statusDropDownInfo;
    DropDownInfo hubDropDownInfo;
    CheckBoxListInfo hubCheckboxListInfo;
    DataInputInfo quotaInputInfo;
    ToggleButtonInfo toggleButtonInfo;

    /**
     * Hub checkbox ids are this prefix plus the hub's index in the enabled-hubs list, e.g. the
     * third hub gets "Hubs_2"; the CheckBoxItemEvent handler strips the prefix and parses the rest
     * back into that index.
     */
    public String HUBS_ID_PREFIX = "Hubs_";

    /**
     * Both dates start as now, so if the user never changes them they format to the same string
     * and the positive button sends no date range.
     */
    Date startDate = new Date();
    Date endDate = new Date();
    SearchEventInfo searchEventInfo;
    /**
     * Ids of the currently checked hubs, seeded from the arguments and then updated only by
     * checkbox events; it is not rebuilt from the checkbox state.
     */
    List<String> hubIDList = new ArrayList<>();
    /**
     * Only the initial value passed to ToggleButtonInfo; bindData then overrides the checked state
     * from the arguments.
     */
    boolean isOnlyEnrolledEvent = false;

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
        View root;
        // When savedView is non-null, the earlier root is returned as is, so parsing and binding
        // do not run again and hubIDList is not appended to a second time.
        if (savedView != null) {
            root = savedView;
        } else {
            // Must run before bindData, which reads searchEventInfo to prefill the form.
            retrieveArgments();
            root = inflater.inflate(R.layout.event_filter, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) root.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.dortero_common_filter_title));
            initView(root);
            bindData();
            bindEvent();
            savedView = root;
        }
        return root;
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
        if (getArguments() != null) {
            // With no arguments searchEventInfo stays null, and bindData then shows defaults:
            // today's dates and blank dropdowns.
            searchEventInfo = CommonFunction.fromJson(getArguments().getString("searchEventInfo"), SearchEventInfo.class);
        }
    }

    private void initView(View root) {
        vDateTitle = (CellSectionTitleView) root.findViewById(R.id.v_date_title);
        vStartDate = (SelectDataTimeView) root.findViewById(R.id.v_start_date);
        vEndDate = (SelectDataTimeView) root.findViewById(R.id.v_end_date);
        vCategoryDropdown = (DropDownView) root.findViewById(R.id.v_category_dropdown);
        vEventStatusDropdown = (DropDownView) root.findViewById(R.id.v_event_status_dropdown);
        vQuotaInput = (InputFieldView) root.findViewById(R.id.v_quota_input);
        llAction = (LinearLayout) root.findViewById(R.id.ll_action);
        btNegative = (Button) root.findViewById(R.id.bt_negative);
        btPositive = (Button) root.findViewById(R.id.bt_positive);
        vHubsCheckbox = (CheckBoxListView) root.findViewById(R.id.v_hubs_checkbox);
        vHubsTitle = (CellSectionTitleView) root.findViewById(R.id.v_hubs_title);
        vIsEnrolled = (ToggleButtonView) root.findViewById(R.id.v_is_enrolled);
        vDistrictDropdown = (DropDownView) root.findViewById(R.id.v_district_dropdown);
    }

    private void bindData() {

        if (searchEventInfo != null) {
            // Copies the previous hub selection so that applying without touching any checkbox
            // keeps it.
            hubIDList.addAll(searchEventInfo.gethub_ids());

            if ((searchEventInfo.getevent_session_start() != null && !searchEventInfo.getevent_session_start().isEmpty())) {
                startDate = DorteroCommonFunction.GetTime(searchEventInfo.getevent_session_start());
            }

            if ((searchEventInfo.getevent_session_end() != null && !searchEventInfo.getevent_session_end().isEmpty())) {
                endDate = DorteroCommonFunction.GetTime(searchEventInfo.getevent_session_end());
            }
        }

        //CellSectionTitleView
        vDateTitle.setTitle(getString(R.string.event_filter_date));

        //SelectDateTimeInfo
        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date), "event_filter_start_date", startDate);
        // Only dates are picked. The end picker's minimum is the start date, so an end before the
        // start cannot be chosen.
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);
        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date), "event_filter_end_date", endDate);
        endTimeInfo.setShowTime(false);
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        //DropDownInfo
        List districtList = new ArrayList(Arrays.asList(getDistricts()));
        List categoryList = new ArrayList(Arrays.asList(getEventCategory()));
        List statusList = new ArrayList( Arrays.asList(getEventModes()));
        // A blank entry at position 0 means "no filter", so each dropdown position is one more
        // than the index in the matching ID list.
        districtList.add(0,"");
        categoryList.add(0,"");
        statusList.add(0,"");
        String[] districtStringArray = new String[districtList.size()];
        String[] categoryStringArray = new String[categoryList.size()];
        String[] statusStringArray = new String[statusList.size()];

        districtDropDownInfo = new DropDownInfo(getString(R.string.event_filter_district), (String[])districtList.toArray(districtStringArray), "event_filter_district", DropDownView.DropDownStatus.Activated);
        categoryDropDownInfo = new DropDownInfo(getString(R.string.event_filter_category), (String[])categoryList.toArray(categoryStringArray), "event_filter_category", DropDownView.DropDownStatus.Activated);
        statusDropDownInfo = new DropDownInfo(getString(R.string.event_filter_status), (String[])statusList.toArray(statusStringArray), "event_filter_status", DropDownView.DropDownStatus.Activated);

        if (searchEventInfo == null) {
            districtDropDownInfo.setSelectedPos(0);
            categoryDropDownInfo.setSelectedPos(0);
            statusDropDownInfo.setSelectedPos(0);
        } else {
            // Maps a stored id to a dropdown position: ID-list index 2 becomes position 3. An id
            // that is not found gives indexOf -1, plus one is 0, the blank entry. Only the first
            // district id is used.
            districtDropDownInfo.setSelectedPos((searchEventInfo.getdistrict_ids() != null && searchEventInfo.getdistrict_ids().size() != 0) ? (getDistrictIDList().indexOf(searchEventInfo.getdistrict_ids().get(0))+1): 0);
            categoryDropDownInfo.setSelectedPos((searchEventInfo.getevent_category_id() != null && !searchEventInfo.getevent_category_id().isEmpty()) ? (getEventCategoryIDList().indexOf(searchEventInfo.getevent_category_id() ) + 1) : 0);
            statusDropDownInfo.setSelectedPos((searchEventInfo.getevent_status_id() != null && !searchEventInfo.getevent_status_id().isEmpty()) ? (getEventModesIDList().indexOf(searchEventInfo.getevent_status_id()) + 1) : 0);
        }

        vDistrictDropdown.setInfo(districtDropDownInfo);
        vCategoryDropdown.setInfo(categoryDropDownInfo);
        vEventStatusDropdown.setInfo(statusDropDownInfo);

        //DataInputInfo
        quotaInputInfo = new DataInputInfo();
        quotaInputInfo.setTitle(getString(R.string.event_filter_quota));
        quotaInputInfo.setHints("");
        quotaInputInfo.setError(false);
        quotaInputInfo.setErrorMsg(getString(R.string.login_error_message));
        quotaInputInfo.setEnabled(true);
        quotaInputInfo.setShowLocalizationView(false);
        quotaInputInfo.setUniqueName("event_filter_quota");
        quotaInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        // Prefills the stored quota as text when a filter was passed in, otherwise leaves the
        // field empty.
        quotaInputInfo.setDefaultValue((searchEventInfo != null) ? String.valueOf(searchEventInfo.getquota()) : "");
        quotaInputInfo.setImeOptionNext(false);
        vQuotaInput.setInfo(quotaInputInfo);

        //CheckBoxListInfo
        vHubsTitle.setTitle(getString(R.string.event_filter_hub));
        hubCheckboxListInfo = new CheckBoxListInfo(getHubNames());
        vHubsCheckbox.setInfo(hubCheckboxListInfo);

        //ToggleButtonInfo
        toggleButtonInfo = new ToggleButtonInfo(getString(R.string.event_filter_is_enrolled), "event_filter_enrolled_event", isOnlyEnrolledEvent);
        toggleButtonInfo.setShowSeparator(false);
        toggleButtonInfo.setLargeTitle(true);
        toggleButtonInfo.setChecked((searchEventInfo != null && searchEventInfo.getis_enrolled()) ? true : false);
        vIsEnrolled.setInfo(toggleButtonInfo);
    }

    private void bindEvent() {
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both dates to now, which makes them format equal and so drops the date
                // range on the next apply; presetTimeForFilter is not called here.
                startDate = new Date();
                endDate = new Date();
                startTimeInfo.setDate(startDate);
                endTimeInfo.setDate(endDate);
                endTimeInfo.setMinDate(startDate);
                vStartDate.setInfo(startTimeInfo);
                vEndDate.setInfo(endTimeInfo);

                districtDropDownInfo.setSelectedPos(0);
                categoryDropDownInfo.setSelectedPos(0);
                statusDropDownInfo.setSelectedPos(0);
                vDistrictDropdown.setInfo(districtDropDownInfo);
                vCategoryDropdown.setInfo(categoryDropDownInfo);
                vEventStatusDropdown.setInfo(statusDropDownInfo);

                quotaInputInfo.setDefaultValue("");
                vQuotaInput.setInfo(quotaInputInfo);

                // Cleared alongside the checkboxes because hubIDList is not derived from the
                // items' checked flags.
                hubIDList.clear();
                for (CheckBoxItemInfo checkBoxItemInfo: hubCheckboxListInfo.getItems()) {
                    checkBoxItemInfo.setChecked(false);
                }
                vHubsCheckbox.setInfo(hubCheckboxListInfo);

                toggleButtonInfo.setChecked(false);
                vIsEnrolled.setInfo(toggleButtonInfo);

                // Posts the cleared filter right away, without leaving the screen.
                resetFilterInfo();
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both dates format to the same string, the date range is sent as null rather
                // than as a one-day range.
                String startDateString = DorteroCommonFunction.GetServerDateFormat(startDate);
                String endDateString = DorteroCommonFunction.GetServerDateFormat(endDate);

                if (searchEventInfo == null) {
                    searchEventInfo = new SearchEventInfo();
                }

                if (startDateString.equals(endDateString)) {
                    searchEventInfo.setevent_session_start(null);
                    searchEventInfo.setevent_session_end(null);
                } else {
                    searchEventInfo.setevent_session_start(startDateString);
                    searchEventInfo.setevent_session_end(endDateString);
                }

                // Reverses the one-position shift from bindData: position 3 reads ID-list index 2,
                // and position 0 sends an empty string.
                searchEventInfo.setevent_category_id((categoryDropDownInfo.getSelectedPos() == 0) ? "" : getEventCategoryIDList().get(categoryDropDownInfo.getSelectedPos()-1));
                searchEventInfo.setevent_status_id((statusDropDownInfo.getSelectedPos() == 0) ? "" : getEventModesIDList().get(statusDropDownInfo.getSelectedPos()-1));
                // An empty quota becomes 0; any other text is parsed as a long.
                searchEventInfo.setquota(quotaInputInfo.getDefaultValue().equals("") ? 0L : Long.parseLong(quotaInputInfo.getDefaultValue()));
                searchEventInfo.sethub_ids(hubIDList);
                // The district filter is null when the blank entry is selected, otherwise a list
                // holding the single chosen id.
                List<String> districtIDList = null;
                if (districtDropDownInfo.getSelectedPos() > 0) {
                    districtIDList = new ArrayList<>();
                    districtIDList.add(getDistrictIDList().get(districtDropDownInfo.getSelectedPos() - 1));
                }
                searchEventInfo.setdistrict_ids(districtIDList);
                searchEventInfo.setis_enrolled(toggleButtonInfo.isChecked());

                // Posted before handleBackPressed, so subscribers receive the applied filter
                // during this click.
                EventBus.getDefault().post(new EventFilterEvent(searchEventInfo));
                handleBackPressed();
            }
        });
    }

    /**
     * Clears every filter field, including responsible_worker, which this form never edits, and
     * posts the result. It does nothing when no filter was passed in and none has been applied
     * yet.
     */
    private void resetFilterInfo() {
        if (searchEventInfo != null) {
            searchEventInfo.setevent_session_start(null);
            searchEventInfo.setevent_session_end(null);
            searchEventInfo.setdistrict_ids(null);
            searchEventInfo.setevent_category_id(null);
            searchEventInfo.setresponsible_worker(null);
            searchEventInfo.setevent_status_id(null);
            searchEventInfo.setquota(0L);
            searchEventInfo.sethub_ids(new ArrayList<>());
            searchEventInfo.setis_enrolled(false);

            EventBus.getDefault().post(new EventFilterEvent(searchEventInfo));
        }
    }

    /**
     * Builds one unchecked item per enabled hub, picks the label by the current locale and
     * pre-checks hubs whose id is in the incoming filter.
     */
    private  List<CheckBoxItemInfo> getHubNames() {
        List <CheckBoxItemInfo> checkBoxItemInfoList= new ArrayList<>();

        //Get Enabled Hub Names
        List<HubInfoView> hubInfoViews = DorteroDataSingleton.getInstance().getEnabledHubs();
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (HubInfoView hubInfoView : hubInfoViews) {
            // The index in the enabled-hubs list becomes the id suffix, so the CheckBoxItemEvent
            // handler can find the hub again by position.
            int indexInOrigList = hubInfoViews.indexOf(hubInfoView);
            String indexId = HUBS_ID_PREFIX.concat(String.valueOf(indexInOrigList));

            CheckBoxItemInfo checkBoxItemInfo;
            // Compares by reference with the singleton's locale objects. Any locale that matches
            // neither falls back to the hub_name_tc label.
            if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                checkBoxItemInfo = new CheckBoxItemInfo(hubInfoView.gethub_name_en(), indexId, false);
            } else if (locale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                checkBoxItemInfo = new CheckBoxItemInfo(hubInfoView.gethub_name_sc(), indexId, false);
            } else {
                checkBoxItemInfo = new CheckBoxItemInfo(hubInfoView.gethub_name_tc(), indexId, false);
            }
            if (searchEventInfo != null && searchEventInfo.gethub_ids().contains(hubInfoView.gethub_id())) {
                checkBoxItemInfo.setChecked(true);
            }
            // Gives each generated checkbox its own view id, since these views come from data and
            // not from the layout.
            checkBoxItemInfo.setViewId(View.generateViewId());
            checkBoxItemInfoList.add(checkBoxItemInfo);
        }

        return checkBoxItemInfoList;
    }

    /* Event Bus Receiver */
    public void onEventMainThread(SelectDateTimeEvent event) {
        switch (event.getInfo().getId()) {
            case "event_filter_start_date":
                startDate = event.getInfo().getDate();
                updateEndTimeMinTimeByStartTime();
                break;
            case "event_filter_end_date":
                endDate = event.getInfo().getDate();
                break;
        }
        presetTimeForFilter();
    }

    public void updateEndTimeMinTimeByStartTime() {
        // Example: start on the 10th and end on the 5th moves endDate in place to the 10th;
        // presetTimeForFilter then sets it to 23:59.
        if (startDate.after(endDate)) {
            endDate.setTime(startDate.getTime());
            endTimeInfo.setDate(endDate);
        }
        // Runs even when no clamp happened, so the end picker's minimum always follows the latest
        // start date.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
    }

    /**
     * Widens the range to whole days: the start day from 00:00 and the end day to 23:59. Seconds
     * and milliseconds are left as they were.
     */
    private void presetTimeForFilter() {
        startDate.setHours(0);
        startDate.setMinutes(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
    }

    /**
     * Replaces each stored info with the one from the widget, so the positive button reads the
     * selected positions the user last chose.
     */
    public void onEventMainThread(DropDownEvent event) {
        switch (event.getInfo().getId()) {
            case "event_filter_district": // District
                districtDropDownInfo = event.getInfo();
                break;
            case "event_filter_category": // Category
                categoryDropDownInfo = event.getInfo();
                break;
            case "event_filter_status": //Status
                statusDropDownInfo = event.getInfo();
                break;
        }
    }

    public void onEventMainThread(InputFieldEvent event) {
        if (event.getInfo().getUniqueName().equals("event_filter_quota")) {
            quotaInputInfo = event.getInfo();
        }
    }

    public void onEventMainThread(CheckBoxItemEvent event) {
        // Example: id "Hubs_2" gives position 2, which is looked up in a fresh enabled-hubs list.
        // This needs that list in the same order as when getHubNames built the items. Unchecking
        // removes the first matching id.
        if (event.getInfo().getId().contains(HUBS_ID_PREFIX)) {
            int position = Integer.parseInt(event.getInfo().getId().replace(HUBS_ID_PREFIX,""));
            List<HubInfoView> hubInfoViews = DorteroDataSingleton.getInstance().getEnabledHubs();

            if (event.getInfo().isChecked()) {
                hubIDList.add(hubInfoViews.get(position).gethub_id());
            } else {
                hubIDList.remove(hubInfoViews.get(position).gethub_id());
            }
        }
    }

    public void onEventMainThread(ToggleButtonEvent event) {
        // Keeps the widget's latest info so the positive button reads the toggle's current checked
        // state.
        if (event.getInfo().getID().equals("event_filter_enrolled_event")) {
            toggleButtonInfo = event.getInfo();
        }
    }

}
