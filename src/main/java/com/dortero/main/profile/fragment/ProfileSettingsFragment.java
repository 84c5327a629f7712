/*
 * Builds the profile settings screen, with a three-way language selector, one notification toggle
 * per channel and four menu entries that open further screens. onCreateView reads the member's
 * muted channels from the fragment arguments as JSON, inflates the layout once and caches it in
 * savedView, then fills each view from the app settings held in DorteroDataSingleton. User actions
 * come back as EventBus events to the onEventMainThread handlers. A segment change may switch the
 * app language. A toggle change replaces the matching entry in toggleButtonInfoList and queues a
 * background job carrying every muted channel, and the job's response is either forwarded as
 * UpdateMutedChannelsEvent or shown as a toast. retrieveArgments has to run before bindData,
 * because the toggles' initial states are computed from mutedChannels.
 */
package com.dortero.main.profile.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.dortero.component.common.eventbus.MenuItemEvent;
import com.dortero.component.common.eventbus.SegmentedControlEvent;
import com.dortero.component.common.eventbus.ToggleButtonEvent;
import com.dortero.component.common.model.MenuItemInfo;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.MenuItemView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMuteNotificationChannelInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.fragment.MemberRegisterPrivacyPolicyFragment;
import com.dortero.main.infrastructure.job.ChangeSettingsForMemberJob;
import com.dortero.main.infrastructure.response.ChangeSettingsForMemberResponse;
import com.dortero.main.settings.eventbus.UpdateMutedChannelsEvent;
import com.dortero.main.settings.fragment.AboutFragment;
import com.dortero.main.settings.fragment.CopyrightFragment;
import com.dortero.main.settings.fragment.PICSFragment;
import com.dortero.main.settings.model.SettingsMutedChannelsInfo;
import com.dortero.main.settings.view.SettingsMutedChannelsView;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.DataSingleton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileSettingsFragment extends DorteroFragment {


    private SegmentedControlView vLanguageSegment;
    private SettingsMutedChannelsView vMutedChannel;
    private CellSectionTitleView vNotificationTitle;
    private MenuItemView vAboutItem;
    private MenuItemView vPrivacyPolicyItem;
    private MenuItemView vCopyRightItem;
    private MenuItemView vPicsItem;
    private CellSectionTitleView vLanguageTitle;
    SegmentedControlInfo languageSegmentInfo;
    SettingsMutedChannelsInfo settingsMutedChannelsInfo;
    /**
     * Channels the member has muted, taken from the arguments. It starts empty, so without
     * arguments every toggle is built switched on.
     */
    List<SettingMuteNotificationChannelInfoView> mutedChannels = new ArrayList<>();
    /**
     * One entry per channel in app settings, in the same order. Checked means notifications stay
     * on, and unchecked means the channel is muted. The toggle handler replaces entries in place,
     * and changeSettingsForMembers reads the list to build the muted set.
     */
    List<ToggleButtonInfo> toggleButtonInfoList = new ArrayList<ToggleButtonInfo>();
    MenuItemInfo aboutMenuItemInfo;
    MenuItemInfo copyRightItemInfo;
    MenuItemInfo privacyPolicyItemInfo;
    MenuItemInfo picsItemInfo;
    View toolbar;
    ViewGroup toolbarFrame;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Parses the "mutedChannels" argument string into a list. The anonymous TypeToken keeps the
     * generic element type, which a plain List.class would lose to erasure, so Gson can build
     * SettingMuteNotificationChannelInfoView elements.
     */
    private void retrieveArgments(){
        if(getArguments() != null){

            String mutedChannelsJson = getArguments().getString("mutedChannels");
            Type listType = new TypeToken<List<SettingMuteNotificationChannelInfoView>>() {}.getType();
            mutedChannels = (List<SettingMuteNotificationChannelInfoView>) CommonFunction.fromJson(mutedChannelsJson, listType);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is returned as is, so initView, bindData and bindEvent run only on the
        // first call. This keeps the toggle list from being appended to a second time and keeps
        // the state the user has already changed.
        if(savedView != null){
            return  savedView;
        }

        View view;
        // Must come before bindData, since initToggleButtonList compares each channel against
        // mutedChannels.
        retrieveArgments();

        view = inflater.inflate(R.layout.profile_settiings, container, false);

        // The shared toolbar view is placed into the layout's frame, and the cast assumes the core
        // service returns a SimpleTitleBar.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.profile_settings));

        initView(view);
        bindData();
        bindEvent();

        // Cached so that a later onCreateView on this instance reuses the same view tree.
        savedView = view;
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

    private void initView(View view){
        vLanguageTitle =(CellSectionTitleView) view.findViewById(R.id.v_language_title);
        vLanguageSegment = (SegmentedControlView) view.findViewById(R.id.v_language_segment);
        vNotificationTitle = (CellSectionTitleView)view.findViewById(R.id.v_notification_title);
        vAboutItem = (MenuItemView) view.findViewById(R.id.v_about_item);
        vPrivacyPolicyItem = (MenuItemView) view.findViewById(R.id.v_privacy_policy_item);
        vCopyRightItem = (MenuItemView) view.findViewById(R.id.v_copy_right_item);
        vPicsItem = (MenuItemView) view.findViewById(R.id.v_pics_item);
        vMutedChannel = (SettingsMutedChannelsView) view.findViewById(R.id.v_muted_channel);
    }
    private void bindData(){

        vLanguageTitle.setTitle(getString(R.string.settings_language));
        // The first three entries become the left, middle and right segment labels in that order,
        // so the array needs at least three items.
        String[] languages = getLanguages();
        languageSegmentInfo = new SegmentedControlInfo(languages[0], languages[1], languages[2]);

        // The current system language is turned into a segment position through getSegment, which
        // looks the id up in the app settings language list. A language value not listed in this
        // switch sets no selection here.
        DataSingleton.SYS_LANGUAGE language = DorteroCommonFunction.getSysLanguageByLanguage();
        switch (language){
            case ENGLISH:
                languageSegmentInfo.setSelectedSegment(getSegment("LANG_EN"));
                break;
            case TRADITIONAL_CHINESE:
                languageSegmentInfo.setSelectedSegment(getSegment("LANG_TC"));
                break;
            case SIMPLE_CHINESE:
                languageSegmentInfo.setSelectedSegment(getSegment("LANG_SC"));
                break;
        }
        // This id is what onEventMainThread(SegmentedControlEvent) checks before it acts on a
        // segment change.
        languageSegmentInfo.setId("settings_language");
        vLanguageSegment.setInfo(languageSegmentInfo);

        vNotificationTitle.setTitle(getString(R.string.settings_notification));
        initSettingsNotificationInfo();
        // The id strings given to these four items are the cases matched in
        // onEventMainThread(MenuItemEvent), so they must stay in step with that switch.
        aboutMenuItemInfo = new MenuItemInfo(getString(R.string.settings_about), "settings_about", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vAboutItem.setInfo(aboutMenuItemInfo);
        privacyPolicyItemInfo = new MenuItemInfo(getString(R.string.settings_privacy_policy), "settings_privacy_policy", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vPrivacyPolicyItem.setInfo(privacyPolicyItemInfo);
        picsItemInfo = new MenuItemInfo(getString(R.string.settings_pics), "settings_pics", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vPicsItem.setInfo(picsItemInfo);
        copyRightItemInfo = new MenuItemInfo(getString(R.string.settings_copyright),"settings_copyright", ContextCompat.getDrawable(getContext(), R.drawable.common_arrow_right));
        vCopyRightItem.setInfo(copyRightItemInfo);
    }
    private void bindEvent(){

    }
    /**
     * Builds one toggle per channel in app settings. The label follows the current locale: English
     * name, Traditional Chinese name, or Simplified Chinese name for any other locale. Each falls
     * back to the channel code when that name is null or empty. For example, with the Traditional
     * Chinese locale and an empty display_name_tc, the label is the code.
     */
    private void initToggleButtonList(){
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        List<SettingMuteNotificationChannelInfoView> allMuteChannels = DorteroDataSingleton.getInstance().getAppSettings().getmute_channels();
        String channelName = "";
        for(SettingMuteNotificationChannelInfoView channel : allMuteChannels){
            channelName = channel.getcode();
            // Locales are compared with ==, so only the very instance held by DorteroDataSingleton
            // matches, not an equal Locale built elsewhere.
            if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
                if(channel.getdisplay_name_en() != null){
                    if(channel.getdisplay_name_en().isEmpty() == false){
                        channelName = channel.getdisplay_name_en();
                    }
                }
            }else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                if(channel.getdisplay_name_tc() != null){
                    if(channel.getdisplay_name_tc().isEmpty() == false){
                        channelName = channel.getdisplay_name_tc();
                    }
                }
            }else{
                if(channel.getdisplay_name_sc() != null){
                    if(channel.getdisplay_name_sc().isEmpty() == false){
                        channelName = channel.getdisplay_name_sc();
                    }
                }
            }
            // A channel starts switched on unless its id appears in mutedChannels, so the toggle
            // shows "notifications on" and is the inverse of "muted".
            boolean isChecked = true;
            for(SettingMuteNotificationChannelInfoView item : mutedChannels){
                if(channel.getsetting_mute_notification_channel_id().equals(item.getsetting_mute_notification_channel_id())){
                    isChecked = false;
                    break;
                }
            }
            ToggleButtonInfo toggleButtonInfo = new ToggleButtonInfo(channelName, channel.getsetting_mute_notification_channel_id(), isChecked);
            toggleButtonInfoList.add(toggleButtonInfo);
        }

    }
    private void initSettingsNotificationInfo(){
        initToggleButtonList();
        settingsMutedChannelsInfo = new SettingsMutedChannelsInfo(toggleButtonInfoList);
        vMutedChannel.setInfo(settingsMutedChannelsInfo);
    }

    /**
     * Rebuilds the muted set from the toggles: every unchecked entry's id is added. If all toggles
     * are on, the list is empty. The local list shadows the field of the same name, so the field
     * keeps its value from the arguments. The job is queued in the background with the Firebase ID
     * and a false flag, and its result arrives as ChangeSettingsForMemberResponse.
     */
    private void changeSettingsForMembers(){
        List<String> mutedChannels = new ArrayList<>();

        for (ToggleButtonInfo item:toggleButtonInfoList) {
            if(item.isChecked() == false)
                mutedChannels.add(item.getID());
        }

        jobManager.addJobInBackground(new ChangeSettingsForMemberJob(mutedChannels, DataSingleton.getInstance().getFirebaseID(), false));
    }
    /**
     * "LANG_EN" and "LANG_TC" are matched exactly, and any other id is treated as Simplified
     * Chinese. Nothing happens when the current locale already matches, so selecting the current
     * segment again is ignored. Otherwise the preference is saved first, then the current muted
     * set is sent, then the language is applied to the activity.
     */
    public void changeLanguageByInfoView(SettingLanguageInfoView info){
        if( info.getsetting_language_id().equals("LANG_EN")){
            if(DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()) != DorteroDataSingleton.getInstance().EnglishLocale){
                DorteroCommonFunction.updateCurrentLanguagePref(getActivity(), DataSingleton.SYS_LANGUAGE.ENGLISH);
                changeSettingsForMembers();
                DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.ENGLISH);
            }
        }else if( info.getsetting_language_id().equals("LANG_TC")) {
            if(DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()) != DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                DorteroCommonFunction.updateCurrentLanguagePref(getActivity(), DataSingleton.SYS_LANGUAGE.TRADITIONAL_CHINESE);
                changeSettingsForMembers();
                DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.TRADITIONAL_CHINESE);
            }
        }else{
            if(DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()) != DorteroDataSingleton.getInstance().SimplifiedChineseLocale){
                DorteroCommonFunction.updateCurrentLanguagePref(getActivity(), DataSingleton.SYS_LANGUAGE.SIMPLE_CHINESE);
                changeSettingsForMembers();
                DorteroCommonFunction.changeLanguage(getActivity(), DataSingleton.SYS_LANGUAGE.SIMPLE_CHINESE);
            }
        }
    }
    /**
     * Maps a language id to its position in the app settings language list: index 0 is Left, index
     * 1 is Middle and any later index is Right. For example, with [LANG_TC, LANG_EN, LANG_SC],
     * "LANG_EN" is at index 1, giving Middle. indexOf finds the first equal element.
     */
    private SegmentedControlInfo.Segment getSegment(String id){
        SegmentedControlInfo.Segment segment;
        List<SettingLanguageInfoView> languageInfoViewList = DorteroDataSingleton.getInstance().getAppSettings().getlanguages();
        for(SettingLanguageInfoView item : languageInfoViewList){
            if(item.getsetting_language_id().equals(id)){
                if(DorteroDataSingleton.getInstance().getAppSettings().getlanguages().indexOf(item) == 0){
                    segment = SegmentedControlInfo.Segment.Left;
                    return segment;
                }else if(DorteroDataSingleton.getInstance().getAppSettings().getlanguages().indexOf(item) == 1){
                    segment = SegmentedControlInfo.Segment.Middle;
                    return segment;
                }else{
                    segment = SegmentedControlInfo.Segment.Right;
                    return segment;
                }
            }
        }

        //default is left, if not found
        segment = SegmentedControlInfo.Segment.Left;
        return segment;
    }

    /**
     * Reverses getSegment: Left, Middle and Right pick languages 0, 1 and 2 from app settings. The
     * language list must therefore have at least three entries, or get(2) throws when Right is
     * chosen. Events carrying any other id are ignored.
     */
    public void onEventMainThread(SegmentedControlEvent event) {
        if(event.getInfo().getId().equals("settings_language")){


            switch (event.getInfo().getSelectedSegment()) {
                case Left:
                    changeLanguageByInfoView(DorteroDataSingleton.getInstance().getAppSettings().getlanguages().get(0));
                    break;
                case Middle:
                    changeLanguageByInfoView(DorteroDataSingleton.getInstance().getAppSettings().getlanguages().get(1));
                    break;
                case Right:
                    changeLanguageByInfoView(DorteroDataSingleton.getInstance().getAppSettings().getlanguages().get(2));
                    break;
            }
        }
    }
    /**
     * Finds the entry with the same ID and replaces it with the event's info object, so the list
     * holds whatever state the toggle view reported.
     */
    public void onEventMainThread(ToggleButtonEvent event) {
        int index = -1;

        for(ToggleButtonInfo info : toggleButtonInfoList){
            if(info.getID().equals(event.getInfo().getID())){
                index = toggleButtonInfoList.indexOf(info);
                break;
            }
        }

        // When no entry matches, the list is left as it is, but the muted set is still sent below.
        if(index != -1){
            toggleButtonInfoList.set(index, event.getInfo());
        }

        changeSettingsForMembers();
    }
    /**
     * Each case opens its screen in a new activity. Only the privacy policy screen gets a bundle,
     * with isSetting set to true, and an unknown id does nothing.
     */
    public void onEventMainThread(MenuItemEvent event) {
        switch (event.getInfo().getID()){
            case "settings_about":
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new AboutFragment(), null);
                break;
            case "settings_privacy_policy":
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSetting", true);
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new MemberRegisterPrivacyPolicyFragment(), bundle);
                break;
            case "settings_pics":
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new PICSFragment(), null);
                break;
            case "settings_copyright":
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new CopyrightFragment(), null);
                break;
        }
    }
    /**
     * The progress dialog is dismissed for both outcomes. On success, UpdateMutedChannelsEvent
     * tells other subscribers the muted set has changed. On failure, the server's error text is
     * shown as a short toast, and the toggles keep their changed state.
     */
    public void onEventMainThread(ChangeSettingsForMemberResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            EventBus.getDefault().post(new UpdateMutedChannelsEvent());
        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
}
