/*
 * Builds a two-tab facility screen: tab 0 is the full facility list and tab 1 is the reservation
 * list, held in a ViewPager2. bindData creates one SearchMemberFacilityInfo per tab and hands each
 * to its child fragment. Search bar events are sent to the tab named by their unique id. Filter
 * opens that tab's filter screen, while a search submit sets the keyword and reruns the search.
 * Filter result events replace the stored info, and facility events open a detail screen chosen by
 * the current page. Event handling depends on the registration done once in onCreateView.
 */
package com.dortero.main.hub_facility.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortero.component.common.adapter.NavTabAdapter;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.hub_facility.eventbus.FacilityAllFilterEvent;
import com.dortero.main.hub_facility.eventbus.FacilityEvent;
import com.dortero.main.hub_facility.eventbus.FacilityReservationSuccessEvent;
import com.dortero.main.hub_facility.eventbus.FacilityReserveFilterEvent;
import com.dortero.main.member_management.MemberManagementUtils;
import com.dortero.main.member_management.MemberType;
import com.dortero.main.search.SearchBarEvent;

import java.util.ArrayList;
import java.util.List;

public class FacilityIndexFragment extends DorteroFragment{

    public static final String INFO_KEY ="FacilityIndexFragment";
    public static final String SELECTED_TAB_POSITION = "position";

    private TabLayout tabNav;
    private ViewPager2 viewPager;
    int selectedTabPosition;

    ViewGroup toolbarFrame;
    View toolbar;

    NavTabAdapter navTabAdapter;
    FacilityAllFragment facilityAllFragment;
    FacilityReservationFragment facilityReservationFragment;

    SearchMemberFacilityInfo searchFacilityAllInfo, searchFacilityReserveInfo;


    public static FacilityIndexFragment newInstance() {
        return new FacilityIndexFragment();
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
        // As in the other screens, a cached savedView is returned directly; registration and setup
        // run only when the view is first built.
        View view = null;
        if (savedView != null) {
            view = savedView;
        }
        else {
            setUnregisterEventBusOnPause(false);
            // Registering only in the first-build branch avoids a second registration when the
            // cached view is returned, which greenrobot EventBus rejects with an exception.
            eventBus.register(this);

            retrieveArgments();

            // The toolbar from the core service is added to the frame before initView and bindData
            // run.
            view = inflater.inflate(R.layout.facility_listing_index, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.home_subtitle_hub_facilities));

            initView(view);
            bindData();
            bindEvent();
            savedView = view;
        }

