/*
 * Shows member rewards as two swipeable tabs, reward items and transactions, each backed by a
 * child fragment, and passes event-bus messages on to them. onCreateView builds the view once, and
 * bindData then creates both children, wires them to the pager and tab strip, and gives each child
 * a new search-criteria object. The fragment keeps those criteria objects and shares them with the
 * children by reference. Search-bar events write a keyword into them, filter results replace them,
 * and the matching child is handed the object again and told to search or filter. Taps on items
 * and transactions open a detail screen, and a successful redemption reloads the transaction list.
 */
package com.dortero.main.member_rewards.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortero.component.common.adapter.NavTabAdapter;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRedemption;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.member_rewards.eventbus.MemberRewardDetailTransactionEvent;
import com.dortero.main.member_rewards.eventbus.MemberRewardFilterEvent;
import com.dortero.main.member_rewards.eventbus.MemberRewardRedeemSuccessEvent;
import com.dortero.main.member_rewards.eventbus.MemberRewardsEvent;
import com.dortero.main.member_rewards.eventbus.MemberTransactionFilterEvent;
import com.dortero.main.member_rewards.model.MemberRewardItemType;
import com.dortero.main.member_rewards.model.MemberRewardsDetailInfo;
import com.dortero.main.member_rewards.utils.MemberRewardsUtils;
import com.dortero.main.search.SearchBarEvent;

import hk.com.elsafen.baselibrary.CommonFunction;

public class MemberRewardsIndexFragment extends DorteroFragment {

    public final String INFO_KEY = "MemberRewardsIndexFragment";

    private TabLayout tabNav;
    private TabItem tabRewardItem;
    private TabItem tabTransaction;
    private ViewPager2 viewPager;

    /**
     * Toolbar comes from the core service and is added to the layout's toolbar frame; onCreateView
     * casts it to SimpleTitleBar to set the title.
     */
    View toolbar;
    ViewGroup toolbarFrame;

    NavTabAdapter navTabAdapter;
    /**
     * Child pages are kept here so the event handlers can call them directly. They are created in
     * bindData, so every handler that uses them needs bindData to have run first.
     */
    MemberRewardsFragment rewardItemFragment;
    MemberTransactionFragment transactionFragment;

    /**
     * Starting page of the pager. This class never assigns it, so it stays 0 and the reward items
     * tab opens first.
     */
    int selectedTabPosition;

    /**
     * Current search criteria for each tab. The same object is held here and by the child
     * fragment, so a keyword set by a search is kept alongside any filter choices already in it.
     * Filter events swap in a new object.
     */
    SearchMemberRedemption searchMemberRedemption;
    SearchMemberRewardInfo searchMemberRewardInfo;

