/*
 * Builds a filter screen for facility listings: it rebuilds a SearchMemberFacilityInfo from its
 * JSON argument, then shows hub and category checkbox lists, a status dropdown and start and end
 * date pickers. The user's choices arrive through the onEventMainThread callbacks. Checkbox events
 * add or remove IDs in hubIDList and categoryIDList, and date events write formatted dates
 * straight into the search info. The filter button copies the lists and the dropdown status into
 * the search info, posts a FacilityAllFilterEvent and calls handleBackPressed. The reset button
 * clears the selections and posts the cleared info without leaving the screen.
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
import com.dortero.main.hub_facility.eventbus.FacilityAllFilterEvent;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;
import com.dortero.main.member_management.MemberManagementUtils;
import com.dortero.main.member_management.MemberType;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacilityAllFilterFragment extends DorteroFragment {
    View toolbar;
    ViewGroup toolbarFrame;

    SearchMemberFacilityInfo searchMemberFacilityInfo;
    CheckBoxListInfo hubCheckboxListInfo;
    CheckBoxListInfo categoryCheckboxListInfo;
    DropDownInfo dropDownInfo;

    TextInfo resetTextInfo;
    LayoutBackgroundInfo resetCbBgInfo;
    ColoredButtonInfo resetCbInfo;

    TextInfo filterTextInfo;
    LayoutBackgroundInfo filterCbBgInfo;
    ColoredButtonInfo filterCbInfo;

    SelectDateTimeInfo startTimeInfo;
    SelectDateTimeInfo endTimeInfo;

    /**
     * Bundle key under which newInstance stores the search info as JSON and retrieveArguments
     * reads it back.
     */
    public static final String INFO_KEY = "FacilityAllFilterFragment";
    /**
     * Category checkbox ids are parsed as this prefix followed by an integer position, e.g.
     * "Facility_Category_3" resolves to index 3 of the app settings' facility categories.
     */
    public static final String CATEGORY_ID_PREFIX = "Facility_Category_";
    /**
     * Hub checkbox ids are parsed the same way, e.g. "Hubs_2" resolves to index 2 of the enabled
     * hubs list.
     */
    public String HUBS_ID_PREFIX = "Hubs_";


    private CellSectionTitleView vHubFacilityHubTitle;
    private CheckBoxListView vHubFacilityHubCbList;
    private CellSectionTitleView vHubFacilityCategoryTitle;
    private CheckBoxListView vHubFacilityCategoryCbList;
    private DropDownView vHubFacilityStatusDropdown;
    private ColoredButton vReset;
    private ColoredButton vFilter;
    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;
    /**
     * Both dates start as the creation time and only seed the pickers; picker events replace them
     * later.
     */
    Date startDate = new Date();
    Date endDate = new Date();
    /**
     * Working selections: seeded from the incoming info in bindData, edited by checkbox events and
     * written into the search info only when the filter button is pressed.
     */
    List<String> hubIDList = new ArrayList<>();
    List<String> categoryIDList = new ArrayList<>();

    /**
     * A bundle is attached even when the info is null, but it then holds no INFO_KEY entry, so
     * retrieveArguments must cope with a missing string.
     */
    public static FacilityAllFilterFragment newInstance(SearchMemberFacilityInfo searchMemberFacilityInfo) {
        FacilityAllFilterFragment fragment = new FacilityAllFilterFragment();
        Bundle bundle = new Bundle();
        if (searchMemberFacilityInfo != null) {
            bundle.putString(INFO_KEY, CommonFunction.toJson(searchMemberFacilityInfo));
            fragment.setArguments(bundle);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View returnView;
        // The cached view is returned as is, so bindData does not run again; running it again
        // would addAll the incoming IDs into the working lists a second time.
        if (savedView != null) {
            returnView = savedView;
        } else {
            // Must run before bindData, which reads searchMemberFacilityInfo.
            retrieveArguments();
            returnView = inflater.inflate(R.layout.fragment_facility_all_filter, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = returnView.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.dortero_common_filter));
            // initView must come first, because bindData writes to the view fields it assigns.
            initView(returnView);
            bindData();
            bindEvent();
            savedView = returnView;
        }
        return returnView;
    }

    private void bindData() {
        // Only a Potential_User member sees the hub title and hub checkbox list; every other
        // member type gets both set to GONE.
        MemberType memberType = MemberManagementUtils.getMemberTypeByID(DorteroDataSingleton.getInstance().getUser().getmember_type().getsetting_member_type_id());

        // Copying the incoming IDs means pressing filter without changes keeps the previous hub
        // and category selection.
        if (searchMemberFacilityInfo != null) {
            if (searchMemberFacilityInfo.gethub_ids() != null)
                hubIDList.addAll(searchMemberFacilityInfo.gethub_ids());
            if (searchMemberFacilityInfo.getfacility_category_ids() != null)
                categoryIDList.addAll(searchMemberFacilityInfo.getfacility_category_ids());
        }
        vHubFacilityCategoryTitle.setTitle(getString(R.string.hub_facility_filter_categories));

        vHubFacilityHubTitle.setTitle(getString(R.string.hub_facility_filter_hub));
        vHubFacilityHubTitle.setVisibility(memberType == MemberType.Potential_User ? View.VISIBLE : View.GONE);
        // Positions follow getStatusList: 0 means no status filter, 1 means published, 2 means
        // disabled.
        dropDownInfo = new DropDownInfo(getString(R.string.post_management_status), getStatusList(), "hub_facility_status", DropDownView.DropDownStatus.Activated);
        dropDownInfo.setSelectedPos(0);
        vHubFacilityStatusDropdown.setInfo(dropDownInfo);
        // Restores the position from is_enable: null gives 0, true gives 1, false gives 2. setInfo
        // is then called again so the view shows the restored choice.
        if (searchMemberFacilityInfo != null) {
            if (searchMemberFacilityInfo.getis_enable() == null) {
                dropDownInfo.setSelectedPos(0);
            } else if (searchMemberFacilityInfo.getis_enable()) {
                dropDownInfo.setSelectedPos(1);
            } else if (!searchMemberFacilityInfo.getis_enable()) {
                dropDownInfo.setSelectedPos(2);
            }
            vHubFacilityStatusDropdown.setInfo(dropDownInfo);
        }
        resetTextInfo = new TextInfo(getString(R.string.dortero_common_reset), getContext().getColor(R.color.white), 15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_disable_grey), 10, 0, getContext().getColor(R.color.common_disable_grey), 45);
        // These ids ("reset_tv", "filter_tv") are the values onEventMainThread(ColoredButtonEvent)
        // switches on.
        resetCbInfo = new ColoredButtonInfo(resetTextInfo, resetCbBgInfo, "reset_tv");
        vReset.setInfo(resetCbInfo);
        filterTextInfo = new TextInfo(getString(R.string.dortero_common_filter), getContext().getColor(R.color.white), 15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange), 45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo, filterCbBgInfo, "filter_tv");
        vFilter.setInfo(filterCbInfo);

        // Checkbox events map positions back into DorteroDataSingleton's enabled hubs and facility
        // categories. Item order in these name lists must therefore match those lists.
        hubCheckboxListInfo = new CheckBoxListInfo(HubFacilityUtils.getMemberHubNames(searchMemberFacilityInfo));
        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);
        vHubFacilityHubCbList.setVisibility(memberType == MemberType.Potential_User ? View.VISIBLE : View.GONE);

        categoryCheckboxListInfo = new CheckBoxListInfo(HubFacilityUtils.getMemberCategoryNames(searchMemberFacilityInfo));
        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);

        // Both pickers show dates only. The end picker's minimum is startDate as it stands at bind
        // time.
        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date), "facility_all_filter_start_date", startDate);
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);
        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date), "facility_all_filter_end_date", endDate);
        endTimeInfo.setShowTime(false);
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
    }

    /**
     * Leaves searchMemberFacilityInfo non-null on every path: if there are no arguments, or
     * parsing yields null, an empty info is used. The date handler dereferences it without a
     * check.
     */
    private void retrieveArguments() {
        if (getArguments() != null) {
            String params = getArguments().getString(INFO_KEY);
            searchMemberFacilityInfo = CommonFunction.fromJson(params, SearchMemberFacilityInfo.class);
            if (searchMemberFacilityInfo == null) {
                searchMemberFacilityInfo = new SearchMemberFacilityInfo();
            }
        } else {
            searchMemberFacilityInfo = new SearchMemberFacilityInfo();
        }

    }

    private void bindEvent() {

    }

    /**
     * Dispatches on the button id assigned in bindData; ids from any other button fall through the
     * switch.
     */
    public void onEventMainThread(ColoredButtonEvent event) {
        switch (event.getInfo().getId()) {
            case "filter_tv":
                performFilterAction();
                break;
            case "reset_tv":
                performResetAction();
                break;
        }
    }

    /**
     * Only the status dropdown's info is kept. Its selected position is read later by
     * performFilterAction.
     */
    public void onEventMainThread(DropDownEvent event) {
        if (event.getInfo().getId().equals("hub_facility_status")) {
            dropDownInfo = event.getInfo();
        }
    }

    /**
     * Unchecks every item and clears the working lists and the hub, category and status fields of
     * the search info, then posts the info so listeners can reload at once. The fragment stays
     * open. The reservation start and end dates set by the pickers are left as they are.
     */
    private void performResetAction() {
        dropDownInfo.setSelectedPos(0);
        vHubFacilityStatusDropdown.setInfo(dropDownInfo);
        hubIDList.clear();
        for (CheckBoxItemInfo checkBoxItemInfo : hubCheckboxListInfo.getItems()) {
            checkBoxItemInfo.setChecked(false);
        }
        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);
        categoryIDList.clear();
        for (CheckBoxItemInfo checkBoxItemInfo : categoryCheckboxListInfo.getItems()) {
            checkBoxItemInfo.setChecked(false);
        }
        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);
        if (searchMemberFacilityInfo != null) {
            searchMemberFacilityInfo.sethub_ids(new ArrayList<>());
            searchMemberFacilityInfo.setfacility_category_ids(new ArrayList<>());
            searchMemberFacilityInfo.setis_enable(null);
        }
        EventBus.getDefault().post(new FacilityAllFilterEvent(searchMemberFacilityInfo));
    }

    /**
     * Writes the working selection into the search info, posts it in a FacilityAllFilterEvent,
     * then calls handleBackPressed.
     */
    private void performFilterAction() {
        if (searchMemberFacilityInfo == null) {
            searchMemberFacilityInfo = new SearchMemberFacilityInfo();
        }
        searchMemberFacilityInfo.sethub_ids(hubIDList);
        if (categoryIDList.size() > 0) {
            searchMemberFacilityInfo.setfacility_category_ids(categoryIDList);
        } else {
            searchMemberFacilityInfo.setfacility_category_ids(new ArrayList<>());
        }
        // Maps positions back to is_enable: 0 gives null, 1 gives true, and any other position
        // gives false.
        if (dropDownInfo.getSelectedPos() == 0) {
            searchMemberFacilityInfo.setis_enable(null);
        } else if (dropDownInfo.getSelectedPos() == 1) {
            searchMemberFacilityInfo.setis_enable(true);
        } else {
            searchMemberFacilityInfo.setis_enable(false);
        }
        EventBus.getDefault().post(new FacilityAllFilterEvent(searchMemberFacilityInfo));
        handleBackPressed();
    }

    private void initView(View view) {
        vHubFacilityHubTitle = view.findViewById(R.id.v_hub_facility_hub_title);
        vHubFacilityHubCbList = view.findViewById(R.id.v_hub_facility_hub_cb_list);
        vHubFacilityCategoryTitle = view.findViewById(R.id.v_hub_facility_category_title);
        vHubFacilityCategoryCbList = view.findViewById(R.id.v_hub_facility_category_cb_list);
        vHubFacilityStatusDropdown = view.findViewById(R.id.v_hub_facility_status_dropdown);
        vReset = view.findViewById(R.id.v_reset);
        vFilter = view.findViewById(R.id.v_filter);
        vStartDate = view.findViewById(R.id.v_start_date);
        vEndDate = view.findViewById(R.id.v_end_date);
    }

    /**
     * The order of these three strings defines the dropdown positions used in bindData,
     * performFilterAction and performResetAction.
     */
    private String[] getStatusList() {
        return new String[]{getString(R.string.dortero_common_please_select), getString(R.string.hub_facility_published),
                getString(R.string.hub_facility_disabled)};
    }

    /**
     * Each date is formatted with the server date format and stored in the search info
     * immediately, not on the filter press. Both the reset and filter posts therefore carry the
     * latest picked dates.
     */
    public void onEventMainThread(SelectDateTimeEvent event) {
        switch (event.getInfo().getId()) {
            case "facility_all_filter_start_date":
                startDate = event.getInfo().getDate();
                String startDateString = DorteroCommonFunction.GetServerDateFormat(startDate);
                searchMemberFacilityInfo.setreservation_start_date(startDateString);
                break;
            case "facility_all_filter_end_date":
                endDate = event.getInfo().getDate();
                String endDateString = DorteroCommonFunction.GetServerDateFormat(endDate);
                searchMemberFacilityInfo.setreservation_end_date(endDateString);
                break;
        }
    }

    /**
     * Traced example: id "Hubs_2" contains the hub prefix, and stripping it leaves "2", which
     * parses to 2. The id of enabled hub 2 is added when checked and removed when unchecked.
     * remove(Object) drops only the first equal entry. The hub prefix is tested first, and with
     * contains rather than a start match.
     */
    public void onEventMainThread(CheckBoxItemEvent event) {
        if (event.getInfo().getId().contains(HUBS_ID_PREFIX)
        ) {
            int pos = Integer.parseInt(event.getInfo().getId().replace(HUBS_ID_PREFIX, ""));

            List<HubInfoView> memberHubList = DorteroDataSingleton.getInstance().getEnabledHubs();
            if (event.getInfo().isChecked()) {
                hubIDList.add(memberHubList.get(pos).gethub_id());
            } else {
                hubIDList.remove(memberHubList.get(pos).gethub_id());
            }
        } else if (event.getInfo().getId().contains(CATEGORY_ID_PREFIX)) {
            // Example: "Facility_Category_0" gives position 0, so the first facility category's
            // master id is added or removed.
            int pos = Integer.parseInt(event.getInfo().getId().replace(CATEGORY_ID_PREFIX, ""));
            List<MasterFacilityCategoryInfoView> facilityCategoryInfoViews = DorteroDataSingleton.getInstance().getAppSettings().getfacility_categories();
            if (event.getInfo().isChecked()) {
                categoryIDList.add(facilityCategoryInfoViews.get(pos).getmaster_facility_category_id());
            } else {
                categoryIDList.remove(facilityCategoryInfoViews.get(pos).getmaster_facility_category_id());
            }
        }
    }
}
