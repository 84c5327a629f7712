/*
 * Shows the signed-in member home: a title bar that greets the user by preferred name and has a QR
 * scanner button, and a list in which HomeIndexAdapter shows news, questionnaires, events, posts,
 * facilities, rewards and two unread counts. The view is built once and cached in savedView, and
 * the fragment registers on the event bus at that moment. A GetMemberMainScreenJob is queued on
 * resume, on pull-to-refresh, on notification updates and on received pushes; on success the
 * response handler replaces all seven lists and sets both counts. Post, facility and reward events
 * open a detail screen in a new activity, but only while this fragment is on top.
 */
package com.dortero.main.home.fragment;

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

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.adapter.HomeIndexAdapter;
import com.dortero.main.home.eventbus.PostHomeEvent;
import com.dortero.main.hub_facility.eventbus.FacilityEvent;
import com.dortero.main.hub_facility.fragment.FacilityDetailFragment;
import com.dortero.main.infrastructure.job.GetMemberMainScreenJob;
import com.dortero.main.infrastructure.response.GetMemberMainScreenResponse;
import com.dortero.main.member_rewards.eventbus.MemberRewardsEvent;
import com.dortero.main.member_rewards.fragment.MemberRewardsDetailFragment;
import com.dortero.main.member_rewards.model.MemberRewardItemType;
import com.dortero.main.member_rewards.model.MemberRewardsDetailInfo;
import com.dortero.main.notification.eventbus.ReceivedPushEvent;
import com.dortero.main.notification.eventbus.UpdateNotificationEvent;
import com.dortero.main.post.fragment.PostDetailFragment;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends DorteroFragment {
    HomeIndexAdapter homeIndexAdapter;
    View toolbar;
    ViewGroup toolbarFrame;
    int totalUnreadCount;
    /**
     * One list per content type. Each is cleared and refilled on success, so the adapter keeps
     * receiving the same list objects.
     */
    List<WebsiteNewsView> newsList = new ArrayList<>();
    List<QuestionnaireTemplateInfoView> questionnaireTemplateList = new ArrayList<>();
    List<QuestionnaireResponseInfoView> questionnaireResponseList = new ArrayList<>();
    List<EventInfoView> eventList = new ArrayList<>();
    List<PostInfoView> postList = new ArrayList<>();
    List<FacilityInfoView> facilityList = new ArrayList<>();
    List<MemberRewardItemInfoView> memberRewardList = new ArrayList<>();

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
        View view = null;
        if(savedView != null)
        {
            view = savedView;
        }
        else {
            // Registration happens only on the first build of the view, which savedView guards, so
            // it never happens twice. Because the base class is told not to unregister on pause,
            // the handlers below check isTopFragment themselves.
            setUnregisterEventBusOnPause(false);
            eventBus.register( this);
            retrieveArgments();
            view = inflater.inflate(R.layout.member_home, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setRightButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.qr_code_icon));
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.home_title, DorteroDataSingleton.getInstance().getUser().getpreferred_name()));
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
        // A reload on resume shows the progress dialog; swipe reloads and push reloads pass false.
        requestMemberMainScreen(true);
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
    private void initView(View view)
    {
        rvHome = view.findViewById(R.id.rv_home);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);
    }
    private void bindData()
    {
        // The adapter is created, attached and given a layout manager only once; later calls only
        // ask it to redraw.
        if(homeIndexAdapter == null) {
            rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
            homeIndexAdapter = new HomeIndexAdapter(getActivity());
            rvHome.setAdapter(homeIndexAdapter);
        }
        else
        {
            homeIndexAdapter.notifyDataSetChanged();
        }
    }
    private void bindEvent()
    {
        ((SimpleTitleBar) toolbar).setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button of the title bar is wired here, and it opens the QR
                // scanner that the base class provides.
                showQRCodeScanner();
            }
        });
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMemberMainScreen(false);
            }
        });
    }

    private void requestMemberMainScreen(boolean isShowDialog)
    {
        // Only the dialog depends on the flag; the job is queued either way, and the response
        // handler cancels the dialog even when none was shown.
        if(isShowDialog)
        DorteroCommonFunction.showProgressDialog(getContext());
        GetMemberMainScreenJob getMemberMainScreenJob = new GetMemberMainScreenJob();
        jobManager.addJobInBackground(getMemberMainScreenJob);
    }

    public void onEventMainThread(GetMemberMainScreenResponse response)
    {
        // The dialog and the swipe spinner are stopped before success is checked, so a failed
        // response also ends the loading state.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        vSwipeRefresh.setRefreshing(false);
        if(response.getsuccess()) {
            // All seven lists are cleared before the addAll calls, so each response replaces the
            // previous content instead of adding to it; for example, 4 old posts and a response
            // with 1 leave 1.
            newsList.clear();
            questionnaireTemplateList.clear();
            questionnaireResponseList.clear();
            eventList.clear();
            postList.clear();
            facilityList.clear();
            memberRewardList.clear();

            newsList.addAll(response.getnews_list());
            questionnaireTemplateList.addAll(response.getquestionnaire_list());
            questionnaireResponseList.addAll(response.getquestionnaire_results());
            eventList.addAll(response.getevent_list());
            postList.addAll(response.getpost_list());
            facilityList.addAll(response.getfacility_list());
            memberRewardList.addAll(response.getreward_item_list());

            // The two unread totals are cast to int and passed to the adapter separately from the
            // lists.
            homeIndexAdapter.setUnreadNotificationCount((int)response.gettotal_unread_count());
            homeIndexAdapter.setUnreadMessageCount((int)response.gettotal_message_unread_count());

            homeIndexAdapter.setNewsList(newsList);
            homeIndexAdapter.setEventList(eventList);
            homeIndexAdapter.setPostList(postList);
            homeIndexAdapter.setQuestionnaireTemplateList(questionnaireTemplateList);
            homeIndexAdapter.setQuestionnaireResponseList(questionnaireResponseList);
            homeIndexAdapter.setFacilityList(facilityList);
            homeIndexAdapter.setMemberRewardsList(memberRewardList);
        }
        else
        {
            // On failure the server's error text appears as a short toast, and the previous
            // content stays in the adapter.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }




    private void retrieveArgments()
    {

    }

    public void onEventMainThread(UpdateNotificationEvent unEvent)
    {
        // A notification update reloads the screen with the progress dialog shown.
        this.requestMemberMainScreen(true);
    }
    public void onEventMainThread(ReceivedPushEvent receivedPushEvent)
    {
        // An incoming push reloads the screen without a dialog, so counts and lists refresh
        // without blocking the screen.
        this.requestMemberMainScreen(false);
    }
    public void onEventMainThread(PostHomeEvent postHomeEvent)
    {
        // Acts only when this fragment is the top one, so the post event does not open a detail
        // screen while another screen is in front.
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this))
        {
            PostDetailFragment memberPostDetailFragment = PostDetailFragment.newInstance(postHomeEvent.getPostInfoView());
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberPostDetailFragment, null);
        }
    }
    public void onEventMainThread(FacilityEvent facilityEvent)
    {
        // Same top-fragment guard as for posts; the facility is passed with false as the second
        // argument of newInstance.
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            FacilityDetailFragment facilityDetailFragment = FacilityDetailFragment.newInstance(facilityEvent.getView(), false);
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityDetailFragment, null);
        }

    }

    public void onEventMainThread(MemberRewardsEvent memberRewardsEvent)
    {
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            // convert the event's item into the base type via a JSON round trip
            MemberRewardItemInfoViewBase view = CommonFunction.fromJson(CommonFunction.toJson(memberRewardsEvent.getView()), MemberRewardItemInfoViewBase.class);

            // The converted base item is wrapped with a null second value and the Normal item type
            // before the detail fragment is created.
            MemberRewardsDetailFragment memberRewardsDetailFragment = MemberRewardsDetailFragment.newInstance(new MemberRewardsDetailInfo(view, null, MemberRewardItemType.Normal));
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberRewardsDetailFragment, null);
        }

    }

    /**
     * View references filled by initView; they point into the cached savedView.
     */
    private RecyclerView rvHome;
    private SwipeRefreshLayout vSwipeRefresh;


    /**
     * Overridden with an empty body and no call to super, so the base class's back handling does
     * not run for this screen.
     */
    @Override
    public void handleBackPressed() {

    }
}
