/*
 * A filter screen for the "all posts" listing that edits a search query received as JSON and hands
 * the edited query back on the default EventBus. newInstance stores the query in the arguments;
 * onCreateView parses it once, then builds the date pickers, the two action checkboxes and the
 * reset and filter buttons. The date, checkbox and button views report changes as EventBus events,
 * and the onEventMainThread handlers match those events by string id. Filter writes the chosen
 * dates and flags into the query, posts a PostPublishFilterEvent and calls handleBackPressed.
 * Reset clears the same fields and posts the event but stays on the screen.
 */
package com.dortero.main.post.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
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
import com.dortero.main.post.eventbus.PostPublishFilterEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostAllFilterFragment extends DorteroFragment {


    /**
     * Bundle key for the serialized query; its text names another fragment, so any reader of this
     * bundle must use the constant, not a guess from the class name.
     */
    public static final String INFO_KEY = "PostPublishedFilterFragment" ;
    /**
     * Both bounds default to the moment the fragment is created and are only replaced when the
     * incoming query carries non-empty date strings.
     */
    Date startDate = new Date();  Date endDate =  new Date();
    SelectDateTimeInfo startTimeInfo,endTimeInfo;
    SearchMemberPostInfo searchMemberPostInfo;
    List<CheckBoxItemInfo> actionsCheckBoxList = new ArrayList<>();
    CheckBoxItemInfo likedInfo, followedInfo;
    CheckBoxListInfo actionsCheckBoxListInfo, postByCheckBoxListInfo;
    TextInfo resetTextInfo, filterTextInfo;
    LayoutBackgroundInfo resetCbBgInfo, filterCbBgInfo;
    ColoredButtonInfo resetCbInfo, filterCbInfo;


    /**
     * A null query leaves the fragment without arguments, so searchMemberPostInfo stays null:
     * reset then posts nothing and filter only closes the screen.
     */
    public static PostAllFilterFragment newInstance(SearchMemberPostInfo Info) {
        PostAllFilterFragment fragment = new PostAllFilterFragment();
        Bundle bundle = new Bundle();
        if (Info != null) {
            String json = CommonFunction.toJson(Info);
            bundle.putString(INFO_KEY, json);
            fragment.setArguments(bundle);
        } else {
            fragment.setArguments(null);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    View toolbar;
    ViewGroup toolbarFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // The built view is cached in savedView and reused, so initView and bindData run once; a
        // second bindData would append two more items to actionsCheckBoxList and break the index
        // 0/1 lookups.
        if (savedView != null) {
            view = savedView;
        } else {
            // Must run before bindData, which reads startDate, endDate and the liked and followed
            // flags parsed here.
            retrieveArguments();
            view = inflater.inflate(R.layout.fragment_post_published_filter, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.dortero_common_filter));

            initView(view);
            bindData();
            bindEvent();

            savedView = view;
        }

        return view;
    }

    private void retrieveArguments() {
        if (getArguments() != null) {
            String json = getArguments().getString(INFO_KEY);
            searchMemberPostInfo =
                    CommonFunction.fromJson(json, SearchMemberPostInfo.class);
            // Each bound is parsed only when its string is non-null and non-empty; otherwise the
            // creation-time default is kept.
            if (searchMemberPostInfo != null) {
                if (searchMemberPostInfo.getpost_create_start_from() != null &&
                        !searchMemberPostInfo.getpost_create_start_from().isEmpty())
                    startDate = DorteroCommonFunction.GetTime(searchMemberPostInfo.getpost_create_start_from());

                if (searchMemberPostInfo.getpost_create_start_to() != null &&
                        !searchMemberPostInfo.getpost_create_start_to().isEmpty())
                    endDate = DorteroCommonFunction.GetTime(searchMemberPostInfo.getpost_create_start_to());
            }
        }
    }

    private SelectDataTimeView vStartDate, vEndDate;
    private CheckBoxListView vActionCheckBox;
    private ColoredButton vReset, vFilter;
    private CellSectionTitleView vPostCellTitle, vActionTitle;

    private void initView(View view) {
        vPostCellTitle = view.findViewById(R.id.v_post_cell_title);
        vStartDate = view.findViewById(R.id.v_start_date);
        vEndDate = view.findViewById(R.id.v_end_date);
        vReset = view.findViewById(R.id.v_reset);
        vFilter = view.findViewById(R.id.v_filter);
        vActionTitle = view.findViewById(R.id.v_action_title);
        vActionCheckBox = view.findViewById(R.id.v_action_check_box);
    }

    private void bindData() {
        boolean isLiked = false;
        // The query's flags are nullable Booleans; null and a missing query both show as
        // unchecked.
        if (searchMemberPostInfo != null) {
            isLiked = searchMemberPostInfo.getis_liked_post() != null ? searchMemberPostInfo.getis_liked_post() : false;
        }
        boolean isFollowed = false;
        if (searchMemberPostInfo != null) {
            isFollowed = searchMemberPostInfo.getis_followed_post() != null ? searchMemberPostInfo.getis_followed_post() : false;
        }
        vPostCellTitle.setTitle(getString(R.string.post_published_filter_create_date));
        // The id strings given here are the same literals the SelectDateTimeEvent handler switches
        // on, so changing one requires changing both.
        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date), "post_publish_filter_start_date", startDate);
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);

        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date), "post_publish_filter_end_date", endDate);
        endTimeInfo.setShowTime(false);
        // The end picker's minimum follows the start date; validateDateRange refreshes it whenever
        // the start changes.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        vActionTitle.setTitle(getString(R.string.post_published_actions_title));
        likedInfo = new CheckBoxItemInfo(getString(R.string.post_published_actions_liked), "liked_post", isLiked);
        // Each checkbox gets a freshly generated view id rather than a layout id.
        likedInfo.setViewId(View.generateViewId());
        // Insertion order matters: liked must be index 0 and followed index 1, as
        // performFilterAction and the checkbox handler read them by position.
        actionsCheckBoxList.add(likedInfo);
        followedInfo = new CheckBoxItemInfo(getString(R.string.post_published_actions_followed), "followed_post", isFollowed);
        followedInfo.setViewId(View.generateViewId());
        actionsCheckBoxList.add(followedInfo);
        actionsCheckBoxListInfo = new CheckBoxListInfo(actionsCheckBoxList);
        vActionCheckBox.setInfo(actionsCheckBoxListInfo);

        resetTextInfo = new TextInfo(getString(R.string.dortero_common_reset), getContext().getColor(R.color.white), 15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_dark_grey), 10, 0, getContext().getColor(R.color.common_dark_grey), 45);
        // The button ids "reset_tv" and "filter_tv" are what the ColoredButtonEvent handler
        // dispatches on.
        resetCbInfo = new ColoredButtonInfo(resetTextInfo, resetCbBgInfo, "reset_tv");
        vReset.setInfo(resetCbInfo);
        filterTextInfo = new TextInfo(getString(R.string.dortero_common_filter), getContext().getColor(R.color.white), 15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange), 45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo, filterCbBgInfo, "filter_tv");
        vFilter.setInfo(filterCbInfo);
    }

    /**
     * Both dates go back to now, the end picker's minimum is reset to the new start, and both
     * checkboxes are cleared before the views are refreshed.
     */
    private void performResetAction() {
        startDate = new Date();
        startTimeInfo.setDate(startDate);
        vStartDate.setInfo(startTimeInfo);
        endDate = new Date();
        endTimeInfo.setDate(endDate);
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        for (CheckBoxItemInfo data : actionsCheckBoxList) {
            data.setChecked(false);
        }
        actionsCheckBoxListInfo.setItems(actionsCheckBoxList);
        vActionCheckBox.setInfo(actionsCheckBoxListInfo);


        // With a query present, all four filter fields become null and the cleared query is
        // broadcast at once; the screen is not closed.
        if (searchMemberPostInfo != null) {
            searchMemberPostInfo.setis_followed_post(null);
            searchMemberPostInfo.setis_liked_post(null);
            searchMemberPostInfo.setpost_create_start_to(null);
            searchMemberPostInfo.setpost_create_start_from(null);
            EventBus.getDefault().post(new PostPublishFilterEvent(searchMemberPostInfo));
        }
    }

    private void performFilterAction() {
        if (searchMemberPostInfo == null) {
            handleBackPressed();
            return;
        }
        // Both dates are formatted with the server format before comparing; identical strings are
        // treated as no date range, and both bounds are set to null instead of being sent.
        String strStartDate = DorteroCommonFunction.GetServerDateFormat(startDate);
        String strEndDate = DorteroCommonFunction.GetServerDateFormat(endDate);
        if (strStartDate.equals(strEndDate)) {
            searchMemberPostInfo.setpost_create_start_from(null);
            searchMemberPostInfo.setpost_create_start_to(null);
        } else {
            searchMemberPostInfo.setpost_create_start_from(strStartDate);
            searchMemberPostInfo.setpost_create_start_to(strEndDate);
        }
        // Positional reads that rely on bindData adding liked first and followed second.
        CheckBoxItemInfo liked = actionsCheckBoxListInfo.getItems().get(0);
        CheckBoxItemInfo followed = actionsCheckBoxListInfo.getItems().get(1);
        boolean isLiked = liked.isChecked();
        boolean isFollowed = followed.isChecked();
        // An unchecked box stores null rather than false, the same value reset writes.
        searchMemberPostInfo.setis_liked_post(isLiked ? true : null);
        searchMemberPostInfo.setis_followed_post(isFollowed ? true : null);
        EventBus.getDefault().post(new PostPublishFilterEvent(searchMemberPostInfo));

        handleBackPressed();
    }


    private void bindEvent() {
    }

    /**
     * Keeps the item objects in actionsCheckBoxList in step with the checkbox view; events with
     * any other id are ignored.
     */
    public void onEventMainThread(CheckBoxItemEvent event) {
        CheckBoxItemInfo targetInfo = event.getInfo();

        switch (targetInfo.getId()) {
            case "liked_post":
                actionsCheckBoxList.get(0).setChecked(event.getInfo().isChecked());
                break;
            case "followed_post":
                actionsCheckBoxList.get(1).setChecked(event.getInfo().isChecked());
                break;
        }
    }

    /**
     * A new start date is written to the query immediately and then checked against the end; a new
     * end date is only stored. presetTimeForFilter runs after either branch, and also when the id
     * matches neither.
     */
    public void onEventMainThread(SelectDateTimeEvent event) {

        switch (event.getInfo().getId()) {
            case "post_publish_filter_start_date":
                startDate = event.getInfo().getDate();
                String strFromDate = DorteroCommonFunction.GetServerDateFormat(startDate);
                if (searchMemberPostInfo != null)
                    searchMemberPostInfo.setpost_create_start_from(strFromDate);
                validateDateRange();
                break;
            case "post_publish_filter_end_date":
                endDate = event.getInfo().getDate();
                String strToDate = DorteroCommonFunction.GetServerDateFormat(endDate);
                if (searchMemberPostInfo != null)
                    searchMemberPostInfo.setpost_create_start_to(strToDate);
                break;
        }
        presetTimeForFilter();
    }

    /**
     * If the start moves past the end, the end date object is set to the start's instant. For
     * example, start 10 Mar and end 8 Mar becomes end 10 Mar; the end picker's minimum is always
     * refreshed.
     */
    private void validateDateRange() {
        {
            if (startDate.after(endDate)) {
                endDate.setTime(startDate.getTime());
                endTimeInfo.setDate(endDate);
            }
            endTimeInfo.setMinDate(startDate);
            vEndDate.setInfo(endTimeInfo);
        }
    }

    /**
     * Uses the deprecated local-time Date setters to widen the range to whole days: start becomes
     * 00:mm → 00:00 and end 23:59 on its own day, while seconds and milliseconds are kept. For
     * example, a start of 14:30:12 becomes 00:00:12. The change happens after validateDateRange,
     * so that comparison sees the unadjusted times.
     */
    private void presetTimeForFilter() {
        startDate.setHours(0);
        startDate.setMinutes(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
    }


    /**
     * Dispatches on the button ids set in bindData; any other id does nothing.
     */
    public void onEventMainThread(ColoredButtonEvent event) {
        switch (event.getInfo().getId()) {
            case "filter_tv":
                performFilterAction();
                break;
            case "reset_tv":
                performResetAction();
                break;
        }
    }
}
