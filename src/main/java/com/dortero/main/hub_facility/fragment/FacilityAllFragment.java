/*
 * Shows a paged, swipe-refreshable list of facilities for the current member, ten per page. Each
 * page is requested by queuing a GetFacilityListForMemberJob, and the reply arrives in
 * onEventMainThread, where it is appended to the list the adapter displays. The paging fields
 * receivedPage, isRequestingNewPage, receivedEmptyPage and refreshPending allow at most one
 * request in flight and stop loading after an empty page. Callers set the filter through
 * setSearchMemberInfo, then call performSearchSubmit or performFilter, which restart paging from
 * page 0.
 */
package com.dortero.main.hub_facility.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.hub_facility.adapter.FacilityAdapter;
import com.dortero.main.infrastructure.job.GetFacilityListForMemberJob;
import com.dortero.main.infrastructure.response.GetFacilityListForMemberResponse;
import com.dortero.main.member_management.MemberManagementUtils;
import com.dortero.main.member_management.MemberType;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class FacilityAllFragment extends DorteroFragment {
    public static final String INFO_KEY = "FacilityAllFragment";
    private SearchBarFilterView vSearch;
    private RecyclerView rvFacilityAll;
    private SwipeRefreshLayout vSwipeRefresh;
    /**
     * Passed unchanged to each job; while it is null, checkFilterEmpty reports no filter.
     */
    SearchMemberFacilityInfo searchMemberInfo = null;
    List<FacilityInfoView> list = new ArrayList<>();
    FacilityAdapter facilityAdapter;
    /**
     * Index of the last page requested; -1 means none, so the next request asks for page 0.
     */
    private int receivedPage = -1;
    /**
     * True from queuing a job until its response is handled; while it is true, no new request is
     * queued.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set once a page comes back empty; further scroll requests are refused until refreshListing
     * clears it.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when the listing is refreshed while a page request is in flight; that response is then
     * dropped and page 0 is requested instead.
     */
    private boolean refreshPending = false;

    public static FacilityAllFragment newInstance() {
        FacilityAllFragment fragment = new FacilityAllFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView;
        if (savedView != null) {
            returnView = savedView;
        } else {
            setUnregisterEventBusOnPause(false);

            // Registration happens only on the first view creation, since later calls reuse
            // savedView.
            eventBus.register(this);

            retrieveArgments();

            returnView = inflater.inflate(R.layout.facility_listing_all_fragment, container, false);

            initView(returnView);
            bindData();
            bindEvent();

            savedView = returnView;
        }
        return returnView;
    }

    private void retrieveArgments() {


    }

    private void initView(View view) {
        vSearch = view.findViewById(R.id.v_search);
        rvFacilityAll = view.findViewById(R.id.rv_facility_all);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);
    }

    private void bindData() {
        vSearch.setUniqueID("facility_all");
        // The adapter wraps this fragment's own list, so clearing or appending to it followed by
        // notifyDataSetChanged updates the screen.
        if (facilityAdapter == null) {
            rvFacilityAll.setLayoutManager(new LinearLayoutManager(getContext()));
            facilityAdapter = new FacilityAdapter(getActivity(), list, false);
            rvFacilityAll.setAdapter(facilityAdapter);
            rvFacilityAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false at the bottom edge. This can fire on several
                    // state changes in a row; the guards in requestGetFacilityListForMember keep
                    // it to one request.
                    if (!recyclerView.canScrollVertically(1)) {
                        requestGetFacilityListForMember(false);
                    }
                }
            });
        } else {
            facilityAdapter.notifyDataSetChanged();
        }
        updateFilterIcon();
        // Loads page 0 without a progress dialog.
        requestGetFacilityListForMember(false);

    }

    private void bindEvent() {
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh passes false, so the swipe spinner is the only indicator; the
                // response handler stops it.
                refreshListing(false);
            }
        });
    }

    /**
     * Hub IDs count only for a Potential_User, the member type that the filter screen shows hubs
     * to. Status and dates never count. Example: category ids ["5"] makes this false, so the
     * active filter icon is shown.
     */
    private boolean checkFilterEmpty() {
        boolean isEmpty = true;
        if (searchMemberInfo != null) {
            MemberType memberType = MemberManagementUtils.getMemberTypeByID(DorteroDataSingleton.getInstance().getUser().getmember_type().getsetting_member_type_id());
            if (memberType == MemberType.Potential_User && searchMemberInfo.gethub_ids() != null && !searchMemberInfo.gethub_ids().isEmpty()) {
                isEmpty = false;
            }
            if (searchMemberInfo.getfacility_category_ids() != null && !searchMemberInfo.getfacility_category_ids().isEmpty()) {
                isEmpty = false;
            }
        }
        return isEmpty;
    }

    private void updateFilterIcon() {
        vSearch.setFilterDrawable(checkFilterEmpty() ?
                ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter) : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active));
    }

    public void setSearchMemberInfo(SearchMemberFacilityInfo searchInfo) {
        searchMemberInfo = searchInfo;
    }

    public void performSearchSubmit() {
        refreshListing(false);
    }

    public void performFilter() {
        refreshListing(false);
        updateFilterIcon();
    }

    /**
     * Example: receivedPage -1 becomes 0 and a job for page 0 with size 10 is queued. With
     * isRefresh true a progress dialog is also shown.
     */
    private void requestGetFacilityListForMember(boolean isRefresh) {
        if (isRequestingNewPage || receivedEmptyPage)
            return;
        // The page number advances before the job is queued, and it is rolled back if the
        // request fails.
        receivedPage++;
        isRequestingNewPage = true;
        jobManager.addJobInBackground(new GetFacilityListForMemberJob(searchMemberInfo, receivedPage, 10L));
        if (isRefresh) {
            DorteroCommonFunction.showProgressDialog(getContext());
        }
    }

    /**
     * receivedPage is reset even when the request is deferred, so the request made later from the
     * response handler asks for page 0.
     */
    private void refreshListing(boolean isRefresh) {
        list.clear();
        facilityAdapter.notifyDataSetChanged();
        receivedPage = -1;
        receivedEmptyPage = false;
        if (isRequestingNewPage) {
            refreshPending = true;
        } else {
            requestGetFacilityListForMember(isRefresh);
        }
        updateFilterIcon();
    }

    public void onEventMainThread(GetFacilityListForMemberResponse response) {
        // Responses whose search info carries a has_reservation_only value are ignored here, and
        // the paging fields are left untouched.
        if (response.getParam().getsearch_info().gethas_reservation_only() == null) {
            if (refreshPending) {
                refreshPending = false;
                // Must be cleared before requesting again, because requestGetFacilityListForMember
                // returns early while it is true.
                isRequestingNewPage = false;
                requestGetFacilityListForMember(false);
                return;
            }
            DorteroCommonFunction.cancelProgressDialog(getContext());
            vSwipeRefresh.setRefreshing(false);
            if (response.getsuccess()) {
                // An empty page ends paging. A failure rolls the page back so the next scroll
                // retries it: if page 2 fails, receivedPage returns to 1 and the next request asks
                // for page 2 again.
                if (response.getlist().size() > 0) {
                    list.addAll(response.getlist());
                    facilityAdapter.notifyDataSetChanged();
                } else {
                    receivedEmptyPage = true;
                }
            } else {
                receivedPage--;
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
            isRequestingNewPage = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Clears focus from the search bar each time the fragment resumes.
        vSearch.removeFocus();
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

}
