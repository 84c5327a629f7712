/*
 * Shows a paged list of the member's facilities, loaded by background jobs whose results come back
 * on the event bus. onCreateView builds the view once, attaches the adapter and a bottom-of-list
 * scroll listener, and asks for the first page; each later page is requested when scrolling
 * reaches the end. The paging fields are shared by the request method, refreshListing and the
 * response handler, and they allow at most one request in flight. A refresh empties the list and
 * restarts from page 0, postponing that request while an older one is still outstanding. Filter
 * criteria are set from outside through setSearchMemberFacilityInfo, and the filter icon shows
 * whether any criterion is set.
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
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.hub_facility.adapter.FacilityAdapter;
import com.dortero.main.infrastructure.job.GetFacilityListForMemberJob;
import com.dortero.main.infrastructure.response.GetFacilityListForMemberResponse;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class FacilityReservationFragment extends DorteroFragment {

    public final static String INFO_KEY = "FacilityReservationFragment";

    private SearchBarFilterView vSearch;
    private RecyclerView facilityReserveRv;

    private SwipeRefreshLayout vSwipeRefresh;

    SingleChoiceBottomDialogFragment optionDialogFragment;

    SearchMemberFacilityInfo searchMemberFacilityInfo = null;
    List<FacilityInfoView> list = new ArrayList<>();
    FacilityAdapter facilityAdapter;

    /**
     * Index of the last page asked for. It starts at -1 because the request method increments it
     * before sending, so the first request asks for page 0.
     */
    private int receivedPage = -1;
    /**
     * True from sending a job until its response is handled, which blocks a second concurrent
     * request.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set once a page arrives with no items; further requests are skipped until refreshListing
     * clears it.
     */
    private boolean receivedEmptyPage = false;
    // Set when refreshListing runs while a page request is in flight; that response is then
    // dropped and page 0 is requested instead.
    private boolean refreshPending = false;

    PostInfoView optionSelectedPost = null;

    public static FacilityReservationFragment newInstance() {
        FacilityReservationFragment f = new FacilityReservationFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view already exists it is returned as is, so the event bus registration, view
        // binding and first request below run only once per built view.
        if (savedView != null) {
            return savedView;
        }

        setUnregisterEventBusOnPause(false);
        eventBus.register(this);

        retrieveArgments();

        savedView = inflater.inflate(R.layout.facility_listing_reserve_fragment, container, false);
        initView(savedView);
        bindData();
        bindEvent();
        return savedView;
    }


    private void initView(View view) {
        vSearch = (SearchBarFilterView) view.findViewById(R.id.v_search);
        facilityReserveRv = (RecyclerView) view.findViewById(R.id.rv_facility_reserve);

        vSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.v_swipe_refresh);
    }

    private void bindData() {
        vSearch.setUniqueID("facility_reserve");

        // The adapter and scroll listener are created only once; when an adapter already exists,
        // the shared list is just redisplayed.
        if (facilityAdapter == null) {
            facilityReserveRv.setLayoutManager(new LinearLayoutManager(getContext()));
            facilityAdapter = new FacilityAdapter(getActivity(), list, false);
            facilityReserveRv.setAdapter(facilityAdapter);
            facilityReserveRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false at the bottom of the list. Repeated triggers
                    // there are harmless because the request method ignores calls while a page is
                    // loading or after an empty page.
                    if (!recyclerView.canScrollVertically(1)) {
                        requestFacilityListForMember(false);
                    }

                }
            });
        } else {
            facilityAdapter.notifyDataSetChanged();
        }

        // With receivedPage at -1 this asks for page 0, unless a request is already in flight.
        requestFacilityListForMember(false);
        updateFilterIcon();
    }


    private void bindEvent() {
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListing(false);
            }
        });
    }

    /**
     * Returns true when there are no criteria, or when all five criteria (both dates, category
     * ids, reservation status ids and attendance status ids) are null or empty.
     */
    private boolean checkFilterEmpty() {
        boolean isEmpty = true;

        if (searchMemberFacilityInfo != null) {
            if (searchMemberFacilityInfo.getreservation_start_date() != null && !searchMemberFacilityInfo.getreservation_start_date().isEmpty()) {
                isEmpty = false;
            }
            if (searchMemberFacilityInfo.getreservation_end_date() != null && !searchMemberFacilityInfo.getreservation_end_date().isEmpty()){
                isEmpty = false;
            }
            if (searchMemberFacilityInfo.getfacility_category_ids() != null && !searchMemberFacilityInfo.getfacility_category_ids().isEmpty()) {
                isEmpty = false;
            }
            if (searchMemberFacilityInfo.getreservation_status_ids() != null && searchMemberFacilityInfo.getreservation_status_ids().size() > 0){
                isEmpty = false;
            }
            if (searchMemberFacilityInfo.getattendance_status_ids() != null && searchMemberFacilityInfo.getattendance_status_ids().size() > 0){
                isEmpty = false;
            }
        }

        return isEmpty;
    }

    private void updateFilterIcon() {
        // Uses the plain icon when no filter criterion is set, and the active icon otherwise.
        vSearch.setFilterDrawable(checkFilterEmpty() ? ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter)
                : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active));
    }

    /**
     * Only stores the criteria. The list is reloaded when performFilter or performSearchSubmit is
     * called afterwards.
     */
    public void setSearchMemberFacilityInfo(SearchMemberFacilityInfo info) {
        searchMemberFacilityInfo = info;
    }

    public void performSearchSubmit() {
        refreshListing(false);
    }

    public void performFilter() {
        refreshListing(false);
        updateFilterIcon();
    }

    /**
     * Advances the page before sending, ten items per page. For example, after pages 0 and 1 have
     * loaded, receivedPage is 1 and the next call sends page 2. The optional progress dialog is
     * cancelled by the response handler.
     */
    private void requestFacilityListForMember(boolean showProgressDialog) {
        if (!isRequestingNewPage && !receivedEmptyPage) {
            receivedPage++;
            isRequestingNewPage = true;

            jobManager.addJobInBackground(
                    new GetFacilityListForMemberJob(searchMemberFacilityInfo, receivedPage, 10L)
            );

            if (showProgressDialog)
                DorteroCommonFunction.showProgressDialog(getContext());
        }
    }

    /**
     * Empties the shown list and resets paging. If a request is still running, its page would
     * belong to the old listing, so the new page-0 request is delayed until that response arrives.
     */
    public void refreshListing(boolean showProgressDialog) {
        list.clear();
        facilityAdapter.notifyDataSetChanged();

        receivedPage = -1;
        receivedEmptyPage = false;
        if (isRequestingNewPage) {
            refreshPending = true;
        } else {
            requestFacilityListForMember(showProgressDialog);
        }
        updateFilterIcon();
    }

    // ----------------- Event Bus -----------------

    public void onEventMainThread(GetFacilityListForMemberResponse event) {
        // Only responses whose search info has has_reservation_only set to true are handled here;
        // any other response of this type is ignored.
        if (event.getParam().getsearch_info().gethas_reservation_only() != null &&
                event.getParam().getsearch_info().gethas_reservation_only() == true) {
            // A response to a request sent before the last refresh is dropped.
            if (refreshPending) {
                // Clearing the in-flight flag first lets the request go through. Because
                // refreshListing set receivedPage to -1, this asks for page 0 with the current
                // criteria. The dialog and the refresh spinner stay up until that response is
                // handled.
                refreshPending = false;
                isRequestingNewPage = false;
                requestFacilityListForMember(false);
                return;
            }
            DorteroCommonFunction.cancelProgressDialog(getContext());
            vSwipeRefresh.setRefreshing(false);

            if (event.getsuccess()) {
                // A non-empty page is appended to the list. An empty page marks the end of the
                // listing, so scrolling stops requesting more pages.
                if (event.getlist().size() > 0) {
                    list.addAll(event.getlist());
                    facilityAdapter.notifyDataSetChanged();
                } else {
                    receivedEmptyPage = true;
                }
            } else {
                // On failure the page counter is rolled back so that the same page is retried. For
                // example, if page 3 fails, receivedPage returns to 2 and the next scroll asks for
                // page 3 again.
                receivedPage--;
                Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
            }
            // Cleared after every handled response, success or failure, so the next scroll or
            // refresh can send a request.
            isRequestingNewPage = false;
        }
    }
    // ----------------- Basic Fragment Method -----------------

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /**
     * Reads nothing; newInstance creates the fragment without arguments.
     */
    private void retrieveArgments() {

    }
}
