/*
 * Shows one member reward item with its redemption state and the member's point total, and lets
 * the member redeem the item. The reward item, redemption view and item type are read from the
 * JSON argument into memberRewardsDetailInfo, which every handler updates. The first view creation
 * queues background jobs for the item, the redemption (only when one exists) and the current
 * points. Each job's response arrives in an onEventMainThread handler that updates
 * memberRewardsDetailInfo, rewardList and the adapter. Item and redemption updates are then posted
 * on the event bus so other screens can refresh their own copies.
 */
package com.dortero.main.member_rewards.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.GetCurrentMemberRewardPointJob;
import com.dortero.main.infrastructure.job.GetMemberRedemptionForMemberJob;
import com.dortero.main.infrastructure.job.GetMemberRewardItemForMemberJob;
import com.dortero.main.infrastructure.job.RedeemRewardItemForMemberJob;
import com.dortero.main.infrastructure.response.GetCurrentMemberRewardPointResponse;
import com.dortero.main.infrastructure.response.GetMemberRedemptionForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRewardItemForMemberResponse;
import com.dortero.main.infrastructure.response.RedeemRewardItemForMemberResponse;
import com.dortero.main.member_rewards.adapter.MemberRewardsDetailsIndexAdapter;
import com.dortero.main.member_rewards.eventbus.MemberRedemptionUpdateListingEvent;
import com.dortero.main.member_rewards.eventbus.MemberRewardRedeemSuccessEvent;
import com.dortero.main.member_rewards.eventbus.MemberRewardsUpdateListingEvent;
import com.dortero.main.member_rewards.model.MemberRewardItemType;
import com.dortero.main.member_rewards.model.MemberRewardsDetailInfo;
import com.dortero.main.member_rewards.utils.MemberRewardsUtils;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MemberRewardsDetailFragment extends DorteroFragment {
    /**
     * Bundle key for the JSON form of the MemberRewardsDetailInfo passed to newInstance.
     */
    public static final String INFO_KEY = "MemberRewardsDetailFragment";

    View toolbar;
    ViewGroup toolbarFrame;

    private RecyclerView rvMemberRewards;
    private PrimaryButtonView vRedeem;
    private SwipeRefreshLayout vSwipeRefresh;

    /**
     * Created once in bindData; it holds rewardList itself, so handlers change that list in place
     * and then notify the adapter.
     */
    MemberRewardsDetailsIndexAdapter memberRewardsDetailsIndexAdapter;
    MemberRewardsDetailInfo memberRewardsDetailInfo;

    /**
     * Holds exactly one entry after retrieveArgments: the reward item at index 0, which the
     * response handlers replace with set(0, ...).
     */
    List<MemberRewardItemInfoViewBase> rewardList = new ArrayList<>();

    /**
     * Serializes the info to JSON so it survives as a plain string in the arguments; with null
     * info the bundle is left without the key.
     */
    public static MemberRewardsDetailFragment newInstance(MemberRewardsDetailInfo memberRewardsDetailInfo) {

        MemberRewardsDetailFragment fragment = new MemberRewardsDetailFragment();

        Bundle args = new Bundle();

        if (memberRewardsDetailInfo != null)
            args.putString(INFO_KEY, CommonFunction.toJson(memberRewardsDetailInfo));

        fragment.setArguments(args);
        return fragment;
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

        // The cached view is reused so the toolbar, adapter and initial job requests are set up
        // only on the first creation.
        if (savedView != null) {
            view = savedView;

        } else {
            // Must run before bindData, which reads memberRewardsDetailInfo and hands rewardList
            // to the adapter.
            retrieveArgments();
            view = inflater.inflate(R.layout.member_rewards_details, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_rewards_details_title));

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
     * Parses the JSON argument back into memberRewardsDetailInfo and seeds rewardList. Only a
     * non-null result adds an entry, and the later set(0, ...) calls need that entry to exist.
     */
    private void retrieveArgments() {
        Bundle bundle = getArguments();

        if (bundle != null) {

            memberRewardsDetailInfo =
                    CommonFunction.fromJson(bundle.getString(INFO_KEY), MemberRewardsDetailInfo.class);

            if (memberRewardsDetailInfo != null)
                rewardList.add(0, memberRewardsDetailInfo.getMemberRewardItemInfoViewBase());

        }
    }

    private void initView(View view) {

        rvMemberRewards = view.findViewById(R.id.rv_member_rewards);
        vRedeem = view.findViewById(R.id.v_redeem);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);

    }

    /**
     * Wires the list to the adapter, labels the redeem button and sets it up for the current item
     * type. It then queues the item request, the redemption request if a redemption view exists,
     * and the points request.
     */
    private void bindData() {
        if (memberRewardsDetailsIndexAdapter == null) {
            rvMemberRewards.setLayoutManager(new LinearLayoutManager(getContext()));

            memberRewardsDetailsIndexAdapter = new MemberRewardsDetailsIndexAdapter(getActivity(), rewardList, memberRewardsDetailInfo.getType());
            memberRewardsDetailsIndexAdapter.setMemberRedemptionView(memberRewardsDetailInfo.getRedemptionView());
            rvMemberRewards.setAdapter(memberRewardsDetailsIndexAdapter);
        } else {
            memberRewardsDetailsIndexAdapter.notifyDataSetChanged();
        }

        // This id is the one onEventMainThread(PrimaryButtonEvent) matches, so the two strings
        // must stay equal.
        vRedeem.setId("reward_details_redeem");
        vRedeem.setTitle(getString(R.string.member_rewards_details_redeem));

        updateViewByRewardItemType();
        requestMemberRewardItem();

        if (memberRewardsDetailInfo.getRedemptionView() != null) {
            requestGetMemberRedemptionForMember();
        }

        requestGetCurrentMemberRewardPoint();
    }

    /**
     * A pull-to-refresh reloads the item and redemption but not the point total; the item response
     * stops the spinner.
     */
    private void bindEvent() {
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMemberRewardItem();

                if (memberRewardsDetailInfo.getRedemptionView() != null) {
                    requestGetMemberRedemptionForMember();
                }
            }
        });
    }

    /**
     * Scanned_Code and Redeemed hide the redeem button and start building a QR code for the
     * redemption. Normal shows the button and builds no code.
     */
    private void updateViewByRewardItemType() {

        switch (memberRewardsDetailInfo.getType()) {
            case Scanned_Code:
                vRedeem.setVisibility(View.GONE);
                new generateQRCode().execute(getRewardQRCodeStr());
                break;
            case Redeemed:
                vRedeem.setVisibility(View.GONE);
                new generateQRCode().execute(getRewardQRCodeStr());
                break;
            case Normal:
                vRedeem.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a JSON object with a "type" of MEMBER_REDEMPTION_ID and the redemption's
     * member_redemption_id. For example, id 42 gives an object holding those two keys with 42 as
     * the id. Any exception is printed and null is returned.
     */
    private String getRewardQRCodeStr() {

        String qrCodeStr = null;

        try {
            JSONObject qrCodeJSON = new JSONObject();
            qrCodeJSON.put("type", "MEMBER_REDEMPTION_ID");
            qrCodeJSON.put("member_redemption_id", memberRewardsDetailInfo.getRedemptionView().getmember_redemption_id());
            qrCodeStr = qrCodeJSON.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return qrCodeStr;
    }

    private void requestMemberRewardItem() {
        jobManager.addJobInBackground(new GetMemberRewardItemForMemberJob(memberRewardsDetailInfo.getMemberRewardItemInfoViewBase().getmember_reward_item_id()));
    }

    private void requestGetMemberRedemptionForMember() {
        jobManager.addJobInBackground(new GetMemberRedemptionForMemberJob(memberRewardsDetailInfo.getRedemptionView().getmember_redemption_id()));
    }

    private void requestGetCurrentMemberRewardPoint() {
        jobManager.addJobInBackground(new GetCurrentMemberRewardPointJob());
    }

    /**
     * The progress dialog shown here is cancelled by the redeem response handler.
     */
    private void requestRedeemRewardItemForMember() {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new RedeemRewardItemForMemberJob(memberRewardsDetailInfo.getMemberRewardItemInfoViewBase().getmember_reward_item_id()));
    }

    /**
     * Every primary button event is delivered here, so only the button whose id was set in
     * bindData triggers a redeem.
     */
    public void onEventMainThread(PrimaryButtonEvent event) {
        if (event.getId().equals("reward_details_redeem")) {
            requestRedeemRewardItemForMember();
        }
    }

    /**
     * Stops the refresh spinner whatever the outcome. On success the item replaces the entry at
     * index 0, and the full view is posted so the listing can swap in its matching item.
     */
    public void onEventMainThread(GetMemberRewardItemForMemberResponse response) {
        vSwipeRefresh.setRefreshing(false);

        if (response.getsuccess()) {
            MemberRewardItemInfoView memberRewardItemInfoView = response.getmember_reward_item();

            // Round-trips the response object through JSON to turn it into the base type the
            // adapter list holds, keeping only the fields that type maps.
            MemberRewardItemInfoViewBase item =
                    CommonFunction.fromJson(CommonFunction.toJson(memberRewardItemInfoView),
                            MemberRewardItemInfoViewBase.class);

            memberRewardsDetailInfo.setMemberRewardItemInfoViewBase(item);
            rewardList.set(0, item);

            memberRewardsDetailsIndexAdapter.notifyDataSetChanged();
            InjectionSingleton.getEventBus().post(new MemberRewardsUpdateListingEvent(memberRewardItemInfoView));

        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Derives the item type from the new redemption and gives it and the redemption to the
     * adapter. memberRewardsDetailInfo keeps its stored type, so the redeem button visibility and
     * QR code are left unchanged here.
     */
    public void onEventMainThread(GetMemberRedemptionForMemberResponse response) {
        if (response.getsuccess()) {

            MemberRewardItemType memberRewardItemType =
                    MemberRewardsUtils.getRewardItemTypeByRedemptionView(response.getmember_redemption());

            MemberRedemptionView memberRedemptionView = response.getmember_redemption();

            memberRewardsDetailInfo.setRedemptionView(memberRedemptionView);
            memberRewardsDetailsIndexAdapter.setMemberRedemptionView(memberRedemptionView);
            memberRewardsDetailsIndexAdapter.setMemberRewardItemType(memberRewardItemType);

            InjectionSingleton.getEventBus().post(new MemberRedemptionUpdateListingEvent(response.getmember_redemption()));

        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels the progress dialog on any result and passes the member's total points to the
     * adapter on success.
     */
    public void onEventMainThread(GetCurrentMemberRewardPointResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            memberRewardsDetailsIndexAdapter.setMyPoints(response.getmember_total_point());
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the item, list entry, redemption and type in memberRewardsDetailInfo are all
     * replaced before updateViewByRewardItemType runs. That order makes it switch on the new type
     * and, for a redeemed type, encode the new redemption id. The returned point total also goes
     * to the adapter.
     */
    public void onEventMainThread(RedeemRewardItemForMemberResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {

            MemberRewardItemType memberRewardItemType =
                    MemberRewardsUtils.getRewardItemTypeByRedemptionView(response.getmember_redemption());

            memberRewardsDetailInfo.setMemberRewardItemInfoViewBase(response.getmember_redemption().getmember_reward_item());
            rewardList.set(0, memberRewardsDetailInfo.getMemberRewardItemInfoViewBase());
            memberRewardsDetailInfo.setRedemptionView(response.getmember_redemption());
            memberRewardsDetailInfo.setType(memberRewardItemType);

            memberRewardsDetailsIndexAdapter.setMyPoints(response.getmember_total_point());
            memberRewardsDetailsIndexAdapter.setMemberRedemptionView(response.getmember_redemption());
            memberRewardsDetailsIndexAdapter.setMemberRewardItemType(memberRewardItemType);

            updateViewByRewardItemType();

            InjectionSingleton.getEventBus().post(new MemberRewardRedeemSuccessEvent(response.getmember_redemption()));

        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders the QR bitmap from the first string argument off the main thread, then hands it to
     * the adapter in onPostExecute, which runs on the main thread.
     */
    private class generateQRCode extends AsyncTask<String, String, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... contents) {
            return DorteroCommonFunction.generateQRCode(contents[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            memberRewardsDetailsIndexAdapter.setBitmap(bitmap);
        }
    }


}
