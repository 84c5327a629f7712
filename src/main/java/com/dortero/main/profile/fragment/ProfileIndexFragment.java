/*
 * Runs the profile tab: it shows a header with the member's details and a menu of items (reward
 * transactions, enrolled events, notifications, change password, logout). The view is built once
 * and kept in savedView, and the fragment registers itself on the event bus at that point.
 * bindData fills the header from the cached user and then queues a GetCurrentMemberProfileJob. The
 * matching response refreshes the shared user, the muted channel list and the header. Menu taps
 * arrive as MenuItemEvent and are dispatched by item ID, edit-profile and muted-channel events
 * trigger a fresh profile request, and logout goes through a confirmation dialog.
 */
package com.dortero.main.profile.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.MenuItemEvent;
import com.dortero.component.common.model.MenuItemInfo;
import com.dortero.component.common.view.MenuItemView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMuteNotificationChannelInfoView;
import com.dortero.component.profile.model.ProfileHeaderInfo;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.GetCurrentMemberProfileJob;
import com.dortero.main.infrastructure.job.LogoutMemberJob;
import com.dortero.main.infrastructure.response.GetCurrentMemberProfileResponse;
import com.dortero.main.infrastructure.response.LogoutMemberResponse;
import com.dortero.main.member_management.MemberManagementUtils;
import com.dortero.main.member_management.MemberType;
import com.dortero.main.member_rewards.fragment.MemberRewardsTransactionFragment;
import com.dortero.main.notification.fragment.NotificationFragment;
import com.dortero.main.profile.eventbus.EditProfileEvent;
import com.dortero.main.profile.view.ProfileHeaderView;
import com.dortero.main.settings.eventbus.UpdateMutedChannelsEvent;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileIndexFragment extends DorteroFragment {
    View toolbar;
    ViewGroup toolbarFrame;

    private ProfileHeaderView vProfileHeader;
    private MenuItemView vEnrolledEventItem;
    private MenuItemView vNotificationItem;
    private MenuItemView vChangePasswordItem;
    private MenuItemView vLogoutItem;
    private MenuItemView vRewardTransactionsItem;

    MenuItemInfo changePasswordInfo;
    MenuItemInfo logoutInfo;
    MenuItemInfo enrolledEventInfo;
    MenuItemInfo notificationInfo;
    MenuItemInfo rewardTransactionInfo;

    ProfileHeaderInfo profileHeaderInfo;
    HubMemberInfoView hubMemberInfoView;
    /**
     * Muted channels from the latest successful profile response; they are sent as JSON to the
     * settings screen when the toolbar's left button is tapped. The list stays empty until the
     * first response arrives.
     */
    List<SettingMuteNotificationChannelInfoView> mutedChannels = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view short-circuits everything below, so bus registration, toolbar insertion
        // and the profile request run only on the first call for this instance.
        if (savedView != null) {
            return savedView;
        } else {
            // Passes false to the base class's unregister-on-pause flag before registering, so
            // events such as profile responses are still handled while the screen is paused.
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);
            retrieveArgments();
            View view = inflater.inflate(R.layout.profile_index,
                    container, false);
            // The toolbar comes from the core service and is cast to SimpleTitleBar here and in
            // bindEvent, so that call must return a SimpleTitleBar.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame); // 空的工具欄
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setLeftButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.profile_setting_icon));
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.profile_title));

            // Order matters: bindData and bindEvent use the views found by initView and the
            // toolbar set up above.
            this.initView(view);
            this.bindData();
            this.bindEvent();

            savedView = view;
            return savedView;
        }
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

    private void retrieveArgments(){
        // Takes the locally cached user so the header has data before the network refresh
        // completes.
        hubMemberInfoView= DorteroDataSingleton.getInstance().getUser();
    }

    private void initView(View view){
        vProfileHeader = view.findViewById(R.id.v_profile_header);
        vEnrolledEventItem = view.findViewById(R.id.v_enrolled_event_item);
        vNotificationItem = view.findViewById(R.id.v_notification_item);
        vChangePasswordItem = view.findViewById(R.id.v_change_password_item);
        vLogoutItem = view.findViewById(R.id.v_logout_item);
        vRewardTransactionsItem = view.findViewById(R.id.v_reward_transactions_item);
    }

    private void bindData() {
        // The header starts with five empty strings plus the cached member; updateProfileHeader
        // fills the hub, joined date, member ID, name and QR code later.
        profileHeaderInfo = new ProfileHeaderInfo("", "", "", "", "",hubMemberInfoView);
        vProfileHeader.setInfo(profileHeaderInfo);

        rewardTransactionInfo = new MenuItemInfo(getString(R.string.member_detail_rewards_transaction_title), "profile_reward_transaction", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vRewardTransactionsItem.setInfo(rewardTransactionInfo);
        // The rewards entry is hidden for Registration members; every other member type sees it.
        vRewardTransactionsItem.setVisibility(isRegisterMember() ? View.GONE : View.VISIBLE);

        enrolledEventInfo = new MenuItemInfo(getString(R.string.profile_enrolled_event), "profile_enrolled_event", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vEnrolledEventItem.setInfo(enrolledEventInfo);

        notificationInfo = new MenuItemInfo(getString(R.string.profile_notification), "profile_notification", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vNotificationItem.setInfo(notificationInfo);

        changePasswordInfo = new MenuItemInfo(getString(R.string.profile_change_password), "profile_change_password", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vChangePasswordItem.setInfo(changePasswordInfo);

        logoutInfo = new MenuItemInfo(getString(R.string.profile_logout), "profile_logout", ContextCompat.getDrawable(getContext(), R.drawable.common_logout));
        vLogoutItem.setInfo(logoutInfo);

        // The profile request is issued last, after every menu item is bound.
        requestCurrentMemberProfile();
    }

    private void bindEvent() {
        ((SimpleTitleBar)toolbar).setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Stored under the key "mutedChannels"; if the profile response has not arrived
                // yet, this serializes an empty list.
                bundle.putString("mutedChannels",CommonFunction.toJson(mutedChannels));
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new ProfileSettingsFragment(), bundle);
            }
        });
    }

    /**
     * is register member login
     *
     * @return true if it is register member
     */
    private boolean isRegisterMember() {
        // Reads the member type from the singleton's user, not from the hubMemberInfoView field,
        // so it reflects whatever user is stored there when bindData runs.
        return MemberManagementUtils.getMemberTypeByID(DorteroDataSingleton.getInstance().getUser().getmember_type_id()) == MemberType.Registration;
    }

    private void updateProfileHeader(){
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        // Picks the hub name by locale identity: the singleton's English locale gives the en name
        // and its Traditional Chinese locale gives the tc name. Any other locale falls through to
        // the sc name.
        String hub = currentLocale == DorteroDataSingleton.getInstance().EnglishLocale ?
                hubMemberInfoView.gethub().gethub_name_en() : currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale ?
                hubMemberInfoView.gethub().gethub_name_tc() : hubMemberInfoView.gethub().gethub_name_sc() ;
        // The joined date is formatted for the same locale chosen above.
        String joinedDate = DorteroCommonFunction.GetMediumDateByDate(hubMemberInfoView.getjoined_at(), currentLocale);
        profileHeaderInfo.setHubMemberInfoView(hubMemberInfoView);
        profileHeaderInfo.setHub(hub);
        profileHeaderInfo.setJoinedDate(joinedDate);
        profileHeaderInfo.setMemberID(hubMemberInfoView.getmember_code());
        profileHeaderInfo.setName(hubMemberInfoView.getpreferred_name());
        // The QR code is set from hub_member_id, while the displayed member ID comes from
        // member_code.
        profileHeaderInfo.setQrcode(hubMemberInfoView.gethub_member_id());

        vProfileHeader.setInfo(profileHeaderInfo);
    }

    private void requestCurrentMemberProfile() {
        // The progress dialog opened here is cancelled in the GetCurrentMemberProfileResponse
        // handler on both success and failure.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetCurrentMemberProfileJob());
    }

    private void performLogout() {
        // The cast assumes the host activity is a DorteroBottomNavActivity; the null check skips
        // this step when the fragment is detached.
        if (getActivity() != null){
            ((DorteroBottomNavActivity)getActivity()).removeBeaconDetection();
        }

        // The logout job is only queued, and local session data is cleared straight away without
        // waiting for its response. A failure from the job only shows a toast.
        jobManager.addJobInBackground(new LogoutMemberJob());
        DorteroDataSingleton.getInstance().handleLogout();
        DorteroCoreServiceSingleton.getInstance().openMainActivity(getActivity());
    }

    /*
    * Event
    * */
    public void onEventMainThread(final MenuItemEvent event) {
        // Every subscriber receives each MenuItemEvent, and this fragment stays registered while
        // paused. This check ensures only the visible screen acts. IDs not listed below are
        // ignored.
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch (event.getInfo().getID()) {
                case "profile_reward_transaction":
                    MemberRewardsTransactionFragment fragment = MemberRewardsTransactionFragment.newInstance();
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment,null);
                    break;
                case "profile_enrolled_event":
                    // Navigates to the events screen and then sets the enrolled-only filter flag
                    // in the shared data singleton.
                    DorteroCoreServiceSingleton.getInstance().goToEvent();
                    DorteroDataSingleton.getInstance().setEventFilterEnrolledOnly(true);
                    break;
                case "profile_notification":
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new NotificationFragment(), null);
                    break;
                case "profile_change_password":
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new ProfileChangePasswordFragment(), null);
                    break;
                case "profile_logout":
                    showConfirmLogoutDialog();
                    break;
            }
        }
    }

    public void onEventMainThread(final GetCurrentMemberProfileResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // On success the same user object replaces both the singleton copy and the local field.
        // Channels are cleared before adding, so a repeat fetch replaces the list instead of
        // appending to it.
        if(event.getsuccess()){
            DorteroDataSingleton.getInstance().setUser(event.getuser());
            hubMemberInfoView = event.getuser();
            mutedChannels.clear();
            mutedChannels.addAll(event.getmuted_channels());
            updateProfileHeader();
        } else {
            // On failure the header keeps its previous contents and the server error text is
            // shown.
            Toast.makeText(getContext(),event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(final LogoutMemberResponse event) {
        // Success needs no action here because performLogout already cleared local data and opened
        // the main activity.
        if(event.getsuccess()){
        } else {
            Toast.makeText(getContext(),event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A profile edit elsewhere triggers a full reload, which also shows the progress dialog again.
     */
    public void onEventMainThread(final EditProfileEvent event) {
        requestCurrentMemberProfile();
    }
    /**
     * A change to muted channels in settings also reloads the profile, which refreshes
     * mutedChannels for the next settings launch.
     */
    public void onEventMainThread(final UpdateMutedChannelsEvent event) {
        requestCurrentMemberProfile();
    }

    /*
    * Private Method
    * */

    /**
     * show dialog to confirm user's intention of logout
     */
    private void showConfirmLogoutDialog() {
        // The positive button dismisses the dialog and then logs out. The negative button and back
        // (setCancelable(true)) only close the dialog.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(),R.style.BasicAlertDialogTheme);
        alertDialog.setTitle(getString(R.string.settings_logout));
        alertDialog.setMessage(getString(R.string.settings_confirm_logout_desc));
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton(getString(R.string.settings_confirm_logout_positive_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                performLogout();
            }
        });

        alertDialog.setNegativeButton(getString(R.string.settings_confirm_logout_negative_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.create().show();
    }
}
