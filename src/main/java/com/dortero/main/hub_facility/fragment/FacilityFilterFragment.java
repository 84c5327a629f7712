/*
 * Builds the facility search filter screen from a SearchFacilityInfo passed in as JSON and shows a
 * checkbox list of hubs, a checkbox list of categories and a three-way status dropdown.
 * onCreateView runs retrieveArguments, initView and bindData in that order, and caches the view in
 * savedView so a second call reuses it. EventBus callbacks keep hubIDList, categoryIDList and
 * dropDownInfo in step with what the user taps. The reset and filter buttons are told apart by the
 * ids given to them in bindData. Reset only clears that state. Filter writes it into
 * searchFacilityInfo before posting.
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
import com.dortero.component.infrastructure.response.responseObject.SearchFacilityInfo;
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
import com.dortero.main.hub_facility.eventbus.FacilityFilterEvent;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen for facility search. It edits the hub IDs, category IDs and enabled state of a
 * SearchFacilityInfo, and posts it in a FacilityFilterEvent only when the filter button is pressed.
 */
public class FacilityFilterFragment extends DorteroFragment {

    /**
     * Bundle key for the JSON form of the SearchFacilityInfo; newInstance writes it and
     * retrieveArguments reads it.
     */
    public static final String INFO_KEY =  "PostManagementFilterFragment";
    /**
     * Checkbox ids for categories are this prefix plus an index into the app settings' facility
     * category list.
     */
    public static final String CATEGORY_ID_PREFIX = "Facility_Category_";
    /**
     * Checkbox ids for hubs are this prefix plus an index into the enabled hubs list.
     */
    public String HUBS_ID_PREFIX = "Hubs_";

    ViewGroup toolbarFrame;
    View toolbar;

    /**
     * Hub and category IDs currently ticked; seeded from the incoming info in bindData, then
     * changed by checkbox events and emptied by reset.
     */
    List<String> hubIDList = new ArrayList<String>();
    List<String> categoryIDList = new ArrayList<String>();

    TextInfo filterTextInfo, resetTextInfo;
    LayoutBackgroundInfo filterCbBgInfo, resetCbBgInfo;
    ColoredButtonInfo filterCbInfo, resetCbInfo;

    SearchFacilityInfo searchFacilityInfo;
    CheckBoxListInfo hubCheckboxListInfo,categoryCheckboxListInfo;
    /**
     * Replaced by the instance carried in each status DropDownEvent, so performFilterAction reads
     * the position the user last chose.
     */
    DropDownInfo dropDownInfo;


    private CellSectionTitleView vHubFacilityCategoryTitle;
    private CheckBoxListView vHubFacilityCategoryCbList;
    private CellSectionTitleView vHubFacilityHubTitle;
    private CheckBoxListView vHubFacilityHubCbList;
    private DropDownView vHubFacilityStatusDropdown;
    private ColoredButton vReset;
    private ColoredButton vFilter;


