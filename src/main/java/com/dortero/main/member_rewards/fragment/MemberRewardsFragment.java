/*
 * Shows a paged, filterable list of the member's reward items, loading pages of 10 as the user
 * scrolls to the bottom. Three fields control paging: receivedPage, isRequestingNewPage and
 * receivedEmptyPage. Together they allow one request at a time and stop paging after an empty
 * page. A swipe refresh, filter or search clears the list and restarts at page 0, deferring the
 * restart if a request is still in flight. Item updates posted by the detail screen replace the
 * matching entry in place.
 */
package com.dortero.main.member_rewards.fragment;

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

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.GetMemberRewardItemListForMemberJob;
import com.dortero.main.infrastructure.response.GetMemberRewardItemListForMemberResponse;
import com.dortero.main.member_rewards.adapter.MemberRewardsAdapter;
import com.dortero.main.member_rewards.eventbus.MemberRewardsUpdateListingEvent;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class MemberRewardsFragment extends DorteroFragment {
    public static final String INFO_KEY = "MemberRewardsFragment";

    private RecyclerView rvMemberRewards;
    private SearchBarFilterView vSearchBar;
    private SwipeRefreshLayout vSwipeRefresh;

    /**
     * Filter criteria sent with every page request; null means no filter, and performFilter or
     * performSearch must run before a new value takes effect.
     */
    SearchMemberRewardInfo searchMemberRewardInfo;

    View toolbar;
    ViewGroup toolbarFrame;

    MemberRewardsAdapter memberRewardsAdapter;

    /**
     * Number of the last requested page; -1 means none yet, so the first request asks for page 0.
     */
    private int receivedPage = -1;
    /**
     * True while a page request is in flight; it blocks further requests until the response
     * handler clears it.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set when a successful page comes back empty, which ends paging until the listing is
     * refreshed.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when the listing is reset while a page request is in flight; that response is dropped
     * and page 0 is requested once it arrives.
     */
    private boolean refreshPending = false;

    List<MemberRewardItemInfoView> rewardItemList = new ArrayList<>();

    public static MemberRewardsFragment newInstance() {
        return new MemberRewardsFragment();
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

        if (savedView != null) {
            view = savedView;

        } else {
            // Registration happens only with the first inflated view, together with
            // setUnregisterEventBusOnPause(false).
            eventBus.register(this);
            setUnregisterEventBusOnPause(false);

            retrieveArgments();
            view = inflater.inflate(R.layout.member_rewards_list, container, false);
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

        vSearchBar.removeFocus();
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
        getArguments();
    }

    private void initView(View view) {

        rvMemberRewards = view.findViewById(R.id.rv_member_rewards);
        vSearchBar = view.findViewById(R.id.v_search_bar);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);

    }

    private void bindData() {
        vSearchBar.setUniqueID("member_rewards_items");

        if (memberRewardsAdapter == null) {
            rvMemberRewards.setLayoutManager(new LinearLayoutManager(getContext()));

            memberRewardsAdapter = new MemberRewardsAdapter(getActivity(), rewardItemList, false);
            rvMemberRewards.setAdapter(memberRewardsAdapter);

            // Also fires when a short list cannot scroll at all; the guard in the request method
            // drops any repeat calls.
            rvMemberRewards.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // load the next page once the list can no longer scroll down
                    if (!recyclerView.canScrollVertically(1)) {
                        requestGetMemberRewardItemListForMember(false);
                    }
                }
            });

        } else {
            memberRewardsAdapter.notifyDataSetChanged();
        }


        requestGetMemberRewardItemListForMember(false);

        updateFilterIcon();
    }

    private void bindEvent() {
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListing();
            }
        });
    }

    private void updateFilterIcon() {
        vSearchBar.setFilterDrawable(
                checkFilterEmpty() ? ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter) : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active)
        );
    }

    /**
     * Any of point-from, point-to or a non-empty category id marks the filter active; a null info
     * object counts as empty.
     */
    private boolean checkFilterEmpty() {

        boolean isFilterEmpty = true;

        if (searchMemberRewardInfo != null) {

            isFilterEmpty = searchMemberRewardInfo.getreward_point_from() == null ? isFilterEmpty : false;
            isFilterEmpty = searchMemberRewardInfo.getreward_point_to() == null ? isFilterEmpty : false;
            isFilterEmpty = searchMemberRewardInfo.getreward_category_id() == null || searchMemberRewardInfo.getreward_category_id().isEmpty() ? isFilterEmpty : false;

        }

        return isFilterEmpty;
    }

    public void setSearchMemberRewardInfo(SearchMemberRewardInfo searchMemberRewardInfo) {
        this.searchMemberRewardInfo = searchMemberRewardInfo;
    }

    /**
     * Only one page may be pending, and none after an empty page. For example, with receivedPage
     * at 1 a call bumps it to 2 and asks for page 2 with a size of 10. A second call before the
     * response does nothing.
     */
    private void requestGetMemberRewardItemListForMember(boolean isFirstLoading) {

        if (!isRequestingNewPage && !receivedEmptyPage) {
            receivedPage++;
            isRequestingNewPage = true;

            if (isFirstLoading)
                DorteroCommonFunction.showProgressDialog(getContext());

            jobManager.addJobInBackground(new GetMemberRewardItemListForMemberJob(searchMemberRewardInfo, receivedPage, 10L));
        }
    }

    /**
     * Resets the list and paging state. If a request is in flight, refreshPending defers the new
     * page-0 request to the response handler. Otherwise the old page would be appended to the
     * cleared list, and the in-flight flag would block the new request.
     */
    private void refreshListing() {
        rewardItemList.clear();
        memberRewardsAdapter.notifyDataSetChanged();
        receivedPage = -1;
        receivedEmptyPage = false;
        if (isRequestingNewPage) {
            refreshPending = true;
        } else {
            requestGetMemberRewardItemListForMember(false);
        }

        updateFilterIcon();
    }

    public void performFilter() {
        refreshListing();
        updateFilterIcon();
    }

    public void performSearch() {
        refreshListing();
    }

    /**
     * Replaces the first entry whose member_reward_item_id matches the updated item; an update for
     * an item not loaded yet is ignored.
     */
    public void onEventMainThread(MemberRewardsUpdateListingEvent event) {

        int foundIndex = -1;

        for (MemberRewardItemInfoView model : rewardItemList) {
            if (model.getmember_reward_item_id().equals(event.getView().getmember_reward_item_id())) {
                foundIndex = rewardItemList.indexOf(model);
                break;
            }
        }

        if (foundIndex != -1) {
            rewardItemList.set(foundIndex, event.getView());
            memberRewardsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * If a refresh came in while this request was pending, the response is discarded and page 0 is
     * requested; the swipe spinner keeps running until that response. A failure steps receivedPage
     * back so the same page is asked for again. For example, a failed page 3 leaves 2, and the
     * next scroll requests 3.
     */
    public void onEventMainThread(GetMemberRewardItemListForMemberResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (refreshPending) {
            refreshPending = false;
            // Cleared before the call so the request guard lets the page-0 request through.
            isRequestingNewPage = false;
            requestGetMemberRewardItemListForMember(false);
            return;
        }
        vSwipeRefresh.setRefreshing(false);

        if (response.getsuccess()) {
            if (response.getlist().size() > 0) {
                rewardItemList.addAll(response.getlist());
                memberRewardsAdapter.notifyDataSetChanged();
            } else {
                receivedEmptyPage = true;
            }
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            receivedPage--;
        }

        isRequestingNewPage = false;

    }


}
