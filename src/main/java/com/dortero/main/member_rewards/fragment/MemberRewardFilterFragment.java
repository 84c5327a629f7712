/*
 * Shows a filter screen for member rewards with a from/to point range and a category dropdown,
 * prefilled from a SearchMemberRewardInfo passed in as JSON arguments. onCreateView builds the
 * view once, then initView and bindData load info objects into the custom views. The
 * onEventMainThread handlers take edits and button taps by the string ids set in bindData. Edits
 * replace the held info objects. A filter tap validates the range, writes the criteria into the
 * search info, posts a MemberRewardFilterEvent and goes back. A reset tap clears everything and
 * posts the cleared criteria while staying on screen.
 */
package com.dortero.main.member_rewards.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.RangeInputItemEvent;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.RangeInputInfo;
import com.dortero.component.common.model.RangeInputItemInfo;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.RangeInputView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.TextInfo;
import com.dortero.main.common.view.ColoredButton;
import com.dortero.main.member_rewards.eventbus.MemberRewardFilterEvent;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MemberRewardFilterFragment extends DorteroFragment{
    /**
     * Argument key under which newInstance stores the search criteria as JSON and retrieveArgments
     * reads them back.
     */
    public final static String INFO_KEY = "MemberRewardFilterFragment";
    private DropDownView vCategoryDropdown;
    private ColoredButton vFilter;
    private RangeInputView vRangePoints;
    private ColoredButton vReset;

    // top layout
    View toolbar;
    ViewGroup toolbarFrame;
    /**
     * These info objects are built in bindData; the event handlers swap the range items and the
     * dropdown info for the instances carried by incoming events, so validation and filtering read
     * the latest input.
     */
    RangeInputInfo pointRangeInfo;
    RangeInputItemInfo fromPointInfo;
    RangeInputItemInfo toPointInfo;
    DropDownInfo categoryDropDownInfo;
    ColoredButtonInfo filterCbInfo, resetCbInfo;
    LayoutBackgroundInfo filterCbBgInfo, resetCbBgInfo;
    TextInfo filterTextInfo, resetTextInfo;

    public String HUBS_ID_PREFIX = "Hubs_";
    List<String> hubIDList = new ArrayList<>();
    /**
     * Current criteria; stays null when no argument was given until performFilterAction creates
     * one.
     */
    SearchMemberRewardInfo searchMemberRewardInfo;

    /**
     * A null info sets no arguments, so the screen opens with empty fields.
     */
    public static MemberRewardFilterFragment newInstance(SearchMemberRewardInfo info){
        MemberRewardFilterFragment transactionsFragment = new MemberRewardFilterFragment();
        if (info != null) {
            Bundle args = new Bundle();
            args.putString(INFO_KEY, CommonFunction.toJson(info));
            transactionsFragment.setArguments(args);
        }
        return transactionsFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached savedView is returned as is, so the inputs keep their state and the toolbar and
        // bindings are not built again.
        View v = savedView;
        if (savedView != null) {
            v = savedView;
        } else {
            // This must run before bindData, which reads searchMemberRewardInfo to prefill the
            // fields.
            retrieveArgments();
            v = inflater.inflate(R.layout.member_rewards_filter, container, false);

            // The toolbar comes from the core service singleton and is later cast to
            // SimpleTitleBar to set the title.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) v.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.dortero_common_filter));

            // initView must come first because bindData calls setInfo on the views it looks up.
            initView(v);
            bindData();
            bindEvent();

            savedView = v;
        }
        return v;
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

    private void retrieveArgments() {
        if (getArguments() != null) {
            // Turns the JSON written by newInstance back into the criteria object.
            searchMemberRewardInfo = CommonFunction.fromJson(getArguments().getString(INFO_KEY), SearchMemberRewardInfo.class);
        }
    }

    private void initView(View v) {
        vReset = (ColoredButton) v.findViewById(R.id.v_reset);
        vFilter = (ColoredButton) v.findViewById(R.id.v_filter);
        vRangePoints = (RangeInputView) v.findViewById(R.id.v_range_points);
        vCategoryDropdown = (DropDownView) v.findViewById(R.id.v_category_dropdown);
    }

    private void bindData() {
        // A null point bound becomes an empty string, which every later step reads as no limit.
        String fromPointValue = "";
        String toPointValue = "";
        if (searchMemberRewardInfo != null) {
            fromPointValue = searchMemberRewardInfo.getreward_point_from() != null ? String.valueOf(searchMemberRewardInfo.getreward_point_from()) : "";
            toPointValue = searchMemberRewardInfo.getreward_point_to() != null ? String.valueOf(searchMemberRewardInfo.getreward_point_to()) : "";
        }
        // The ids rewards_point_from and rewards_point_to are the keys the RangeInputItemEvent
        // handler matches on.
        fromPointInfo = new RangeInputItemInfo("rewards_point_from", getString(R.string.dortero_common_from), fromPointValue, getString(R.string.member_transaction_reward_point_hints));
        toPointInfo = new RangeInputItemInfo("rewards_point_to", getString(R.string.dortero_common_to), toPointValue, getString(R.string.member_transaction_reward_point_hints));
        pointRangeInfo = new RangeInputInfo("rewards_point_range", getString(R.string.member_transaction_reward_point), fromPointInfo, toPointInfo);
        pointRangeInfo.setErrorMsg(getString(R.string.member_transaction_reward_point_error));

        vRangePoints.setInfo(pointRangeInfo);

        // The placeholder at index 0 shifts each category down by one, so dropdown position equals
        // ID-list index plus one. For example, an id at index 2 of getRewardCategoryIDList shows
        // at position 3. An id not in the list gives indexOf -1, so position 0 shows the
        // placeholder.
        List<String> rewardCategoryList = new ArrayList<>(Arrays.asList(getRewardCategory()));
        rewardCategoryList.add(0, getString(R.string.dortero_common_please_select));
        categoryDropDownInfo = new DropDownInfo(getString(R.string.member_rewards_filter_category),
                rewardCategoryList.toArray(new String[rewardCategoryList.size()]),
                "reward_filter_category", DropDownView.DropDownStatus.Activated);

        // With no criteria passed in, no selected position is set here and the dropdown keeps its
        // own default.
        if (searchMemberRewardInfo != null) {
            if (searchMemberRewardInfo.getreward_category_id() != null && !searchMemberRewardInfo.getreward_category_id().isEmpty()) {
                int selectedPos = getRewardCategoryIDList().indexOf(searchMemberRewardInfo.getreward_category_id()) + 1;
                categoryDropDownInfo.setSelectedPos(selectedPos);
            } else {
                categoryDropDownInfo.setSelectedPos(0);
            }
        }
        vCategoryDropdown.setInfo(categoryDropDownInfo);

        resetTextInfo = new TextInfo(getString(R.string.dortero_common_reset), getContext().getColor(R.color.white), 15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_disable_grey), 10, 0, getContext().getColor(R.color.common_disable_grey), 45);
        // The ids reset_tv and filter_tv must match the cases in the ColoredButtonEvent handler.
        resetCbInfo = new ColoredButtonInfo(resetTextInfo, resetCbBgInfo, "reset_tv");
        vReset.setInfo(resetCbInfo);

        filterTextInfo = new TextInfo(getString(R.string.dortero_common_filter), getContext().getColor(R.color.white), 15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange), 10, 0, getContext().getColor(R.color.common_orange), 45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo, filterCbBgInfo, "filter_tv");
        vFilter.setInfo(filterCbInfo);
    }

    /**
     * Button taps are dispatched by id; filtering goes ahead only if the point range passes
     * validation, and any other id is ignored.
     */
    public void onEventMainThread(ColoredButtonEvent event) {
        switch (event.getInfo().getId()) {
            case "reset_tv":
                performResetAction();
                break;
            case "filter_tv":
                if (validatePointRange())
                    performFilterAction();
                break;
        }
    }

    /**
     * Clears both point inputs and the range error, selects the placeholder, and nulls the
     * criteria in place. It posts the result but does not leave the screen, so the posted payload
     * is null if no criteria ever existed.
     */
    private void performResetAction() {
        fromPointInfo.setDefaultValue("");
        toPointInfo.setDefaultValue("");

        pointRangeInfo.setFromInfo(fromPointInfo);
        pointRangeInfo.setToInfo(toPointInfo);
        pointRangeInfo.setError(false);
        vRangePoints.setInfo(pointRangeInfo);

        categoryDropDownInfo.setSelectedPos(0);
        vCategoryDropdown.setInfo(categoryDropDownInfo);

        if (searchMemberRewardInfo != null) {
            searchMemberRewardInfo.setreward_point_from(null);
            searchMemberRewardInfo.setreward_point_to(null);
            searchMemberRewardInfo.setreward_category_id(null);
        }

        InjectionSingleton.getEventBus().post(new MemberRewardFilterEvent(searchMemberRewardInfo));
    }

    /**
     * An empty point field becomes null and any other value is parsed with Long.parseLong.
     * Category position 0 means none; otherwise the ID list is read at position minus one, so
     * position 3 gives the id at index 2. The event is posted before handleBackPressed.
     */
    private void performFilterAction() {
        if (searchMemberRewardInfo == null)
            searchMemberRewardInfo = new SearchMemberRewardInfo();

        if (fromPointInfo.getDefaultValue().isEmpty()) {
            searchMemberRewardInfo.setreward_point_from(null);
        } else {
            long fromValue = Long.parseLong(fromPointInfo.getDefaultValue());
            searchMemberRewardInfo.setreward_point_from(fromValue);
        }

        if (toPointInfo.getDefaultValue().isEmpty()) {
            searchMemberRewardInfo.setreward_point_to(null);
        } else {
            long toValue = Long.parseLong((toPointInfo.getDefaultValue()));
            searchMemberRewardInfo.setreward_point_to(toValue);
        }

        if (categoryDropDownInfo.getSelectedPos() == 0) {
            searchMemberRewardInfo.setreward_category_id(null);
        } else {
            String categoryId = getRewardCategoryIDList().get(categoryDropDownInfo.getSelectedPos() - 1);
            searchMemberRewardInfo.setreward_category_id(categoryId);
        }

        InjectionSingleton.getEventBus().post(new MemberRewardFilterEvent(searchMemberRewardInfo));
        handleBackPressed();
    }

    public void onEventMainThread(RangeInputItemEvent event) {
        // The stored item is replaced by the event's instance, matched by the ids set in bindData;
        // unknown ids are ignored.
        switch (event.getRangeInputItemInfo().getId()) {
            case "rewards_point_from":
                fromPointInfo = event.getRangeInputItemInfo();
                break;
            case "rewards_point_to":
                toPointInfo = event.getRangeInputItemInfo();
                break;
        }
    }

    public void onEventMainThread(DropDownEvent event) {
        // Only the category dropdown's id is handled; the event's info replaces the held one, so
        // performFilterAction reads its selected position.
        switch (event.getInfo().getId()) {
            case "reward_filter_category":
                categoryDropDownInfo = event.getInfo();
                break;
        }
    }

    private void bindEvent() {

    }

    /**
     * The range is checked only when both bounds are filled in; one empty bound always passes.
     * With from 500 and to 100 the error flag is set, the view is refreshed and false is returned;
     * equal bounds pass.
     */
    private boolean validatePointRange() {
        //check point range
        if (fromPointInfo.getDefaultValue() != null && !fromPointInfo.getDefaultValue().isEmpty()
                && toPointInfo.getDefaultValue() != null && !toPointInfo.getDefaultValue().isEmpty()) {
            long fromPoint = Long.parseLong(fromPointInfo.getDefaultValue());
            long toPoint = Long.parseLong(toPointInfo.getDefaultValue());

            if (toPoint < fromPoint) {
                pointRangeInfo.setError(true);
                vRangePoints.setInfo(pointRangeInfo);
                return false;
            }
        }
        return true;
    }
}
