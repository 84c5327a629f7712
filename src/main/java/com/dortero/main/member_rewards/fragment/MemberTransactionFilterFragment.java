/*
 * Builds a filter screen for member redemption transactions, with a date range, a reward-point
 * range and Reset and Filter buttons. An existing SearchMemberRedemption can arrive as JSON in the
 * arguments, and it seeds the dates and point fields. onCreateView runs retrieveArgments, initView
 * and bindData once, then caches the view in savedView. Child views report edits through the
 * onEventMainThread handlers, which update the Date fields and the info objects. Filter validates
 * the point range, writes the values into searchMemberRedemption, posts a
 * MemberTransactionFilterEvent and calls handleBackPressed. Reset clears the inputs and posts the
 * same event with all four filter fields null.
 */
package com.dortero.main.member_rewards.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortero.component.common.eventbus.RangeInputItemEvent;
import com.dortero.component.common.model.RangeInputInfo;
import com.dortero.component.common.model.RangeInputItemInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.RangeInputView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRedemption;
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
import com.dortero.main.member_rewards.eventbus.MemberTransactionFilterEvent;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Date;

public class MemberTransactionFilterFragment extends DorteroFragment {

    /**
     * Bundle key under which newInstance stores the filter JSON and retrieveArgments reads it
     * back.
     */
    public static final String INFO_KEY = "MemberTransactionFilterFragment";

    View toolbar;
    ViewGroup toolbarFrame;

    private SelectDataTimeView vStartDate,vEndDate;
    private CellSectionTitleView vDateTitle;
    private RangeInputView vPointRange;
    private ColoredButton vReset,vFilter;

    /**
     * Each handler replaces these with the info instance its event carries, so they always hold
     * what the picker last reported.
     */
    SelectDateTimeInfo startTimeInfo,endTimeInfo;
    RangeInputItemInfo fromPointInfo,toPointInfo;
    RangeInputInfo pointRangeInfo;
    SearchMemberRedemption searchMemberRedemption;
    LayoutBackgroundInfo filterCbBgInfo,resetCbBgInfo;
    ColoredButtonInfo resetCbInfo,filterCbInfo;
    TextInfo filterTextInfo,resetTextInfo;

    /**
     * Both start as the current time, and retrieveArgments overwrites either one only when the
     * filter has a non-empty date string. The handlers then mutate these objects in place
     * (setTime, setHours), so any info object holding the same Date reference sees the change.
     */
    Date startDate = new Date(),endDate = new Date();

