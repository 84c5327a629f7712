/*
 * Serves as the app's navigation and event hub, installed in place of the core library's singleton
 * so that every screen change and every response posted on the shared event bus passes through one
 * instance. The two Create methods fill the shared menu list, and the open methods finish every
 * activity on the navigation stack before starting either the guest full-screen activity or the
 * four-tab bottom-navigation activity. Fragments reach new activities through the inherited
 * fragmentToBeLaunchInNewActivity field rather than through the intent, so that field must be set
 * before the activity starts. The onEventMainThread handlers turn bus events into navigation: item
 * clicks, login results, server errors and paging replies. initialize, called directly or through
 * getInstance, must run first because it creates the collections and registers the instance on the
 * bus.
 */
package com.dortero.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dortero.component.common.eventbus.ListingSectionHeaderEvent;
import com.dortero.component.common.eventbus.NotificationEvent;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;
import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;
import com.dortero.component.utils.Constant;
import com.dortero.main.event.eventbus.EventItemEvent;
import com.dortero.main.event.fragment.EventDetailFragment;
import com.dortero.main.home.fragment.MemberRegisterPICSFragment;
import com.dortero.main.hub_facility.fragment.FacilityIndexFragment;
import com.dortero.main.infrastructure.job.GetAppSettingJob;
import com.dortero.main.infrastructure.job.GetEventListJob;
import com.dortero.main.infrastructure.job.GetHubsJob;
import com.dortero.main.infrastructure.job.GetQuestionnaireListForMemberJob;
import com.dortero.main.infrastructure.job.UpdateMemberNotificationTokenJob;
import com.dortero.main.infrastructure.response.GetEventListResponse;
import com.dortero.main.infrastructure.response.GetHubsResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireListForMemberResponse;
import com.dortero.main.infrastructure.response.DorteroQueryResponse;
import com.dortero.main.infrastructure.response.LoginMemberResponse;
import com.dortero.main.infrastructure.response.UpdateMemberNotificationTokenResponse;
import com.dortero.main.instant_message.fragment.MessageListFragment;
import com.dortero.main.login.MemberResetPasswordFragment;
import com.dortero.main.login.model.MemberResetPasswordInfo;
import com.dortero.main.login.model.ResetPasswordType;
import com.dortero.main.member_rewards.fragment.MemberRewardsIndexFragment;
import com.dortero.main.news.eventbus.NewsItemClickEvent;
import com.dortero.main.news.fragment.NewsDetailFragment;
import com.dortero.main.notification.fragment.NotificationDetailFragment;
import com.dortero.main.notification.fragment.NotificationFragment;
import com.dortero.main.post.fragment.PostIndexFragment;
import com.dortero.main.profile.eventbus.ProfileEditClickEvent;
import com.dortero.main.profile.fragment.EditProfileFragment;
import com.dortero.main.questionnaire.eventbus.QuestionnaireResponseEvent;
import com.dortero.main.questionnaire.fragment.QuestionnaireDetailFragment;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;
import hk.com.elsafen.mem.corelibrary.Event.NavButtonClickEvent;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import hk.com.elsafen.mem.corelibrary.MenuItemModel;
import hk.com.elsafen.mem.corelibrary.NavigationRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class DorteroCoreServiceSingleton extends CoreServiceSingleton {

    /**
     * Set nowhere in the code shown; any future use would need to reset it on every path that
     * shows the error dialog.
     */
    private boolean isShowingRetrofitErrorDialog = false;

    /**
     * Each flag is set by its request method and cleared by the matching response or by any
     * network timeout, so at most one page request per listing is in flight.
     */
    private boolean isRequestingEventListingNewPage = false;
    private boolean isRequestingQuestionnaireListingNewPage = false;

    public static void initialize() {
        // The instance replaced (the core library's own, say) no longer receives the bus's events.
        if (mCoreServiceSingleton != null) InjectionSingleton.getEventBus().unregister(mCoreServiceSingleton);
        mCoreServiceSingleton = new DorteroCoreServiceSingleton();

        // Each new instance starts with empty collections, so no navigation record or menu item
        // carries over from the instance it replaces.
        mCoreServiceSingleton.navigationRecords = new Stack<NavigationRecord>();
        mCoreServiceSingleton.menuItemModelList = new ArrayList<MenuItemModel>();
        mCoreServiceSingleton.classHashMap = new HashMap<>();


        // Registration comes last, so bus events can only reach this instance once its collections
        // exist.
        InjectionSingleton.getEventBus().register(mCoreServiceSingleton);
    }

    /**
     * Creates the instance lazily on first use, or when the current one is not this app's (the core
     * library's own), so callers never get null.
     */
    public static DorteroCoreServiceSingleton getInstance() {
        if (!(mCoreServiceSingleton instanceof DorteroCoreServiceSingleton)) {
            initialize();
        }
        return (DorteroCoreServiceSingleton) mCoreServiceSingleton;
    }

    public void showMenu() {

    }

    public void showLoginPage() {

    }

    public void showRegisterPage() {

    }

    public void CreateGuestHomeMenuItem() {
        // Clearing first keeps the list to this one guest entry even if called repeatedly.
        mCoreServiceSingleton.menuItemModelList.clear();
        MenuItemModel mi = new MenuItemModel();
        mi.type = "Fragment";
        // The startup name set at the end of this method must equal this uniqueName for the
        // startup lookup to find the entry.
        mi.uniqueName = "Login";
        mi.methodClass = "";
        mi.methodName = "";
        mi.methodParam = "";
        mi.startupFragmentPath = "com.dortero.main.home.fragment.GuestHomeFragment";
        mi.tempIconResourceID = R.drawable.common_sosoc_logo_small;
        mi.tempSelectedIconResourceID = R.drawable.common_sosoc_logo_small;
        mi.tempDisplayNameResourceID = R.string.app_name;
        mCoreServiceSingleton.menuItemModelList.add(mi);

        mCoreServiceSingleton.startupMenuItemName = "Login";
    }

    public void CreateIndexMenuItem() {
        // Any leftover navigation records are dropped along with the old menu, so the new tab set
        // starts with no history.
        navigationRecords.clear();
        mCoreServiceSingleton.menuItemModelList.clear();
        MenuItemModel mi = new MenuItemModel();
        mi.type = "Fragment";
        // uniqueName holds the string resource ID as decimal text; getBottomNavigationBar parses
        // it back with Integer.valueOf to load the tab label, so it must stay numeric.
        mi.uniqueName = String.valueOf(R.string.bottom_home);
        mi.methodClass = "";
        mi.methodName = "";
        mi.methodParam = "";
        mi.startupFragmentPath = "com.dortero.main.home.fragment.HomeFragment";
        mi.tempDisplayTextColor = com.dortero.component.R.color.common_text_color_light_grey;
        mi.tempSelectedTextColor = R.color.white;
        mi.tempIconResourceID = com.dortero.component.R.drawable.bottom_bar_home_unselect;
        mi.tempSelectedIconResourceID = com.dortero.component.R.drawable.bottom_bar_home_selected;
        mi.tempDisplayNameResourceID = R.string.app_name;
        mCoreServiceSingleton.menuItemModelList.add(mi);

        // Order matters: goToQuestionnaire and goToEvent select tabs by list position, 1 being
        // questionnaire and 2 being event, with home at 0 and profile at 3.
        mi = new MenuItemModel();
        mi.type = "Fragment";
        mi.uniqueName = String.valueOf(R.string.bottom_questionnaire);
        mi.methodClass = "";
        mi.methodName = "";
        mi.methodParam = "";
        mi.startupFragmentPath = "com.dortero.main.questionnaire.fragment.QuestionnaireFragment";
        mi.tempDisplayTextColor = com.dortero.component.R.color.common_text_color_light_grey;
        mi.tempSelectedTextColor = R.color.white;
        mi.tempIconResourceID = com.dortero.component.R.drawable.bottom_bar_questionnaire_unselect;
        mi.tempSelectedIconResourceID = com.dortero.component.R.drawable.bottom_bar_questionnaire_selected;
        mi.tempDisplayNameResourceID = R.string.app_name;
        mCoreServiceSingleton.menuItemModelList.add(mi);

        mi = new MenuItemModel();
        mi.type = "Fragment";
        mi.uniqueName = String.valueOf(R.string.bottom_event);
        mi.methodClass = "";
        mi.methodName = "";
        mi.methodParam = "";
        mi.startupFragmentPath = "com.dortero.main.event.fragment.EventFragment";
        mi.tempDisplayTextColor = com.dortero.component.R.color.common_text_color_light_grey;
        mi.tempSelectedTextColor = R.color.white;
        mi.tempIconResourceID = com.dortero.component.R.drawable.bottom_bar_event_unselect;
        mi.tempSelectedIconResourceID = com.dortero.component.R.drawable.bottom_bar_event_selected;
        mi.tempDisplayNameResourceID = R.string.app_name;
        mCoreServiceSingleton.menuItemModelList.add(mi);

        mi = new MenuItemModel();
        mi.type = "Fragment";
        mi.uniqueName = String.valueOf(R.string.bottom_profile);
        mi.methodClass = "";
        mi.methodName = "";
        mi.methodParam = "";
        mi.startupFragmentPath = "com.dortero.main.profile.fragment.ProfileIndexFragment";
        mi.tempDisplayTextColor = com.dortero.component.R.color.common_text_color_light_grey;
        mi.tempSelectedTextColor = R.color.white;
        mi.tempIconResourceID = com.dortero.component.R.drawable.bottom_bar_profile_unselect;
        mi.tempSelectedIconResourceID = com.dortero.component.R.drawable.bottom_bar_profile_selected;
        mi.tempDisplayNameResourceID = R.string.app_name;
        mCoreServiceSingleton.menuItemModelList.add(mi);

        // This matches the first item's uniqueName, so the home tab opens on start.
        mCoreServiceSingleton.startupMenuItemName = String.valueOf(R.string.bottom_home);
    }

    /**
     * Only the first item whose type is "Method" gets the count, and the loop stops there. The
     * lists built by the two Create methods hold only "Fragment" items, so right after either of
     * them this call changes nothing.
     */
    public void updateIddyUnreadCount(int count) {
        for (MenuItemModel mi : mCoreServiceSingleton.menuItemModelList) {
            if (mi.type.equals("Method")) {
                mi.unreadCount = count;
                break;
            }
        }
    }

    @Override
    public void openMainActivity(Activity currentActivity) {
        // Popping from the top finishes activities newest first and leaves navigationRecords empty
        // before the guest activity starts.
        while (navigationRecords.size() > 0) {
            navigationRecords.pop().activity.finish();
        }
        CreateGuestHomeMenuItem();
        Intent intent = new Intent(currentActivity, FullScreenActivity.class);
        currentActivity.startActivity(intent);
    }

    /**
     * Same teardown as openMainActivity, but it builds the four-tab menu and starts the
     * bottom-navigation activity instead.
     */
    public void openIndesActivity(Activity currentActivity) {
        while (navigationRecords.size() > 0) {
            navigationRecords.pop().activity.finish();
        }
        CreateIndexMenuItem();
        Intent intent = new Intent(currentActivity, DorteroBottomNavActivity.class);
        currentActivity.startActivity(intent);
    }

    /**
     * Extras come from the map: each entry with a non-null value becomes a string extra, and null
     * values are skipped. For example, {"a":"1","b":null} adds only a=1.
     */
    public void openIndesActivity(Activity currentActivity, Map<String, String> parameter) {
        while (navigationRecords.size() > 0) {
            navigationRecords.pop().activity.finish();
        }
        CreateIndexMenuItem();
        Intent intent = new Intent(currentActivity, DorteroBottomNavActivity.class);

        for (String key : parameter.keySet()) {
            if (parameter.get(key) != null) {
                intent.putExtra(key, parameter.get(key));
            }
        }

        currentActivity.startActivity(intent);
    }

    @Override
    public View getFragmentToolbar(final Context context) {

        // A back button appears when the current tab's fragment stack holds more than one
        // fragment, or when a root fragment sits in a pushed activity, that is, when more than one
        // navigation record exists. Both listeners look up the top fragment when clicked, not when
        // the bar is built, so they act on whatever fragment is on top at that moment.
        SimpleTitleBar customActionBar = new SimpleTitleBar(context);
        if (getCurrentNavigationRecord().getCurrentFragmentStack().size() > 1) {
            customActionBar.setLeftButtonVisible();
            customActionBar.setLeftButtonOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseMemFragment) getCurrentNavigationRecord().getCurrentFragmentStack().lastElement()).handleBackPressed();
                        }
                    }
            );
        } else if (navigationRecords.size() > 1) {
            customActionBar.setLeftButtonVisible();
            customActionBar.setLeftButtonOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseMemFragment) getCurrentNavigationRecord().getCurrentFragmentStack().lastElement()).handleBackPressed();
                        }
                    }
            );
        } else {
            // A single root fragment in the bottom-navigation activity gets a bar with no back
            // button.
            if (getCurrentNavigationRecord().activity instanceof DorteroBottomNavActivity) {

            }
        }
        return customActionBar;

    }

    @Override
    public View getBottomNavigationBar(final Context context) {
        // weightSum equals the item count and every button has width 0 with weight 1, so the
        // buttons share the width equally: four tabs each take a quarter.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum(menuItemModelList.size());
        linearLayout.setLayoutParams(llp);

        for (int i = 0; i < menuItemModelList.size(); i++) {
            MenuItemModel itemModel = menuItemModelList.get(i);
            // The label comes from parsing uniqueName as a resource ID, so this expects items
            // built like CreateIndexMenuItem's, not the guest "Login" item.
            View nav_button_view = LayoutInflater.from(context).inflate(R.layout.view_dortero_bottom_nav_button, null);
            ImageView ivIcon = nav_button_view.findViewById(R.id.iv_icon);
            TextView tvIcon = nav_button_view.findViewById(R.id.tv_icon);
            ConstraintLayout clIcon = nav_button_view.findViewById(R.id.cl_icon);
            ivIcon.setImageResource(itemModel.tempIconResourceID);
            tvIcon.setText(context.getString(Integer.valueOf(itemModel.uniqueName)));
            tvIcon.setTextColor(context.getResources().getColor(itemModel.tempDisplayTextColor));
            // The views are stored on the model so changeRootFragment can later move the highlight
            // without looking them up again.
            itemModel.tvText = tvIcon;
            itemModel.ivIcon = ivIcon;
            itemModel.clIcon = clIcon;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;
            nav_button_view.setLayoutParams(layoutParams);
            // The loop index is copied into a final local so each click posts its own position;
            // the bus consumer uses that index to choose the menu item.
            final int index = i;
            nav_button_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    InjectionSingleton.getEventBus().post(new NavButtonClickEvent(index));

                }
            });

            linearLayout.addView(nav_button_view);
        }

        return linearLayout;
    }

    @Override
    protected boolean changeRootFragment(MenuItemModel mi) {
        // Highlighting happens only once the bottom bar has been built, that is, when clIcon is
        // set. Every item's background is cleared and then only the chosen one gets the highlight
        // drawable, so exactly one tab looks selected.
        if (mi.clIcon != null) {
            for (MenuItemModel itemModel : menuItemModelList) {
                itemModel.clIcon.setBackground(null);
            }
            mi.clIcon.setBackground(ContextCompat.getDrawable(getCurrentActivity(), com.dortero.component.R.drawable.bottom_bar_text_highlight));
        }

        return super.changeRootFragment(mi);
    }

    @Override
    public void pushFragmentWithNewActivity(Fragment fragment, Bundle b) {

        if (b != null) {
            fragment.setArguments(b);
        }

        // The fragment travels through this shared field rather than the intent, so it must be set
        // before the activity starts; a second call before the new activity reads it would replace
        // the first fragment.
        fragmentToBeLaunchInNewActivity = fragment;

        Intent intent = new Intent(getCurrentNavigationRecord().activity, FullScreenActivity.class);
        getCurrentNavigationRecord().activity.startActivity(intent);
    }

    /**
     * From the bottom-navigation activity a fragment opens a new full-screen activity; from any
     * other activity it is pushed on the current tab's stack and shown in place, with true passed
     * as the second argument of changeFragments.
     */
    public void pushFragmentOrActivity(Fragment fragment, Bundle b) {

        if (b != null) {
            fragment.setArguments(b);
        }

        if (getCurrentActivity() instanceof DorteroBottomNavActivity) {
            pushFragmentWithNewActivity(fragment, b);
        } else {
            NavigationRecord current_nr = getCurrentNavigationRecord();
            // The fragment must be on the tab's stack before changeFragments runs, since the
            // toolbar and back handling read that stack to decide what is on top.
            current_nr.fragmentHashMap.get(current_nr.currentMenuName).push(fragment);

            getCurrentNavigationRecord().activity.changeFragments(fragment, true);
        }
    }

    /**
     * Finishes activities from the top down until one whose root fragment has the same class as
     * the given fragment is on top; if one matches, it returns without starting a new activity.
     * The loop stops at index 1, so the bottom record is never checked or finished.
     */
    public void popToActivity(Fragment fragment, Bundle b) {
        if (b != null) {
            fragment.setArguments(b);
        }
        fragmentToBeLaunchInNewActivity = fragment;
        for (int i = navigationRecords.size() - 1; i > 0 ; i--) {
            // After each pop the size shrinks along with i, so get(i) is always the current top.
            // With three records it checks index 2, pops it on a mismatch, then checks index 1.
            if (navigationRecords.get(i).getCurrentFragmentStack().get(0).getClass() == fragment.getClass()) {
                return;
            } else {
                navigationRecords.pop().activity.finish();
            }
        }
        pushFragmentWithNewActivity(fragment, b);
    }


    /**
     * Compares by identity against the top of the current tab's stack, so an equal but different
     * fragment instance counts as not on top, and null never does.
     */
    public boolean isTopFragment(Fragment targetFragment) {
        NavigationRecord nr = getCurrentNavigationRecord();
        Fragment topFragment = nr.fragmentHashMap.get(nr.currentMenuName).peek();

        return targetFragment != null &&
               topFragment == targetFragment;
    }

    public void showNotYetFinishToast(Context context) {
        Toast.makeText(context, "此功能目前尚未完成", Toast.LENGTH_SHORT).show();
    }

    public void handlePushNotification() {
        // Pending data set elsewhere is handled at most once, because it is cleared at the end;
        // with no pending data nothing happens.
        DorteroNotificationData data = DorteroDataSingleton.getInstance().getNotificationData();

        if (data != null) {
            Fragment currentFragment = getCurrentNavigationRecord().getCurrentFragmentStack().lastElement();
            switch (data.getSubject_type()) {
                case "Message":
                    break;
            }

            // When the detail screen for the same inbox ID is already on top, it reloads in place
            // instead of stacking a second copy.
            if (currentFragment instanceof NotificationDetailFragment
                    && ((NotificationDetailFragment) currentFragment).getNotificationView().getnotification_inbox_id().equals(data.getInbox_id())) {
                NotificationDetailFragment fragment = (NotificationDetailFragment) currentFragment;
                fragment.requestInboxDetail();
            } else {
                Bundle b = new Bundle();
                // The new detail screen finds its inbox ID in the bundle under the key
                // "notificationID".
                b.putString("notificationID", data.getInbox_id());
                pushFragmentWithNewActivity(new NotificationDetailFragment(), b);
            }

            // consume data after use
            DorteroDataSingleton.getInstance().setNotificationData(null);
        }
    }


    public void goToQuestionnaire() {
        // Index 1 is the questionnaire tab in the order set by CreateIndexMenuItem.
        changeRootFragment(menuItemModelList.get(1));
    }

    public void goToPost() {
        PostIndexFragment fragment = PostIndexFragment.newInstance();
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
    }

    public void goToEvent() {
        // Index 2 is the event tab in the order set by CreateIndexMenuItem.
        changeRootFragment(menuItemModelList.get(2));
    }

    public void goToFacility() {
        FacilityIndexFragment fragment = FacilityIndexFragment.newInstance();
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
    }

    public void goToMemberRewards() {
        MemberRewardsIndexFragment fragment = MemberRewardsIndexFragment.newInstance();
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
    }


    public void changeLanguage(DataSingleton.SYS_LANGUAGE sysLanguage) {
        // The choice is saved first, then the whole activity stack is rebuilt so every screen is
        // recreated in the new language.
        DataSingleton.getInstance().setCurrentLanguage(DorteroCommonFunction.getSharedPreference(getCurrentActivity()), sysLanguage);

        // A session counts as logged in only when both the token and the user are present;
        // otherwise the guest screen is shown.
        if (DorteroDataSingleton.getInstance().getAuthToken() != null &&
                DorteroDataSingleton.getInstance().getUser() != null) {
            openIndesActivity(getCurrentActivity());
        } else {
            openMainActivity(getCurrentActivity());
        }
    }

    public void getAppSettings() {
        InjectionSingleton.getJobManager().addJobInBackground(new GetAppSettingJob());
    }

    public void getHubs() {
        InjectionSingleton.getJobManager().addJobInBackground(new GetHubsJob());
    }

    /**
     * Receives the reply to getHubs from the bus: on success the hubs list is cached in the data
     * singleton, otherwise the server's error text is toasted.
     */
    public void onEventMainThread(GetHubsResponse response) {
        if (response.getsuccess()) {
            DorteroDataSingleton.getInstance().setHubs(response.gethubs());
        } else {
            Toast.makeText(DorteroCoreServiceSingleton.getInstance().getCurrentActivity(), response.geterror(), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(DorteroQueryResponse response) {
        // Only the "UPDATE_REQUIRED" error code sends the user to the store page; any other code
        // is ignored here.
        if ("UPDATE_REQUIRED".equals(response.getError_code())) {
            CommonFunction.OpenGooglePlay(DorteroCoreServiceSingleton.getInstance().getCurrentActivity());
        }
    }

    /**
     * Each known status code cancels the progress dialog and shows its message, but only when an
     * activity is present. A 401 also logs out and returns to the guest screen, and the logout
     * runs even without an activity. Codes not listed are ignored.
     */
    public void onEventMainThread(ErrorMessageResponse response) {
        switch (response.getStatusCode()) {
            case Constant.Retrofit_Error_Code_400:
                if (getCurrentActivity() != null) {
                    DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());
                    String responseErrorString = getCurrentActivity().getString(R.string.internet_connection_server_error_400);
                    Toast.makeText(getCurrentActivity(), responseErrorString, Toast.LENGTH_LONG).show();
                }
                break;
            case Constant.Retrofit_Error_Code_401:
                DorteroDataSingleton.getInstance().handleLogout();
                if (getCurrentActivity() != null) {
                    DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());
                    DorteroCoreServiceSingleton.getInstance().openMainActivity(getCurrentActivity());
                }
                break;
            case Constant.Retrofit_Error_Code_404:
                if (getCurrentActivity() != null) {
                    DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());
                    String responseErrorString = getCurrentActivity().getString(R.string.internet_connection_server_error_404);
                    Toast.makeText(getCurrentActivity(), responseErrorString, Toast.LENGTH_SHORT).show();
                }
                break;
            case Constant.Retrofit_Error_Code_500:
                if (getCurrentActivity() != null) {
                    DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());
                    String responseErrorString = getCurrentActivity().getString(R.string.internet_connection_server_error_500);
                    Toast.makeText(getCurrentActivity(), responseErrorString, Toast.LENGTH_SHORT).show();
                }
                break;
            case Constant.Retrofit_Error_Code_502:
            case Constant.Retrofit_Error_Code_503:
                if (getCurrentActivity() != null) {
                    DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());
                    String responseErrorString = getCurrentActivity().getString(R.string.internet_connection_server_error_502_503);
                    Toast.makeText(getCurrentActivity(), responseErrorString, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * The flag blocks overlapping page requests. The next page is currentPage + 1, so currentPage
     * 2 requests page 3. When IsReloadData is true, nothing is requested here. Any
     * GetEventListResponse or NetworkTimeoutResponse clears the flag.
     */
    public void requestEventListForWorker(boolean IsReloadData, int currentPage, SearchEventInfo info, int pageSize) {
        if (!isRequestingEventListingNewPage && !IsReloadData) {
            int requestPage = currentPage + 1;
            isRequestingEventListingNewPage = true;

            if (getCurrentActivity() != null) {
                DorteroCommonFunction.showProgressDialog(getCurrentActivity());
            }

            InjectionSingleton.getJobManager().addJobInBackground(new GetEventListJob(info, requestPage, pageSize));
        }
    }

    /**
     * Same paging guard as requestEventListForWorker. The flag is cleared by any
     * GetQuestionnaireListForMemberResponse or NetworkTimeoutResponse.
     */
    public void requestQuestionnaireListForMember(boolean IsReloadData, int currentPage, SearchQuestionnaireInfo info, int pageSize) {
        if (!isRequestingQuestionnaireListingNewPage && !IsReloadData) {
            int requestPage = currentPage + 1;
            isRequestingQuestionnaireListingNewPage = true;

            if (getCurrentActivity() != null) {
                DorteroCommonFunction.showProgressDialog(getCurrentActivity());
            }

            InjectionSingleton.getJobManager().addJobInBackground(new GetQuestionnaireListForMemberJob(info, requestPage, pageSize));
        }
    }

    public void onEventMainThread(UpdateMemberNotificationTokenResponse response) {
        response.getsuccess();
    }

    public void onEventMainThread(LoginMemberResponse response) {
        // The dialog is cancelled before the result is checked, so it closes on both success and
        // failure.
        DorteroCommonFunction.cancelProgressDialog(getCurrentActivity());

        if (response.getsuccess()) {
            //login success, store data to singleton
            handleLoginMember(response.getParam().getlogin_id(), response.gettoken(), response.getuser(), response.getIs_first_time_login_created_by_worker());

        } else {
            // A failed login with an empty error string shows no toast.
            if (!response.geterror().isEmpty()) {
                Toast.makeText(getCurrentActivity(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Chooses one of three outcomes. An account created by a worker and logging in for the first
     * time goes to the PICS registration screen. A user flagged for password reset goes to the
     * reset screen. Anyone else is stored as logged in and sent to the tab activity. The Boolean
     * is unboxed, so it must not be null.
     */
    public void handleLoginMember(String loginID, JsonWebToken token, HubMemberInfoView user, Boolean isFirstTimeLoginCreatedByWorker) {
        if (isFirstTimeLoginCreatedByWorker) {
            // The first two outcomes store neither token nor user, so the session stays logged out
            // until those flows finish.
            MemberResetPasswordInfo info = new MemberResetPasswordInfo(loginID, null, ResetPasswordType.Reset_Password_By_Worker);
            MemberRegisterPICSFragment fragment = MemberRegisterPICSFragment.newInstance(info);
            pushFragmentWithNewActivity(fragment, null);
        } else {
            if (user.getis_required_reset_password()) {
                MemberResetPasswordInfo info = new MemberResetPasswordInfo(loginID, null, ResetPasswordType.Create_Member_By_Worker);
                MemberResetPasswordFragment fragment = MemberResetPasswordFragment.newInstance(info);
                pushFragmentWithNewActivity(fragment, null);
            } else {
                DorteroDataSingleton.getInstance().setAuthToken(token.getaccess_token());
                DorteroDataSingleton.getInstance().setUser(user);

                //update firebase id
                if (DataSingleton.getInstance().getFirebaseID() != null && !DataSingleton.getInstance().getFirebaseID().isEmpty()) {
                    InjectionSingleton.getJobManager().addJobInBackground(new UpdateMemberNotificationTokenJob(DataSingleton.getInstance().getFirebaseID(), false));
                }

                DorteroCoreServiceSingleton.getInstance().openIndesActivity(getCurrentActivity());
            }
        }
    }

    public void onEventMainThread(QuestionnaireResponseEvent event) {
        Bundle b = new Bundle();
        // Both views are serialized to JSON strings under fixed keys, and the detail fragment
        // rebuilds them from those keys.
        b.putString("questionnaireTemplateInfoView", CommonFunction.toJson(event.getTemplateInfoView()));
        b.putString("questionnaireResponseInfoView", CommonFunction.toJson(event.getResponseInfoView()));

        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new QuestionnaireDetailFragment(), b);
    }

    public void onEventMainThread(EventItemEvent event) {
        switch (event.getId()) {
            case "event_listing": case "event_home":
                // Both ids read the logged-in user's member type, so a user must be stored. For
                // "REGISTRATION" members only the external link is opened, and nothing happens
                // when it is missing or empty. Other members get the in-app detail screen.
                if (DorteroDataSingleton.getInstance().getUser().getmember_type().getsetting_member_type_id().equals("REGISTRATION")) {
                    if (event.getView().getexternal_link() != null && !event.getView().getexternal_link().isEmpty()) {
                        String link = event.getView().getexternal_link();
                        DorteroCommonFunction.showUrl(getCurrentActivity(), link);
                    }
                } else {
                    Bundle b = new Bundle();
                    b.putString("eventInfoView", CommonFunction.toJson(event.getView()));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventDetailFragment(), b);
                }
                break;
            case "event_guest_home":
                // The guest home uses the external link only and needs no stored user.
                if (event.getView().getexternal_link() != null && !event.getView().getexternal_link().isEmpty()) {
                    String link = event.getView().getexternal_link();
                    DorteroCommonFunction.showUrl(getCurrentActivity(), link);
                }
                break;
        }
    }

    public void onEventMainThread(NewsItemClickEvent event) {
        Bundle b = new Bundle();
        b.putString("websiteNewsView", CommonFunction.toJson(event.getView()));

        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new NewsDetailFragment(), b);
    }

    public void onEventMainThread(NotificationEvent event) {
        switch (event.getEventType()) {
            case Notification:
                // The stored inbox search info is cleared so the notification list opens with no
                // earlier filter.
                DorteroDataSingleton.getInstance().setSearchInboxInfo(null);
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new NotificationFragment(), null);
                break;
            case Message:
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new MessageListFragment(), null);
                break;
        }
    }

    public void onEventMainThread(ProfileEditClickEvent event) {
        Bundle b = new Bundle();
        b.putString("hubMemberInfoView", CommonFunction.toJson(event.getView()));

        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EditProfileFragment(), b);
    }


    //region Event

    public void onEventMainThread(ListingSectionHeaderEvent event) {
        // Events and Questionnaire switch tabs in the current bottom bar, while Posts,
        // Hub_Facility and Member_Rewards each open a new full-screen activity.
        switch (event.getType()) {
            case Events:
                goToEvent();
                break;
            case Posts:
                goToPost();
                break;
            case Questionnaire:
                goToQuestionnaire();
                break;
            case Hub_Facility:
                goToFacility();
                break;
            case Member_Rewards:
                goToMemberRewards();
                break;
        }
    }

    //endregion

    //region Response processing

    public void onEventMainThread(GetEventListResponse response) {
        // Only the paging flag is reset here; the list contents themselves are left to other
        // subscribers.
        isRequestingEventListingNewPage = false;
    }

    public void onEventMainThread(GetQuestionnaireListForMemberResponse response) {
        isRequestingQuestionnaireListingNewPage = false;
    }

    /**
     * A timeout cannot be matched to one request, so both paging flags are cleared to keep either
     * listing from staying blocked.
     */
    public void onEventMainThread(NetworkTimeoutResponse response) {
        isRequestingEventListingNewPage = false;
        isRequestingQuestionnaireListingNewPage = false;
    }

    //endregion
}
