/*
 * Shows a filter form for inbox notifications, with a notification-type dropdown and start and end
 * date pickers, and reports the chosen filter to the rest of the app. onCreateView builds the view
 * only once and keeps it in savedView. On that first build it reads a JSON SearchInboxInfo from
 * the arguments, finds the child views, fills them, and wires the two buttons. Dropdown and date
 * picker changes arrive as EventBus events in the onEventMainThread handlers, which update
 * inboxTypeDropDownInfo, startDate and endDate. The positive button copies those fields into
 * searchInboxInfo, posts a NotificationFilterEvent and goes back; the negative button resets the
 * form.
 */
package com.dortero.main.notification.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.infrastructure.response.responseObject.SearchInboxInfo;
import com.dortero.component.infrastructure.response.responseObject.SettingNotificationTypeInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.common.view.SelectDataTimeView;
import com.dortero.main.notification.eventbus.NotificationFilterEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationFilterFragment extends DorteroFragment {

    private CellSectionTitleView vDatetimeTitle;
    private DropDownView vNotificationTypeDropdown;
    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;
    /**
     * Both dates default to the moment the fragment is created. bindData, the click handlers and
     * the event handlers all read and replace them. presetTimeForFilter and
     * updateEndTimeMinTimeByStartTime also change these Date objects in place.
     */
    Date startDate = new Date();
    Date endDate = new Date();

    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Filter parsed from the arguments. It stays null when no arguments were given, until the
     * positive button creates one.
     */
    SearchInboxInfo searchInboxInfo;
    DropDownInfo inboxTypeDropDownInfo;
    SelectDateTimeInfo startDateInfo;
    SelectDateTimeInfo endDateInfo;

    /**
     * 注意：
     * 本类中的方法都是按照生命周期顺向排列，请勿打乱顺序
     */

    // 生命周期方法： 初始化工作等
    public NotificationFilterFragment() {

    }

    //    ---------------------------------生命周期的顺序---------------------------------
    //    Fragment 的生命周期
    //    创建：onAttach() > onCreate() > onCreateView() > onViewCreated() > onActivityCreated()
    //    开始：onStart() > onResume()
    //    等待：onPause()
    //    销毁：onStop() > onDestroyView() > onDestroy() > onDetach()

    /**
     * 在 Fragment 和 Activity 建立关联时调用
     *
     * @param activity Fragment 要传入的上层 Activity 对象
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * 初始化 Fragment， 可处理传递过来的数据
     *
     * @param savedInstanceState
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 创建 Fragment 所见的 View
     *
     * @param inflater 填充布局
     * @param container 父组件容器（唯一作用）
     * @param savedInstanceState Fragment 重建时的 Bundle 数据
     * @return 返回 View 对象
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout;
        // When a view was already built, it is returned unchanged, so the arguments, toolbar, data
        // and listeners are not set up a second time.
        if (savedView != null) {
            layout = savedView;
        } else {
            retrieveArgments();

            layout = inflater.inflate(R.layout.notification_filter, container, false);
            // 设定工具条
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) layout.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            // The cast assumes the core service's toolbar is a SimpleTitleBar; any other view type
            // throws ClassCastException here.
            SimpleTitleBar titleBar = (SimpleTitleBar) toolbar;
            titleBar.setTitleVisible(getString(R.string.dortero_common_filter));
            // initView must run before bindData and bindEvent, because both use the view fields it
            // assigns.
            initView(layout);
            bindData();
            bindEvent();
            savedView = layout;
        }
        return layout;
    }

    ;

    /**
     * 在 Fragment 的 onCreateView() 方法执行完成后调用
     *
     * @param view 创建好的 View
     * @param savedInstanceState Fragment 重建时的 Bundle 数据
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * 在 Fragment 中的 Activity 的 onCreate() 方法执行完成后调用
     *
     * @param savedInstanceState Fragment 重建时的 Bundle 数据
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * 与 onStop() 相对应，在 Fragment 可见时调用
     */
    public void onStart() {
        super.onStart();
    }

    /**
     * 与 onPause() 相对应，在 Fragment 使用旧数据恢复 UI
     */
    public void onResume() {
        super.onResume();
    }


    /**
     * 在 Fragment 不是被交互的状态时调用，Fragment 的 onPause() 调用后，由可能会再次调用 onResume 获得焦点
     */
    public void onPause() {
        super.onPause();
    }

    /**
     * 在 Fragment 不可见时调用，通常 Fragment 会被停止或者被销毁。与此相反的是 onStart()
     */
    public void onStop() {
        super.onStop();
    }


    /**
     * Fragment 中的 View 被移除时调用，用来扫尾 Views 对象
     */
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 撤销 Fragment 时调用，与 onCreate 函数相对应
     */
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 撤销 Fragment 时调用，与 onAttach 函数相对应
     */
    public void onDetach() {
        super.onDetach();
    }

    private void retrieveArgments() {

        // The "searchInboxInfo" argument holds the filter as JSON. Without arguments the field
        // stays null, so the form falls back to no type and today's date.
        if (getArguments() != null) {
            String searchInbox = getArguments().getString("searchInboxInfo");
            searchInboxInfo = CommonFunction.fromJson(searchInbox, SearchInboxInfo.class);

        }
    }

    private void initView(View view) {
        vNotificationTypeDropdown = (DropDownView) view.findViewById(R.id.v_notification_type_dropdown);
        vDatetimeTitle = (CellSectionTitleView) view.findViewById(R.id.v_datetime_title);
        vStartDate = (SelectDataTimeView) view.findViewById(R.id.v_start_date);
        vEndDate = (SelectDataTimeView) view.findViewById(R.id.v_end_date);
        llAction = (LinearLayout) view.findViewById(R.id.ll_action);
        btNegative = (Button) view.findViewById(R.id.bt_negative);
        btPositive = (Button) view.findViewById(R.id.bt_positive);
    }


    private void bindData() {

        // Labels come from getInboxType and a "please select" placeholder is inserted at index 0.
        // Example: types A and B give [please select, A, B], so dropdown position 2 means B.
        List<String> inboxTypeList = new ArrayList<>(Arrays.asList(getInboxType()));
        inboxTypeList.add(0, getString(R.string.dortero_common_please_select));
        String[] typesArray = new String[inboxTypeList.size()];
        inboxTypeDropDownInfo = new DropDownInfo(getString(R.string.inbox_filter_inbox_type), inboxTypeList.toArray(typesArray), "notification_type", DropDownView.DropDownStatus.Activated);
        if (searchInboxInfo != null) {
            // Dropdown positions are one greater than indexes in getInboxTypeIDList()
            // because of the placeholder at 0. An unknown or null type id gives indexOf -1, so the
            // position becomes 0 and the placeholder shows.
            inboxTypeDropDownInfo.setSelectedPos(getInboxTypeIDList().indexOf(searchInboxInfo.getmessage_type_id()) + 1);
        } else {
            inboxTypeDropDownInfo.setSelectedPos(0);
        }
        vNotificationTypeDropdown.setInfo(inboxTypeDropDownInfo);

        vDatetimeTitle.setTitle(getString(R.string.inbox_filter_receive_period));


        // Only non-null, non-empty stored dates replace the defaults. Each one is parsed by
        // DorteroCommonFunction.GetTime.
        if (searchInboxInfo != null) {
            if (searchInboxInfo.getmessage_start_date() != null && !searchInboxInfo.getmessage_start_date().isEmpty()) {
                startDate = DorteroCommonFunction.GetTime(searchInboxInfo.getmessage_start_date());
            }

            if (searchInboxInfo.getmessage_end_date() != null && !searchInboxInfo.getmessage_end_date().isEmpty()) {
                endDate = DorteroCommonFunction.GetTime(searchInboxInfo.getmessage_end_date());
            }
        }
        startDateInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date), "notification_start_date", startDate);
        startDateInfo.setShowTime(false);
        vStartDate.setInfo(startDateInfo);

        endDateInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date), "notification_end_date", endDate);
        endDateInfo.setShowTime(false);
        // The end picker cannot go earlier than the start date; updateEndTimeMinTimeByStartTime
        // keeps this limit current.
        endDateInfo.setMinDate(startDate);
        vEndDate.setInfo(endDateInfo);
    }

    private void bindEvent() {
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the dropdown back to the placeholder and both dates back to now, matching
                // the state of a fresh form with no arguments.
                inboxTypeDropDownInfo.setSelectedPos(0);
                vNotificationTypeDropdown.setInfo(inboxTypeDropDownInfo);

                startDate = new Date();
                endDate = new Date();
                startDateInfo.setDate(startDate);
                endDateInfo.setDate(endDate);
                endDateInfo.setMinDate(startDate);
                vStartDate.setInfo(startDateInfo);
                vEndDate.setInfo(endDateInfo);

                // This only posts an event when a filter already exists. A form that was never
                // applied posts nothing on reset.
                resetFilterInfo();
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are turned into the server's date string before they are compared and
                // stored.
                String getmessage_start_date = DorteroCommonFunction.GetServerDateFormat(startDate);
                String getmessage_end_date = DorteroCommonFunction.GetServerDateFormat(endDate);

                if (searchInboxInfo == null) {
                    searchInboxInfo = new SearchInboxInfo();
                }

                // Equal strings mean no date range, so both dates are cleared. Example: leaving
                // both pickers on today sends no date filter, and the same happens when start and
                // end are set to the same day.
                if (getmessage_start_date.equals(getmessage_end_date)) {
                    searchInboxInfo.setmessage_start_date(null);
                    searchInboxInfo.setmessage_end_date(null);
                } else {
                    searchInboxInfo.setmessage_start_date(getmessage_start_date);
                    searchInboxInfo.setmessage_end_date(getmessage_end_date);
                }

                String inboxTypeId = null;
                // Position 0 is the placeholder and sends a null type id. Any other position maps
                // to index pos - 1 of getInboxTypeIDList. Example: position 2 sends the id at
                // index 1.
                if (inboxTypeDropDownInfo.getSelectedPos() != 0) {
                    inboxTypeId = getInboxTypeIDList().get((inboxTypeDropDownInfo.getSelectedPos() - 1));
                }
                searchInboxInfo.setmessage_type_id(inboxTypeId);

                EventBus.getDefault().post(new NotificationFilterEvent(searchInboxInfo));

                // The event is posted before the fragment leaves, so a listener receives the
                // filter while this screen is still closing.
                handleBackPressed();
            }
        });
    }

    private void resetFilterInfo() {
        if (searchInboxInfo != null) {
            searchInboxInfo.setmessage_start_date(null);
            searchInboxInfo.setmessage_end_date(null);
            searchInboxInfo.setmessage_type_id(null);

            EventBus.getDefault().post(new NotificationFilterEvent(searchInboxInfo));
        }
    }

    /**
     * Returns one label per notification type, in the order of DorteroDataSingleton's inbox type
     * list. The label language follows the current locale, and the code is used when the matching
     * display name is null or empty. The locales are compared with ==, so only the singleton's own
     * English and Simplified Chinese instances match; every other locale uses the Traditional
     * Chinese name.
     */
    public String[] getInboxType() {
        List<String> InboxList = new ArrayList<>();

        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());

        for (SettingNotificationTypeInfoView settingNotificationTypeInfoView : DorteroDataSingleton.getInstance().getInboxTypeList()) {
            if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                if (settingNotificationTypeInfoView.getdisplay_name_en() != null && !settingNotificationTypeInfoView.getdisplay_name_en().isEmpty()) {
                    InboxList.add(settingNotificationTypeInfoView.getdisplay_name_en());
                } else {
                    InboxList.add(settingNotificationTypeInfoView.getcode());
                }
            } else if (locale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                if (settingNotificationTypeInfoView.getdisplay_name_sc() != null && !settingNotificationTypeInfoView.getdisplay_name_sc().isEmpty()) {
                    InboxList.add(settingNotificationTypeInfoView.getdisplay_name_sc());
                } else {
                    InboxList.add(settingNotificationTypeInfoView.getcode());
                }
            } else {
                if (settingNotificationTypeInfoView.getdisplay_name_tc() != null && !settingNotificationTypeInfoView.getdisplay_name_tc().isEmpty()) {
                    InboxList.add(settingNotificationTypeInfoView.getdisplay_name_tc());
                } else {
                    InboxList.add(settingNotificationTypeInfoView.getcode());
                }
            }

        }
        return InboxList.toArray(new String[InboxList.size()]);
    }

    /**
     * Ids are collected from the same list and in the same order as getInboxType, which is what
     * lets a dropdown position minus one index both lists.
     */
    private List<String> getInboxTypeIDList() {
        List<String> ids = new ArrayList<>();
        for (SettingNotificationTypeInfoView info : DorteroDataSingleton.getInstance().getInboxTypeList()) {
            ids.add(info.getsetting_notification_type_id());
        }
        return ids;
    }

    /**
     * Only events whose id is "notification_type" are used. The event's info replaces the field,
     * and the positive button reads the selected position from it.
     */
    public void onEventMainThread(DropDownEvent dropDownEvent) {
        String dropDownId = dropDownEvent.getInfo().getId();
        if (dropDownId.equals("notification_type")) {
            inboxTypeDropDownInfo = dropDownEvent.getInfo();
        }
    }

    public void onEventMainThread(SelectDateTimeEvent selectDateTimeEvent) {
        String id = selectDateTimeEvent.getInfo().getId();
        // A new start date can push the end date forward and updates the end picker's minimum. A
        // new end date is simply stored.
        switch (id) {
            case "notification_start_date":
                startDate = selectDateTimeEvent.getInfo().getDate();
                updateEndTimeMinTimeByStartTime();
                break;
            case "notification_end_date":
                endDate = selectDateTimeEvent.getInfo().getDate();
                break;
        }
        // This runs after either picker changes, so both dates are snapped to the day boundaries
        // again.
        presetTimeForFilter();
    }

    public void updateEndTimeMinTimeByStartTime() {
        // When the start is later than the end, the end is moved to the start's exact time and
        // shown in the end picker. Example: start set to the 10th while the end is the 5th makes
        // the end the 10th.
        if (startDate.after(endDate)) {
            endDate.setTime(startDate.getTime());
            endDateInfo.setDate(endDate);
        }
        endDateInfo.setMinDate(startDate);
        vEndDate.setInfo(endDateInfo);
    }

    /**
     * Sets the start to 00:00 and the end to 23:59 in the device's local time zone, so the range
     * covers whole days. Seconds and milliseconds keep whatever values the picked dates had.
     */
    private void presetTimeForFilter() {
        startDate.setHours(0);
        startDate.setMinutes(0);

        endDate.setHours(23);
        endDate.setMinutes(59);
    }
}
