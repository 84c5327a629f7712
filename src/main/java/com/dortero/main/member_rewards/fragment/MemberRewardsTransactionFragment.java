/*
 * Shows the member's reward transactions as a list that is fetched page by page, asking for the
 * next page when the user scrolls to the bottom. The view is built once and cached. bindData sets
 * up the adapter over transactionList and fires the first request. The request method queues a
 * background job with a page index and 10. The response handler appends the returned records,
 * updates the point total and clears the in-flight flag. Three fields shared by the request and
 * response paths keep only one request running at a time and stop paging after an empty page.
 */
package com.dortero.main.member_rewards.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardTransactionInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.GetMemberRewardTransactionListForMemberJob;
import com.dortero.main.infrastructure.response.GetMemberRewardTransactionListForMemberResponse;
import com.dortero.main.member_rewards.adapter.MemberRewardsTransactionIndexAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberRewardsTransactionFragment extends DorteroFragment {

    public static final String INFO_KEY = "MemberRewardsTransactionFragment";

    View toolbar;
    ViewGroup toolbarFrame;

    private RecyclerView rvTransactions;

    MemberRewardsTransactionIndexAdapter memberRewardsTransactionIndexAdapter;

    /**
     * Backing list shared with the adapter. The response handler appends to it in place and never
     * replaces it.
     */
    List<MemberRewardTransactionInfoView> transactionList = new ArrayList<>();

    /**
     * Paging state. receivedPage is the index of the last page requested and starts at -1, so the
     * first request asks for page 0. isRequestingNewPage blocks overlapping requests. Once
     * receivedEmptyPage is true, this instance makes no further requests.
     */
    private int receivedPage = -1;
    private boolean isRequestingNewPage = false;
    private boolean receivedEmptyPage = false;

    public static MemberRewardsTransactionFragment newInstance() {
        MemberRewardsTransactionFragment fragment = new MemberRewardsTransactionFragment();
        return fragment;
    }

    //native override methods
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view, savedView = null;
        // Later calls get the cached view, so the toolbar is added and the first page requested
        // only once per instance.
        if (this.savedView != null){
            return this.savedView;
        }
        retrieveArgments();

        view = inflater.inflate(R.layout.member_reward_transaction, container,false);
        savedView=view;

        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_detail_rewards_transaction_title));

        initView(view);
        bindData();
        bindEvent();

        this.savedView=savedView;

        return savedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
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
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    //private methods
    private void retrieveArgments(){
        getArguments();
    }

    private void initView(View view){
        rvTransactions = (RecyclerView) view.findViewById(R.id.rv_transactions);
    }

    private void bindData(){
        // The null check keeps the adapter and scroll listener from being wired twice; if they
        // already exist, only a redraw is requested. In both cases a page request follows.
        if (memberRewardsTransactionIndexAdapter==null){
            rvTransactions.setLayoutManager(new LinearLayoutManager(getContext()));
            memberRewardsTransactionIndexAdapter = new MemberRewardsTransactionIndexAdapter(getActivity(), transactionList);
            rvTransactions.setAdapter(memberRewardsTransactionIndexAdapter);
            rvTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // load the next page once the list is scrolled to the bottom
                    if (!recyclerView.canScrollVertically(1)){
                        requestGetMemberRewardTransactionListForMember();
                    }
                }
            });
        } else {
            memberRewardsTransactionIndexAdapter.notifyDataSetChanged();
        }
        requestGetMemberRewardTransactionListForMember();
    }

    private void requestGetMemberRewardTransactionListForMember(){
        // A new criteria object is sent with each request, and nothing is set on it here.
        SearchMemberRewardTransactionInfo info = new SearchMemberRewardTransactionInfo();
        // Worked through: the first call moves receivedPage from -1 to 0 and asks for page 0.
        // Calls made while that request runs are dropped. After the reply, a bottom scroll asks
        // for page 1.
        if(!isRequestingNewPage && !receivedEmptyPage) {
            receivedPage++;
            isRequestingNewPage = true;
            jobManager.addJobInBackground(new GetMemberRewardTransactionListForMemberJob(info, receivedPage, 10L));
        }
    }

    private void bindEvent(){}

    //eventbus methods
    //invoke by request
    public void onEventMainThread(GetMemberRewardTransactionListForMemberResponse response) {
        // Dismisses any progress dialog before the result is handled.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // A non-empty page is appended, and the member's point total goes to both the adapter
            // and the app-wide data singleton. An empty page marks the end, so no further pages
            // are requested.
            if (response.getlist().size() > 0){
                transactionList.addAll(response.getlist());
                memberRewardsTransactionIndexAdapter.setMemberPointTotal(response.getmember_total_point());
                DorteroDataSingleton.getInstance().setRewardPoints(response.getmember_total_point());
            } else {
                receivedEmptyPage = true;
            }
        } else {
            // On failure the error is shown and receivedPage steps back, so the next request asks
            // for the same page again. For example, if page 2 fails, receivedPage returns to 1 and
            // the next scroll asks for page 2.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            receivedPage--;
        }
        // Cleared on every path, success or failure, so the next bottom scroll can start another
        // request.
        isRequestingNewPage = false;
    }
}
