/*
 * Filter screen for the member's posts: a start and end creation date plus a status drop-down,
 * with Reset and Filter buttons. The current SearchMemberPostInfo arrives as JSON in the arguments
 * and is parsed in retrieveArguments. Pickers, the drop-down and the buttons report back through
 * onEventMainThread callbacks keyed by the ids set in bindData. Filter writes dates and status
 * into that same info object, posts PostManagementFilterEvent and calls handleBackPressed. Reset
 * clears the fields and posts the event without closing. Without incoming info, picker changes are
 * written nowhere and Filter only closes.
 */
package com.dortero.main.post.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.infrastructure.response.responseObject.EnumValue;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.common.model.TextInfo;
import com.dortero.main.common.view.ColoredButton;
import com.dortero.main.common.view.SelectDataTimeView;
import com.dortero.main.post.eventbus.PostManagementFilterEvent;
import com.dortero.main.post.model.PostStatus;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PostMyPostFilterFragment extends DorteroFragment{
    /**
     * Bundle key for the JSON in newInstance; retrieveArguments reads the same literal, so the two
     * must stay equal.
     */
    public static final String INFO_KEY = "PostManagementFilterFragment";

    //view
    View toolbar;
    ViewGroup toolbarFrame;

    private CellSectionTitleView vPostCellTitle;
    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;
    private DropDownView vDropDown;
    private ColoredButton vReset;
    private ColoredButton vFilter;

    //button info
    TextInfo resetTextInfo;
    LayoutBackgroundInfo resetCbBgInfo;
    ColoredButtonInfo resetCbInfo;
    TextInfo filterTextInfo;
    LayoutBackgroundInfo filterCbBgInfo;
    ColoredButtonInfo filterCbInfo;

    //search time date info
    SearchMemberPostInfo searchMemberPostInfo;
    SelectDateTimeInfo startTimeInfo;
    SelectDateTimeInfo endTimeInfo;
    DropDownInfo dropDownInfo;

    /**
     * Both dates default to the moment the fragment is created; retrieveArguments replaces them
     * only when the incoming info has non-empty date strings.
     */
    Date startDate = new Date();
    Date endDate = new Date();
    /**
     * Statuses from the app settings minus Enabled; drop-down position p maps to statusList index
     * p - 1.
     */
    List<EnumValue> statusList = new ArrayList<>();

    /**
     * Null info yields null arguments, so retrieveArguments leaves searchMemberPostInfo null.
     */
    public static PostMyPostFilterFragment newInstance(SearchMemberPostInfo info){
        PostMyPostFilterFragment fragment = new PostMyPostFilterFragment();
        Bundle args = new Bundle();
        if(info != null){
            args.putString(INFO_KEY,CommonFunction.toJson(info));
            fragment.setArguments(args);
        }else{
            fragment.setArguments(null);
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View pageView = null;

        // The view is built once and then reused from savedView. On the first build the shared
        // toolbar is placed into the frame and given the filter title.
        if(savedView != null){
            pageView = savedView;
        }else{

            retrieveArguments();
            pageView = inflater.inflate(R.layout.fragment_post_management_filter,container,false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = pageView.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.dortero_common_filter));

            initView(pageView);
            bindData();
            bindEvent();
            savedView = pageView;
        }

        return pageView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void retrieveArguments(){
        if(getArguments() != null){
            // Each date string is parsed with DorteroCommonFunction.GetTime only when it is
            // non-null and non-empty; otherwise the date stays at the current time.
            searchMemberPostInfo = CommonFunction.fromJson(getArguments().getString("PostManagementFilterFragment"), SearchMemberPostInfo.class);
            if(searchMemberPostInfo != null){
                if(searchMemberPostInfo.getpost_create_start_from() != null
                        && !searchMemberPostInfo.getpost_create_start_from().isEmpty()){
                    startDate = DorteroCommonFunction.GetTime(searchMemberPostInfo.getpost_create_start_from());
                }
                if(searchMemberPostInfo.getpost_create_start_to() != null
                        && !searchMemberPostInfo.getpost_create_start_to().isEmpty()){
                    endDate = DorteroCommonFunction.GetTime(searchMemberPostInfo.getpost_create_start_to());
                }
            }
        }
    }

    private void initView(View pageView){
        vPostCellTitle = (CellSectionTitleView)pageView.findViewById(R.id.v_post_cell_title);
        vStartDate = (SelectDataTimeView)pageView.findViewById(R.id.v_start_date);
        vEndDate = (SelectDataTimeView)pageView.findViewById(R.id.v_end_date);
        vReset = (ColoredButton)pageView.findViewById(R.id.v_reset);
        vFilter = (ColoredButton)pageView.findViewById(R.id.v_filter);
        vDropDown = (DropDownView)pageView.findViewById(R.id.v_drop_down);
    }

    private void bindData(){
        vPostCellTitle.setTitle(getString(R.string.post_published_filter_create_date));

        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date),
                "post_m_publish_filter_start_date",startDate);
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);

        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date),
                "post_m_publish_filter_end_date",endDate);
        endTimeInfo.setShowTime(false);
        // The end picker's minimum is the start date, and validateDateRange keeps it in step when
        // the start changes.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        initStatusListForFilter();
        dropDownInfo = new DropDownInfo(getString(R.string.post_management_status),
                getStatusList(),"dialog_filter_status",
                DropDownView.DropDownStatus.Activated);

        // position 0 is the "please select" entry, so statuses are offset by one
        if(searchMemberPostInfo != null && searchMemberPostInfo.getpost_status_id() != null){
            // The loop has no break, so with duplicate ids the last match sets the position.
            // Example: a status at statusList index 2 selects position 3.
            for(EnumValue row :statusList){
                if(row.getenum_value_id().equals(searchMemberPostInfo.getpost_status_id())){
                    dropDownInfo.setSelectedPos(statusList.indexOf(row) + 1);
                }
            }
        }

        vDropDown.setInfo(dropDownInfo);

        resetTextInfo = new TextInfo(getString(R.string.dortero_common_reset)
                ,getContext().getColor(R.color.white),15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_dark_grey),
                10,0,getContext().getColor(R.color.common_dark_grey),45);
        // The id "reset_tv_m" and the Filter button's "filter_tv_m" are the keys matched in the
        // ColoredButtonEvent handler.
        resetCbInfo = new ColoredButtonInfo(resetTextInfo,resetCbBgInfo,"reset_tv_m");
        vReset.setInfo(resetCbInfo);

        filterTextInfo = new TextInfo(getString(R.string.dortero_common_filter)
                ,getContext().getColor(R.color.white),15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange),
                10,0,getContext().getColor(R.color.common_orange),45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo,filterCbBgInfo,"filter_tv_m");
        vFilter.setInfo(filterCbInfo);
    }

    private void bindEvent(){

    }

    private void initStatusListForFilter(){
        // Cleared first so a repeated call does not duplicate entries. Enabled is left out by
        // comparing each enum id with PostStatus.Enabled.getName().
        statusList.clear();
        for(EnumValue row : DorteroDataSingleton.getInstance().getAppSettings().getpost_statuses()){
            if(!row.getenum_value_id().equals(PostStatus.Enabled.getName())){
                statusList.add(row);
            }
        }
    }

    private String[] getStatusList(){

        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        List<String> resultList = new ArrayList<>();

        for(EnumValue row : statusList){
            // Locales are compared by reference with the singleton's locales; any locale other
            // than the English and Traditional Chinese ones falls through to the simplified name.
            if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
                resultList.add(row.getdisplay_name_en());
            }else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                resultList.add(row.getdisplay_name_tc());
            }else{
                resultList.add(row.getdisplay_name_sc());
            }
        }
        // The prompt is inserted at position 0, so the array has statusList.size() + 1 labels;
        // three statuses give four labels.
        resultList.add(0, getString(R.string.dortero_common_please_select));

        return  resultList.toArray(new String[resultList.size()]);
    }

    public void onEventMainThread(final SelectDateTimeEvent event){
        switch (event.getInfo().getId()) {
            // The new start date is written to the info in server format at once, and
            // validateDateRange then pulls the end date forward if needed.
            case "post_m_publish_filter_start_date":
                startDate = event.getInfo().getDate();

                String dateStringStart = DorteroCommonFunction.GetServerDateFormat(startDate);
                if(searchMemberPostInfo != null){
                    searchMemberPostInfo.setpost_create_start_from(dateStringStart);
                }
                validateDateRange();
                break;
            case "post_m_publish_filter_end_date":
                endDate = event.getInfo().getDate();

                String dateStringEnd = DorteroCommonFunction.GetServerDateFormat(endDate);
                if(searchMemberPostInfo != null){
                    searchMemberPostInfo.setpost_create_start_to(dateStringEnd);
                }
                break;
        }
        // Runs after either date changes, normalising the hours and minutes of both Date objects.
        presetTimeForFilter();
    }
    private void validateDateRange(){
        // Example: start on the 10th, end on the 5th; endDate is moved to the start's instant, and
        // the end picker is redrawn with the new minimum.
        if(startDate.after(endDate)){
            endDate.setTime(startDate.getTime());
            endTimeInfo.setDate(endDate);
        }
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
    }

    /**
     * Start becomes 00:00 and end 23:59 on their own days, so the range covers whole days; seconds
     * and milliseconds are left as they were.
     */
    private void presetTimeForFilter(){
        startDate.setHours(0);
        startDate.setMinutes(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
    }

    public void onEventMainThread(final ColoredButtonEvent event){
        switch (event.getInfo().getId()) {
            case "filter_tv_m":
                performFilterAction();
                break;
            case "reset_tv_m":
                performResetAction();
                break;
        }
    }

    /**
     * Both dates go back to the current time and the drop-down back to the prompt. The info fields
     * and the posted event change only when incoming info exists, and the screen stays open.
     */
    private void performResetAction(){
        //reset Time
        startDate = new Date();
        startTimeInfo.setDate(startDate);
        vStartDate.setInfo(startTimeInfo);

        endDate = new Date();
        endTimeInfo.setDate(endDate);
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        //reset dropdown
        dropDownInfo.setSelectedPos(0);
        vDropDown.setInfo(dropDownInfo);

        if(searchMemberPostInfo != null){
            searchMemberPostInfo.setpost_create_start_to(null);
            searchMemberPostInfo.setpost_create_start_from(null);
            searchMemberPostInfo.setpost_status_id(null);

            EventBus.getDefault().post(new PostManagementFilterEvent(searchMemberPostInfo));
        }


    }

    private void performFilterAction(){
        // Without incoming info there is nothing to fill in, so the screen closes and no event is
        // posted.
        if(searchMemberPostInfo == null){
            handleBackPressed();
            return;
        }
        String startDateNewFormat = DorteroCommonFunction.GetServerDateFormat(startDate);
        String endDateNewFormat = DorteroCommonFunction.GetServerDateFormat(endDate);

        // When both dates format to the same server string, the date filter is dropped. For
        // example, the untouched defaults, both today, apply no date filter.
        if(startDateNewFormat.equals(endDateNewFormat)){
            searchMemberPostInfo.setpost_create_start_from(null);
            searchMemberPostInfo.setpost_create_start_to(null);
        }else{
            searchMemberPostInfo.setpost_create_start_from(startDateNewFormat);
            searchMemberPostInfo.setpost_create_start_to(endDateNewFormat);
        }

        // Position 0 is the prompt and means no status filter; other positions are shifted back by
        // one into statusList.
        if(dropDownInfo.getSelectedPos() == 0){
            searchMemberPostInfo.setpost_status_id(null);
        }else{
            EnumValue status = statusList.get(dropDownInfo.getSelectedPos()-1);
            searchMemberPostInfo.setpost_status_id(status.getenum_value_id());
        }

        EventBus.getDefault().post(new PostManagementFilterEvent(searchMemberPostInfo));
        handleBackPressed();
    }

    public void onEventMainThread(DropDownEvent event){
        switch(event.getInfo().getId()){
            case "dialog_filter_status":
                // The stored info is replaced by the event's, so performFilterAction reads the
                // latest selected position.
                dropDownInfo = event.getInfo();
                break;
        }
    }
}