    public MemberTransactionFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param memberRedemption the current filter, may be null
     * @return A new instance of fragment MemberTransactionFilterFragment.
     */
    public static MemberTransactionFilterFragment newInstance(SearchMemberRedemption memberRedemption) {
        MemberTransactionFilterFragment fragment = new MemberTransactionFilterFragment();
        Bundle args = new Bundle();

        // With a null filter the bundle is still attached, but it holds no INFO_KEY entry.
        if (memberRedemption != null?true:false) {
            args.putString(INFO_KEY, CommonFunction.toJson(memberRedemption));
        }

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
        View v;
        // The view and the field state are built only once. When the fragment returns, it reuses
        // them and does not reread the arguments, so edits made earlier survive.
        if (savedView != null) {
            v = savedView;
        } else {
            // Must run before bindData, which reads startDate, endDate and searchMemberRedemption
            // to fill the inputs.
            retrieveArgments();
            v = inflater.inflate(R.layout.member_transaction_filter,container,false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = v.findViewById(R.id.fl_toolbar_frame);

            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.dortero_common_filter));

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


    /**************************** Fragment Logic  ****************************/
    private void retrieveArgments(){
        if (getArguments() != null) {
            // A missing or empty date string leaves that date at the moment the fragment was
            // built.
            searchMemberRedemption = CommonFunction.fromJson(getArguments().getString(INFO_KEY), SearchMemberRedemption.class);


            if(searchMemberRedemption != null){
                if(searchMemberRedemption.getredeemed_date_from() != null && !searchMemberRedemption.getredeemed_date_from().isEmpty())
                    startDate = DorteroCommonFunction.GetTime(searchMemberRedemption.getredeemed_date_from());
                if(searchMemberRedemption.getredeemed_date_to() != null && !searchMemberRedemption.getredeemed_date_to().isEmpty())
                    endDate = DorteroCommonFunction.GetTime(searchMemberRedemption.getredeemed_date_to());
            }
        }
    }

    private void initView(View v){
        vDateTitle = v.findViewById(R.id.v_date_title);
        vStartDate = v.findViewById(R.id.v_start_date);
        vEndDate = v.findViewById(R.id.v_end_date);
        vPointRange = v.findViewById(R.id.v_point_range);
        vReset = v.findViewById(R.id.v_reset);
        vFilter = v.findViewById(R.id.v_filter);
    }
    /**
     * The id strings given to the info objects must match the switch cases in the event handlers.
     * Otherwise a picker or button event falls into the default branch and is ignored.
     */
    private void bindData(){
        vDateTitle.setTitle(getString(R.string.member_transaction_date));

        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date),"transaction_start_date",startDate);
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);

        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date),"transaction_end_date",endDate);
        endTimeInfo.setShowTime(false);
        // Stops the end picker from offering days before the start. validateDateRange updates this
        // bound whenever the start changes.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);

        // An empty string means no bound. performFilterAction turns it back into null, and a
        // stored value of 500 shows as "500".
        String from = "",to = "";

        if(searchMemberRedemption != null){
            if(searchMemberRedemption.getreward_point_from() != null)
                from = String.valueOf(searchMemberRedemption.getreward_point_from());
            if(searchMemberRedemption.getreward_point_to() != null)
                to = String.valueOf(searchMemberRedemption.getreward_point_to());
        }

        fromPointInfo = new RangeInputItemInfo("transaction_point_from",getString(R.string.dortero_common_from),from,getString(R.string.member_transaction_reward_point_hints));
        toPointInfo = new RangeInputItemInfo("transaction_point_to",getString(R.string.dortero_common_to),to,getString(R.string.member_transaction_reward_point_hints));

        pointRangeInfo = new RangeInputInfo("transaction_point_range",getString(R.string.member_transaction_reward_point),fromPointInfo,toPointInfo);
        pointRangeInfo.setErrorMsg(getString(R.string.member_transaction_reward_point_error));

        vPointRange.setInfo(pointRangeInfo);

        resetTextInfo = new TextInfo(getString(R.string.dortero_common_reset),getContext().getColor(R.color.white),15);
        resetCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_disable_grey),10,0,getContext().getColor(R.color.common_disable_grey),45);
        // The ids "reset_tv" and "filter_tv" route taps in onEventMainThread(ColoredButtonEvent).
        resetCbInfo = new ColoredButtonInfo(resetTextInfo,resetCbBgInfo,"reset_tv");
        vReset.setInfo(resetCbInfo);

        filterTextInfo = new TextInfo(getString(R.string.dortero_common_filter),getContext().getColor(R.color.white),15);
        filterCbBgInfo = new LayoutBackgroundInfo(getContext().getColor(R.color.common_orange),10,0,getContext().getColor(R.color.common_orange),45);
        filterCbInfo = new ColoredButtonInfo(filterTextInfo,filterCbBgInfo,"filter_tv");
        vFilter.setInfo(filterCbInfo);
    }

    private void bindEvent(){

    }

    /*************************** Event Bus ******************************/
    public void onEventMainThread(ColoredButtonEvent event){
        switch (event.getInfo().getId()) {
            case "filter_tv":
                // When validation fails, the point range shows its error and the screen stays open
                // with nothing posted.
                if (validatePointRange())
                    performFilterAction();
                break;

            case "reset_tv":
                performResetAction();
                break;

            default:
                break;
        }
    }

    /**
     * Both dates are converted to the server format before comparison. If the two formatted
     * strings are equal, for example when start and end are left on the same day, the date filter
     * is cleared to null rather than sent as a one-day range.
     */
    private void performFilterAction(){
        String startDateServer = DorteroCommonFunction.GetServerDateFormat(startDate);
        String endDateServer = DorteroCommonFunction.GetServerDateFormat(endDate);
        // The incoming filter object is reused, so any of its fields not written here keep their
        // values from the arguments.
        if(searchMemberRedemption == null)
            searchMemberRedemption = new SearchMemberRedemption();

        if(startDateServer.equals(endDateServer)){
            searchMemberRedemption.setredeemed_date_from(null);
            searchMemberRedemption.setredeemed_date_to(null);
        }
        else{
            searchMemberRedemption.setredeemed_date_from(startDateServer);
            searchMemberRedemption.setredeemed_date_to(endDateServer);
        }

        // Point text comes from the info objects last delivered by RangeInputItemEvent. Empty
        // means no bound, and otherwise the text is parsed as a long.
        if (fromPointInfo.getDefaultValue().isEmpty()){
            searchMemberRedemption.setreward_point_from(null);
        }else {
            long minPrice = Long.parseLong(fromPointInfo.getDefaultValue());
            searchMemberRedemption.setreward_point_from(minPrice);
        }

        if (toPointInfo.getDefaultValue().isEmpty()){
            searchMemberRedemption.setreward_point_to(null);
        }else {
            long maxPrice = Long.parseLong(toPointInfo.getDefaultValue());
            searchMemberRedemption.setreward_point_to(maxPrice);
        }

        InjectionSingleton.getEventBus().post(new MemberTransactionFilterEvent(searchMemberRedemption));

        handleBackPressed();
    }

    /**
     * Dates go back to now and both point fields are emptied, and the error flag is cleared. Each
     * info is pushed to its view again so the screen shows the cleared state. Unlike Filter, this
     * posts the cleared filter but keeps the screen open.
     */
    private void performResetAction(){
        startDate = new Date();
        endDate = new Date();

        startTimeInfo.setDate(startDate);
        endTimeInfo.setDate(endDate);
        endTimeInfo.setMinDate(startDate);
        vStartDate.setInfo(startTimeInfo);
        vEndDate.setInfo(endTimeInfo);

        fromPointInfo.setDefaultValue("");
        toPointInfo.setDefaultValue("");
        // pointRangeInfo keeps its own from and to references, which may be stale after
        // RangeInputItemEvent replaced fromPointInfo and toPointInfo. They are relinked here
        // before the view is refreshed.
        pointRangeInfo.setFromInfo(fromPointInfo);
        pointRangeInfo.setToInfo(toPointInfo);
        pointRangeInfo.setError(false);
        vPointRange.setInfo(pointRangeInfo);

        if(searchMemberRedemption == null)
            searchMemberRedemption = new SearchMemberRedemption();

        searchMemberRedemption.setredeemed_date_from(null);
        searchMemberRedemption.setredeemed_date_to(null);
        searchMemberRedemption.setreward_point_from(null);
        searchMemberRedemption.setreward_point_to(null);

        InjectionSingleton.getEventBus().post(new MemberTransactionFilterEvent(searchMemberRedemption));
    }

    /**
     * Checks only when both bounds are filled. From "500" and to "100" fails because 100 < 500 and
     * the error is shown. Equal values pass, and a single bound or empty bounds always pass.
     */
    private boolean validatePointRange(){
        if (fromPointInfo.getDefaultValue() != null && !fromPointInfo.getDefaultValue().isEmpty() &&
                toPointInfo.getDefaultValue() != null && !toPointInfo.getDefaultValue().isEmpty()){
            long minP = Long.parseLong(fromPointInfo.getDefaultValue());
            long maxP = Long.parseLong(toPointInfo.getDefaultValue());

            if (maxP < minP) {
                pointRangeInfo.setError(true);
                vPointRange.setInfo(pointRangeInfo);
                return false;
            }
        }
        return true;
    }

    public void onEventMainThread(SelectDateTimeEvent event){
        switch (event.getInfo().getId()) {
            case "transaction_start_date":
                // A start change runs validateDateRange so the end date can never sit before it.
                // An end change skips this because its picker is already bounded by setMinDate.
                startTimeInfo = event.getInfo();
                startDate = event.getInfo().getDate();
                validateDateRange();
                break;

            case "transaction_end_date":
                endTimeInfo = event.getInfo();
                endDate = event.getInfo().getDate();
                break;

            default:
                break;
        }

        // Runs after every date event, including ids that match neither case.
        presetTimeForFilter();
    }

    /**
     * If the start moves past the end, the end is pulled forward to the start's instant. For
     * example, start 5th and end 3rd makes the end the 5th, and presetTimeForFilter then sets it
     * to 23:59.
     */
    private void validateDateRange(){
        if (startDate.after(endDate)){
            // Copies the value instead of assigning the reference. If endDate and startDate were
            // one object, presetTimeForFilter's setHours(23) would also move the start to 23:59.
            endDate.setTime(startDate.getTime());
            endTimeInfo.setDate(endDate);
        }

        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
    }

    /**
     * Widens the range to whole days. The start becomes 00:00 and the end 23:59, so an end picked
     * at 10:15 becomes 23:59 of that day. Seconds and milliseconds are left unchanged.
     */
    private void presetTimeForFilter(){
        startDate.setHours(0);
        startDate.setMinutes(0);

        endDate.setHours(23);
        endDate.setMinutes(59);
    }

    /**
     * Typed point text reaches the filter only through this event. validatePointRange and
     * performFilterAction read getDefaultValue from the infos stored here.
     */
    public void onEventMainThread(RangeInputItemEvent event){
        switch (event.getRangeInputItemInfo().getId()) {
            case "transaction_point_from":
                fromPointInfo = event.getRangeInputItemInfo();
                break;

            case "transaction_point_to":
                toPointInfo = event.getRangeInputItemInfo();
                break;

            default:
                break;
        }

    }

}
