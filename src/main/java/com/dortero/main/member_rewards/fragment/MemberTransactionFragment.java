/*
 * Shows member redemption transactions in a paged RecyclerView with a search bar, a filter icon
 * and pull-to-refresh. On its first onCreateView it registers on the event bus, builds the list
 * and requests page 0. Scrolling to the bottom requests the next page of 10 through a background
 * job, and the response handler appends the results. receivedPage, isRequestingNewPage and
 * receivedEmptyPage allow one request at a time and stop paging after an empty page.
 * refreshListing resets them, and refreshPending drops a response that was in flight. A new filter
 * arrives through setSearchMemberRedemption and takes effect on performFilter.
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

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRedemption;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.GetMemberRedemptionListForMemberJob;
import com.dortero.main.infrastructure.response.GetMemberRedemptionListForMemberResponse;
import com.dortero.main.member_rewards.adapter.MemberRewardDetailTransactionAdapter;
import com.dortero.main.member_rewards.eventbus.MemberRedemptionUpdateListingEvent;
import com.dortero.main.search.SearchBarEvent;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class MemberTransactionFragment extends DorteroFragment {

    public static final String INFO_KEY = "MemberRewardsFragment";
    /**
     * Index of the last page requested. It starts at -1 so the first increment asks for page 0.
     */
    private int receivedPage = -1;
    /**
     * True from job submission until its response arrives. It blocks the repeated scroll callbacks
     * from sending duplicate requests.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set when a successful page comes back empty. It stops all further page requests until
     * refreshListing clears it.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when refreshListing runs while a page request is in flight, so that response is dropped
     * and page 0 is requested once it arrives.
     */
    private boolean refreshPending = false;

    View toolbar;
    ViewGroup toolbarFrame;
    private SwipeRefreshLayout vSwipeRefresh;
    private SearchBarFilterView vSearchBar;
    private RecyclerView rvTransactions;
    MemberRewardDetailTransactionAdapter memberRewardDetailTransactionAdapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and then notified,
     * never reassigned.
     */
    List<MemberRedemptionView> redemptionList = new ArrayList<>();

    SearchMemberRedemption searchMemberRedemption;

    public MemberTransactionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MemberTransactionFragment.
     */
    public static MemberTransactionFragment newInstance() {
        return new MemberTransactionFragment();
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
        View v;
        if (savedView != null) {
            v = savedView;
        } else {
            // Registration happens only with the first build of the view, because later calls
            // reuse savedView and skip this branch.
            eventBus.register(this);
            setUnregisterEventBusOnPause(false);
            retrieveArgments();

            v = inflater.inflate(R.layout.member_transaction_list,container,false);

            initView(v);
            bindData();
            bindEvent();
            savedView = v;

        }

        return v;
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


    /**************************** Fragment Logic  ****************************/
    private void retrieveArgments(){
        getArguments();
    }

    private void initView(View v){
        rvTransactions = v.findViewById(R.id.rv_transactions);
        vSearchBar = v.findViewById(R.id.v_search_bar);
        vSwipeRefresh = v.findViewById(R.id.v_swipe_refresh);
    }
    private void bindData(){
        vSearchBar.setUniqueID("member_rewards_transactions");

        // The adapter and scroll listener are created once. A later bind only tells the existing
        // adapter to redraw.
        if (memberRewardDetailTransactionAdapter == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvTransactions.setLayoutManager(layoutManager);
            memberRewardDetailTransactionAdapter = new MemberRewardDetailTransactionAdapter(getActivity(),redemptionList);

            rvTransactions.setAdapter(memberRewardDetailTransactionAdapter);

            rvTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    boolean canScroll;

                    canScroll = recyclerView.canScrollVertically(1);

                    // Load the next page once the list is scrolled down to its end
                    if (!canScroll) {
                        // canScrollVertically(1) is false at the bottom, and dy > 0 limits the
                        // load to downward scrolls. Repeated calls while a page is loading are
                        // absorbed by the request guard.
                        if (dy > 0) {
                            requestGetMemberRedemptionListForMember(false);
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }else{
            memberRewardDetailTransactionAdapter.notifyDataSetChanged();
        }

        // Loads page 0 with the current filter, which is null unless setSearchMemberRedemption was
        // called first.
        requestGetMemberRedemptionListForMember(false);
        updateFilterIcon();
    }

    private void bindEvent(){
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListing();
            }
        });
    }

    private void updateFilterIcon(){
        if(checkFilterEmpty())
            vSearchBar.setFilterDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter));
        else
            vSearchBar.setFilterDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter_active));
    }

    /**
     * Reports whether no filter field is set. A date string counts only when non-null and
     * non-empty, and either point bound counts when non-null. A null filter counts as empty.
     */
    private boolean checkFilterEmpty(){
        boolean isEmpty = true;

        if(searchMemberRedemption != null){
            if(searchMemberRedemption.getredeemed_date_from() != null && !searchMemberRedemption.getredeemed_date_from().isEmpty())
                isEmpty = false;

            if(searchMemberRedemption.getredeemed_date_to() != null && !searchMemberRedemption.getredeemed_date_to().isEmpty())
                isEmpty = false;

            if(searchMemberRedemption.getreward_point_from() != null)
                isEmpty = false;

            if(searchMemberRedemption.getreward_point_to() != null)
                isEmpty = false;
        }

        return isEmpty;
    }

    /**
     * Only stores the filter. The list reloads when performFilter or refreshListing runs.
     */
    public void setSearchMemberRedemption(SearchMemberRedemption searchMemberRed){
        this.searchMemberRedemption = searchMemberRed;
    }

    /**
     * Returns at once while a request is in flight or after an empty page. The page index is
     * incremented before the job is built, so after page 2 has loaded the next call asks for page
     * 3, 10 items per page.
     */
    private void requestGetMemberRedemptionListForMember(boolean showProgressDialog){
        if (isRequestingNewPage || receivedEmptyPage) return;

        receivedPage++;
        isRequestingNewPage = true;

        if (showProgressDialog)
            DorteroCommonFunction.showProgressDialog(getContext());

        jobManager.addJobInBackground(new GetMemberRedemptionListForMemberJob(searchMemberRedemption,receivedPage,10L));
    }

    /**
     * Clears the list and paging state so the next request is page 0. If a request is in flight,
     * the call below returns on the guard, so refreshPending makes the response handler issue the
     * page 0 request instead.
     */
    public void refreshListing() {
        redemptionList.clear();
        memberRewardDetailTransactionAdapter.notifyDataSetChanged();

        receivedPage = -1;
        receivedEmptyPage = false;
        if (isRequestingNewPage)
            refreshPending = true;

        requestGetMemberRedemptionListForMember(false);
        updateFilterIcon();
    }

    public void performFilter(){
        refreshListing();
        updateFilterIcon();
    }

    /**
     * The event's contents are not read. The listing reloads with the current filter.
     */
    public void performSearch(SearchBarEvent event){
        refreshListing();
    }

    public void onEventMainThread(MemberRedemptionUpdateListingEvent event){
        int pos = -1;

        // Finds the first entry whose redemption id matches and replaces it in place. With no
        // match the list is left unchanged.
        for (MemberRedemptionView member : redemptionList) {
            if(member.getmember_redemption_id().equals(event.getMemberRedemptionView().getmember_redemption_id())){
                pos = redemptionList.indexOf(member);
                break;
            }
        }

        if(pos != -1){
            redemptionList.set(pos,event.getMemberRedemptionView());
            memberRewardDetailTransactionAdapter.notifyDataSetChanged();
        }
    }

    /************************** Event Bus ***************************/
    public void onEventMainThread(GetMemberRedemptionListForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // A response that arrives after a refresh belongs to the old list. receivedPage is already
        // -1, so the new request asks for page 0. The swipe spinner keeps running until that next
        // response.
        if (refreshPending) {
            // This response belongs to the list before the refresh; drop it and load page 0.
            refreshPending = false;
            isRequestingNewPage = false;
            requestGetMemberRedemptionListForMember(false);
            return;
        }
        vSwipeRefresh.setRefreshing(false);

        if(response.getsuccess()) {
            // An empty successful page marks the end of the data, so scroll requests stop.
            if (response.getlist().size() > 0) {
                redemptionList.addAll(response.getlist());
                memberRewardDetailTransactionAdapter.notifyDataSetChanged();
            }else{
                receivedEmptyPage = true;
            }
        }
        else{
            Toast.makeText(getContext(),response.geterror(),Toast.LENGTH_SHORT).show();
            // Rolls the page index back after a failure, so the next scroll retries the same page.
            receivedPage--;
        }

        // Cleared after every success or failure, which lets the next scroll or refresh send a
        // request.
        isRequestingNewPage = false;
    }



}