        return view;
    }

    private void initView(View view) {
        tabNav = view.findViewById(R.id.tab_nav);
        viewPager = view.findViewById(R.id.view_pager);
    }

    private void bindData() {
        // Tab order follows the addFragment calls: the full list at position 0 and the reservation
        // list at position 1. The tab labels, the search bar mapping and the detail routing all
        // use those same positions.
        navTabAdapter = new NavTabAdapter(this, getContext());

        facilityAllFragment = FacilityAllFragment.newInstance();
        navTabAdapter.addFragment(facilityAllFragment);

        facilityReservationFragment = FacilityReservationFragment.newInstance();
        navTabAdapter.addFragment(facilityReservationFragment);

        viewPager.setAdapter(navTabAdapter);
        // With selectedTabPosition left at 0, the full list page opens first.
        viewPager.setCurrentItem(selectedTabPosition);
        // A limit of 2 keeps both pages around, so the child fragments stay in place for the
        // setSearch... and perform... calls below.
        viewPager.setOffscreenPageLimit(2);

        new TabLayoutMediator(tabNav, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText(getString(R.string.facility_all_title));
                        break;
                    case 1:
                        tab.setText(getString(R.string.facility_reservation_title));
                        break;
                }
            }
        }).attach();


        List<String> selectedHub = new ArrayList<>();
        // Only a Hub_User gets their own hub ID pre-selected; for other member types the hub list
        // stays empty.
        if (MemberManagementUtils.getMemberTypeByID(DorteroDataSingleton.getInstance().getUser().getmember_type().getsetting_member_type_id()) == MemberType.Hub_User) {
            selectedHub.add(DorteroDataSingleton.getInstance().getUser().gethub_id());
        }

        // Both tabs start with no categories and is_enable true; only the reservation info also
        // sets has_reservation_only.
        searchFacilityAllInfo = new SearchMemberFacilityInfo();
        searchFacilityAllInfo.setfacility_category_ids(new ArrayList<>());
        searchFacilityAllInfo.sethub_ids(selectedHub);
        searchFacilityAllInfo.setis_enable(true);
        facilityAllFragment.setSearchMemberInfo(searchFacilityAllInfo);

        searchFacilityReserveInfo = new SearchMemberFacilityInfo();
        searchFacilityReserveInfo.setfacility_category_ids(new ArrayList<>());
        searchFacilityReserveInfo.sethub_ids(selectedHub);
        searchFacilityReserveInfo.sethas_reservation_only(true);
        searchFacilityReserveInfo.setis_enable(true);
        facilityReservationFragment.setSearchMemberFacilityInfo(searchFacilityReserveInfo);
    }

    public void onEventMainThread(SearchBarEvent searchBarEvent) {
        // Only acts while this screen is on top, so search bar events meant for other screens are
        // ignored.
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            // Unique ids other than "facility_all" and "facility_reserve" leave tabID at -1, which
            // matches no case below and drops the event.
            int tabID = -1;
            switch (searchBarEvent.getUniqueID()) {
                case "facility_all":
                    tabID = 0;
                    break;
                case "facility_reserve":
                    tabID = 1;
                    break;
            }

            switch (tabID) {
                case 0: //facility all
                    switch (searchBarEvent.getEventType()) {
                        case Filter:
                            // The filter screen receives the current info, so it opens with the
                            // tab's existing filters, keyword included.
                            FacilityAllFilterFragment facilityAllFilterFragment = FacilityAllFilterFragment.newInstance(searchFacilityAllInfo);
                            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityAllFilterFragment, null);
                            break;

                        case Search_Submit:
                            // The keyword is written into the stored info, so a later filter for
                            // this tab keeps it.
                            searchFacilityAllInfo.setkeyword(searchBarEvent.getSearchText());
                            facilityAllFragment.setSearchMemberInfo(searchFacilityAllInfo);
                            facilityAllFragment.performSearchSubmit();
                            break;

                    }
                    break;
                case 1: //facility reserve
                    switch (searchBarEvent.getEventType()) {
                        case Filter:
                            FacilityReservationFilterFragment facilityReservationFilterFragment = FacilityReservationFilterFragment.newInstance(searchFacilityReserveInfo);
                            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityReservationFilterFragment, null);
                            break;

                        case Search_Submit:
                            searchFacilityReserveInfo.setkeyword(searchBarEvent.getSearchText());
                            facilityReservationFragment.setSearchMemberFacilityInfo(searchFacilityReserveInfo);
                            facilityReservationFragment.performSearchSubmit();
                            break;

                    }

                    break;
            }
        }
    }

    public void onEventMainThread(FacilityAllFilterEvent facilityAllFilterEvent) {
        if (facilityAllFilterEvent.getInfo() != null) {
            // The returned info becomes the stored one, so later keyword searches build on the new
            // filters. A null info is ignored.
            this.searchFacilityAllInfo = facilityAllFilterEvent.getInfo();
            facilityAllFragment.setSearchMemberInfo(searchFacilityAllInfo);
            facilityAllFragment.performFilter();
        }
    }

    public void onEventMainThread(FacilityReserveFilterEvent facilityReserveFilterEvent) {
        if (facilityReserveFilterEvent.getInfo() != null) {
            // Same handling as the full list result, for the reservation tab.
            this.searchFacilityReserveInfo = facilityReserveFilterEvent.getInfo();
            facilityReservationFragment.setSearchMemberFacilityInfo(searchFacilityReserveInfo);
            facilityReservationFragment.performFilter();
        }
    }

    public void onEventMainThread(FacilityEvent facilityEvent) {
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            // The current page decides the detail screen: page 0 opens FacilityDetailFragment and
            // page 1 opens FacilityDetailReservationFragment.
            if (viewPager.getCurrentItem() == 0) {
                FacilityDetailFragment facilityDetailFragment = FacilityDetailFragment.newInstance(facilityEvent.getView(), false);
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityDetailFragment, null);
            } else if (viewPager.getCurrentItem() == 1) {
                FacilityDetailReservationFragment facilityDetailReservationFragment = FacilityDetailReservationFragment.newInstance(facilityEvent.getView());
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityDetailReservationFragment, null);
            }
        }
    }

    public void onEventMainThread(FacilityReservationSuccessEvent facilityReservationSuccessEvent) {
        // Runs without the top-screen check, so the reservation list refreshes even while a detail
        // screen is on top.
        facilityReservationFragment.refreshListing(false);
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

    private void bindEvent() {
    }

    private void retrieveArgments() {
    }
}