    public static MemberRewardsIndexFragment newInstance() {
        MemberRewardsIndexFragment fragment = new MemberRewardsIndexFragment();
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
        // Fragment-level cache of the built view. A later call returns the existing view as is, so
        // event-bus registration, toolbar insertion and child creation below run only once per
        // instance.
        if (this.savedView != null){
            return this.savedView;
        }
        // Registration comes after the cache check, so returning the cached view never registers
        // twice.
        eventBus.register(this);
        setUnregisterEventBusOnPause(false);

        retrieveArgments();

        view = inflater.inflate(R.layout.member_rewards_index, container,false);
        savedView=view;

        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_rewards_title));

        // Order matters here. initView finds the pager and tab strip that bindData configures, and
        // bindData creates the children that receive the criteria objects.
        initView(view);
        bindData();
        bindEvent();

        // The local savedView shadows the field. It is copied across here so that the next call
        // returns this view.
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
    private void retrieveArgments(){}

    private void initView(View view){
        tabNav = (TabLayout) view.findViewById(R.id.tab_nav);
        tabRewardItem = (TabItem) view.findViewById(R.id.tab_reward_item);
        tabTransaction= (TabItem) view.findViewById(R.id.tab_transaction);
        viewPager= (ViewPager2) view.findViewById(R.id.view_pager);
    }

    private void bindData(){

        // Pages appear in the order they are added. The reward items fragment is position 0 and
        // the transactions fragment is position 1, which matches the tab titles set in the
        // mediator below.
        navTabAdapter = new NavTabAdapter(this, getContext());

        rewardItemFragment = MemberRewardsFragment.newInstance();
        navTabAdapter.addFragment(rewardItemFragment);

        transactionFragment = MemberTransactionFragment.newInstance();
        navTabAdapter.addFragment(transactionFragment);

        viewPager.setAdapter(navTabAdapter);
        viewPager.setCurrentItem(selectedTabPosition);
        // With only two pages, a limit of 2 also keeps the page beside the visible one built, so
        // both children stay alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        new TabLayoutMediator(tabNav, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions 0 and 1 follow the adapter order; any other position gets no text.
                switch (position)
                {
                    case 0:
                        tab.setText(getString(R.string.member_rewards_reward_item));
                        break;

                    case 1:
                        tab.setText(getString(R.string.member_rewards_transaction));
                        break;
                }
            }
        }).attach();

        // Runs after both children exist, because each init call passes its new criteria object
        // straight to its child.
        initRewardSearchInfo();
        initTransactionSearchInfo();
    }

    private void initRewardSearchInfo(){
        searchMemberRewardInfo = new SearchMemberRewardInfo();
        rewardItemFragment.setSearchMemberRewardInfo(searchMemberRewardInfo);
    }

    private void initTransactionSearchInfo(){
        searchMemberRedemption = new SearchMemberRedemption();
        transactionFragment.setSearchMemberRedemption(searchMemberRedemption);
    }

    private void bindEvent(){}

    //eventbus methods
    public void onEventMainThread(SearchBarEvent event) {
        // Ignored unless the core service reports this fragment as the top one. The unique ID then
        // tells which tab's search bar sent the event, and other IDs and event types fall through
        // untouched.
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            if(event.getUniqueID().equals("member_rewards_items")) {
                switch (event.getEventType()) {
                    case Filter:
                        // Opens the filter screen in a new activity with the current criteria. The
                        // MemberRewardFilterEvent handler below applies any result that comes
                        // back.
                        MemberRewardFilterFragment fragment = MemberRewardFilterFragment.newInstance(searchMemberRewardInfo);
                        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
                        break;

                    case Search_Submit:
                        //use keyword to search
                        searchMemberRewardInfo.setkeyword(event.getSearchText());
                        // The keyword goes into the shared criteria, so filter choices already set
                        // are kept. The object is then passed to the child again before the search
                        // runs.
                        rewardItemFragment.setSearchMemberRewardInfo(searchMemberRewardInfo);
                        rewardItemFragment.performSearch();
                        break;
                }
            } else if(event.getUniqueID().equals("member_rewards_transactions")) {
                switch (event.getEventType()) {
                    case Filter:
                        MemberTransactionFilterFragment fragment = MemberTransactionFilterFragment.newInstance(searchMemberRedemption);
                        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
                        break;

                    case Search_Submit:
                        //use keyword to search
                        searchMemberRedemption.setkeyword(event.getSearchText());
                        transactionFragment.setSearchMemberRedemption(searchMemberRedemption);
                        // Unlike the reward tab, the transaction search also receives the event
                        // itself.
                        transactionFragment.performSearch(event);
                        break;
                }
            }
        }
    }
    /**
     * Unlike the search-bar handler, this one has no top-fragment check. A null info leaves the
     * current criteria and list alone. Otherwise the returned object replaces the stored one, so
     * later keyword searches write into it.
     */
    public void onEventMainThread(MemberRewardFilterEvent event){
        //load new data
        if(event.getInfo() != null){
            searchMemberRewardInfo = event.getInfo();
            rewardItemFragment.setSearchMemberRewardInfo(searchMemberRewardInfo);
            rewardItemFragment.performFilter();
        }
    }

    /**
     * Same flow as the reward filter handler, for the transactions tab. A null info is ignored;
     * otherwise the returned criteria replace the stored ones before the list is filtered.
     */
    public void onEventMainThread(MemberTransactionFilterEvent event){
        //load new data
        if(event.getInfo() != null) {
            searchMemberRedemption = event.getInfo();
            transactionFragment.setSearchMemberRedemption(searchMemberRedemption);
            transactionFragment.performFilter();
        }
    }


    public void onEventMainThread(MemberRewardsEvent event){
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            // Converts the event's view into MemberRewardItemInfoViewBase by serialising it to
            // JSON and parsing it back, so the detail screen gets an object of that type built
            // from the same fields.
            MemberRewardItemInfoViewBase view = CommonFunction.fromJson(CommonFunction.toJson(event.getView()), MemberRewardItemInfoViewBase.class);

            // A plain reward item has no redemption, so the detail info carries null for it and
            // the Normal type.
            MemberRewardsDetailInfo info = new MemberRewardsDetailInfo(view, null, MemberRewardItemType.Normal);
            MemberRewardsDetailFragment fragment = MemberRewardsDetailFragment.newInstance(info);
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
        }
    }

    public void onEventMainThread(MemberRewardDetailTransactionEvent event){
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            // For a transaction, the detail screen gets the reward item held inside the
            // redemption, the redemption itself, and a type that MemberRewardsUtils works out from
            // the redemption.
            MemberRewardsDetailFragment fragment = MemberRewardsDetailFragment.newInstance(new MemberRewardsDetailInfo(event.getInfo().getmember_reward_item(), event.getInfo(), MemberRewardsUtils.getRewardItemTypeByRedemptionView(event.getInfo())));
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
        }
    }

    public void onEventMainThread(MemberRewardRedeemSuccessEvent event){
        // There is no top-fragment check here, so the transaction list reloads whenever this event
        // arrives.
        transactionFragment.refreshListing();
    }
}