    /**
     * The info is serialised to JSON under INFO_KEY, so the filter screen edits its own copy
     * rather than the caller's object.
     */
    public static FacilityFilterFragment newInstance(SearchFacilityInfo searchFacilityInfo) {
        FacilityFilterFragment facilityFilterFragment = new FacilityFilterFragment();
        Bundle args = new Bundle();
        if (searchFacilityInfo != null) {
            args.putString(INFO_KEY, CommonFunction.toJson(searchFacilityInfo));
            facilityFilterFragment.setArguments(args);
        } else {
            facilityFilterFragment.setArguments(null);
        }

        facilityFilterFragment.setArguments(args);
        return facilityFilterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // A view kept from an earlier call is returned as is, so the lists and dropdown keep their
        // current selections instead of being rebuilt from the arguments.
        if (savedView != null) {
            view = savedView;
        } else {
            searchFacilityInfo = new SearchFacilityInfo();

            // Must run before bindData, which reads searchFacilityInfo to pre-fill the selections.
            retrieveArguments();

            view = inflater.inflate(R.layout.fragment_hub_facility_filter, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.post_filter_title));

            // initView has to come first, since bindData calls setInfo on the views it looks up.
            initView(view);
            bindData();
            bindEvent();
            savedView = view;
        }
        return view;
    }

    private void bindData() {
        if (searchFacilityInfo != null) {
            if (searchFacilityInfo.gethub_ids() != null)
                hubIDList.addAll(searchFacilityInfo.gethub_ids());

            if (searchFacilityInfo.getfacility_category_ids() != null)
                categoryIDList.addAll(searchFacilityInfo.getfacility_category_ids());

        }

        vHubFacilityCategoryTitle.setTitle(getString(R.string.hub_facility_filter_categories));
        vHubFacilityHubTitle.setTitle(getString(R.string.hub_facility_filter_hub));

        // The dropdown starts at position 0 and is set again just below once the stored enabled
        // flag is known.
        dropDownInfo = new DropDownInfo(getString(R.string.post_management_status), getStatusList(), "hub_facility_status", DropDownView.DropDownStatus.Activated);
        dropDownInfo.setSelectedPos(0);
        vHubFacilityStatusDropdown.setInfo(dropDownInfo);

        // Maps the three-state enabled flag onto the getStatusList positions: null gives 0
        // ("please select"), true gives 1, false gives 2; performFilterAction applies the reverse
        // mapping.
        if (searchFacilityInfo != null){
            if (searchFacilityInfo.getis_enable() == null)
                dropDownInfo.setSelectedPos(0);
            else if (searchFacilityInfo.getis_enable() == true)
                dropDownInfo.setSelectedPos(1);
            else if (searchFacilityInfo.getis_enable() == false)
                dropDownInfo.setSelectedPos(2);
            vHubFacilityStatusDropdown.setInfo(dropDownInfo);
        }

        resetTextInfo = new TextInfo(getString(R.string.post_filter_reset_title), getContext().getColor(R.color.white), 15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_disable_grey), 10, 0, getContext().getColor(R.color.common_disable_grey), 45);
        resetCbInfo = new ColoredButtonInfo(resetTextInfo, resetCbBgInfo, "reset_tv");
        vReset.setInfo(resetCbInfo);

        filterTextInfo = new TextInfo(getString(R.string.post_filter_button_title), getContext().getColor(R.color.white), 15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange), 45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo, filterCbBgInfo, "filter_tv");
        vFilter.setInfo(filterCbInfo);

        // The checkbox item lists come from HubFacilityUtils using the same info, so ticks start
        // from the IDs that were passed in.
        hubCheckboxListInfo = new CheckBoxListInfo(HubFacilityUtils.getHubNames(searchFacilityInfo));
        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);
        categoryCheckboxListInfo = new CheckBoxListInfo(HubFacilityUtils.getCategoryNames(searchFacilityInfo));
        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);
    }


    private void bindEvent() {
    }


    private void retrieveArguments() {
        if (getArguments() != null) {
            // A null result from parsing falls back to an empty SearchFacilityInfo, so the later
            // code can assume a non-null object.
            searchFacilityInfo = CommonFunction.fromJson(getArguments().getString(INFO_KEY), SearchFacilityInfo.class);
            if (searchFacilityInfo == null)
                searchFacilityInfo = new SearchFacilityInfo();
        } else {
            searchFacilityInfo = new SearchFacilityInfo();
        }
    }

    public void onEventMainThread(ColoredButtonEvent coloredButtonEvent) {
        // Only "reset_tv" and "filter_tv" are acted on; these are the ids given to the two buttons
        // in bindData, and any other button id is ignored.
        switch (coloredButtonEvent.getInfo().getId()) {
            case "reset_tv":
                performResetAction();
                break;
            case "filter_tv":
                performFilterAction();
                break;
        }
    }

    public void onEventMainThread(DropDownEvent dropDownEvent) {
        // Only the dropdown created with id "hub_facility_status" is tracked; events from other
        // dropdowns leave dropDownInfo unchanged.
        switch (dropDownEvent.getInfo().getId()) {
            case "hub_facility_status":
                dropDownInfo = dropDownEvent.getInfo();
                break;
        }
    }

    /**
     * Puts the dropdown back to "please select", unticks every checkbox, pushes the info objects
     * back to the views, and empties the matching fields of searchFacilityInfo. Nothing is posted;
     * listeners see the cleared filter only after the filter button is pressed.
     */
    private void performResetAction() {
        dropDownInfo.setSelectedPos(0);
        vHubFacilityStatusDropdown.setInfo(dropDownInfo);

        hubIDList.clear();
        for (CheckBoxItemInfo checkBoxItemInfo : hubCheckboxListInfo.getItems()
        ) {
            checkBoxItemInfo.setChecked(false);
        }

        vHubFacilityHubCbList.setInfo(hubCheckboxListInfo);

        categoryIDList.clear();
        for (CheckBoxItemInfo checkBoxItemInfo2 : categoryCheckboxListInfo.getItems()
        ) {
            checkBoxItemInfo2.setChecked(false);
        }

        vHubFacilityCategoryCbList.setInfo(categoryCheckboxListInfo);

        if (searchFacilityInfo != null) {
            searchFacilityInfo.sethub_ids(new ArrayList<String>());
            searchFacilityInfo.setfacility_category_ids(new ArrayList<String>());
            searchFacilityInfo.setis_enable(null);
        }


    }

    /**
     * This copies the current selections into searchFacilityInfo, posts it and then leaves the
     * screen.
     */
    private void performFilterAction() {
        if (searchFacilityInfo == null)
            searchFacilityInfo = new SearchFacilityInfo();

        // The hub list is handed over even when it is empty.
        searchFacilityInfo.sethub_ids(hubIDList);

        // An empty category selection is stored as a new empty list rather than categoryIDList
        // itself.
        if (categoryIDList.size() > 0)
            searchFacilityInfo.setfacility_category_ids(categoryIDList);
        else
            searchFacilityInfo.setfacility_category_ids(new ArrayList<String>());

        // Example: position 2 ("disabled") falls to the else branch and gives is_enable false;
        // position 0 clears the flag to null.
        if (dropDownInfo.getSelectedPos() == 0)
            searchFacilityInfo.setis_enable(null);
        else if (dropDownInfo.getSelectedPos() == 1)
            searchFacilityInfo.setis_enable(true);
        else
            searchFacilityInfo.setis_enable(false);

        EventBus.getDefault().post(new FacilityFilterEvent(searchFacilityInfo));
        // Leaves the filter screen once the event is posted, so the listener receives the chosen
        // filter as the screen closes.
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

    }

    /**
     * The order of these labels fixes the dropdown positions 0, 1 and 2 that bindData and
     * performFilterAction map to the enabled flag.
     */
    private String[] getStatusList() {
        String[] statusList = {getString(R.string.dortero_common_please_select),
                getString(R.string.hub_facility_published),
                getString(R.string.hub_facility_disabled)};
        return statusList;
    }

    // checkbox IDs are a prefix followed by the item's index in the source list
    public void onEventMainThread(CheckBoxItemEvent checkBoxItemEvent) {
        // Hub ids are checked before category ids, and both tests use contains, so an id must hold
        // only one of the two prefixes. Example: "Hubs_3" becomes "3" after the prefix is removed,
        // parses to 3, and the hub ID at index 3 of getEnabledHubs is added or removed. The
        // checkbox order must therefore match that list.
        if (checkBoxItemEvent.getInfo().getId().contains(HUBS_ID_PREFIX)) {
            int posInArray = Integer.parseInt(checkBoxItemEvent.getInfo().getId().replace(HUBS_ID_PREFIX, ""));
            List<HubInfoView> hubInfoViewList = DorteroDataSingleton.getInstance().getEnabledHubs();

            if (checkBoxItemEvent.getInfo().isChecked())
                hubIDList.add(hubInfoViewList.get(posInArray).gethub_id());
            else
                hubIDList.remove(hubInfoViewList.get(posInArray).gethub_id());


        } else if (checkBoxItemEvent.getInfo().getId().contains(CATEGORY_ID_PREFIX)) {
            // Same scheme as the hub branch, but the index is looked up in the app settings'
            // facility category list.
            int posInArray = Integer.parseInt(checkBoxItemEvent.getInfo().getId().replace(CATEGORY_ID_PREFIX, ""));
            List<MasterFacilityCategoryInfoView> masterFacilityCategoryInfoViewList = DorteroDataSingleton.getInstance().getAppSettings().getfacility_categories();
            if (checkBoxItemEvent.getInfo().isChecked())
                categoryIDList.add(masterFacilityCategoryInfoViewList.get(posInArray).getmaster_facility_category_id());
            else
                categoryIDList.remove(masterFacilityCategoryInfoViewList.get(posInArray).getmaster_facility_category_id());

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

}
