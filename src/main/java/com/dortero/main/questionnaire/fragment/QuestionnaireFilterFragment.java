/*
 * Lets the user pick a date range and a completion status for the questionnaire list, then returns
 * the result over EventBus. The current filter arrives as JSON under the "searchQuestionnaireInfo"
 * argument. It is parsed once, when the view is first built, and seeds the two date pickers and
 * the three-way status dropdown. Picker and dropdown changes come back as events and update
 * startDate, endDate and isCompleteDropDownInfo. The positive button turns those fields into a
 * QuestionnaireFilterEvent and closes the screen, while the negative button resets the controls
 * and posts a cleared filter without leaving.
 */
package com.dortero.main.questionnaire.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.common.model.SelectDateTimeInfo;
import com.dortero.main.common.view.SelectDataTimeView;
import com.dortero.main.questionnaire.eventbus.QuestionnaireFilterEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.Date;

public class QuestionnaireFilterFragment extends DorteroFragment {
    //metadata
    private CellSectionTitleView vDateTitle;

    private SelectDataTimeView vStartDate;
    private SelectDataTimeView vEndDate;

    private Button btNegative;
    private Button btPositive;

    private DropDownView vIsCompleteDropdown;

    SearchQuestionnaireInfo searchQuestionnaireInfo;

    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Models behind the two pickers. Their ids, "questionnaire_filter_start_date" and
     * "questionnaire_filter_end_date", are what onEventMainThread matches to tell which picker
     * changed.
     */
    SelectDateTimeInfo startTimeInfo;
    SelectDateTimeInfo endTimeInfo;

    DropDownInfo isCompleteDropDownInfo;

    /**
     * Both default to the current moment. bindData replaces them only when the incoming filter has
     * non-empty date strings, and the positive button reads equal formatted start and end as no
     * date filter, so untouched defaults send no date range.
     */
    Date startDate = new Date();
    Date endDate = new Date();

    public QuestionnaireFilterFragment() {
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
        if (savedView != null) {
            // Do not inflate the layout again.
            // Recreating a view may result in losing states.
            view = savedView;
        } else {
            // Arguments are read only on this first build; a reused view keeps the filter state it
            // was built with.
            retrieveArgments();
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.questionnaire_filter, container, false);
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
            // Without an arguments bundle the field stays null, so bindData falls back to today's
            // dates and the "all" status, and the positive button creates a new info object.
            searchQuestionnaireInfo = CommonFunction.fromJson(getArguments().getString("searchQuestionnaireInfo"), SearchQuestionnaireInfo.class);
        }
    }

    private void initView(View view) {
        vDateTitle = view.findViewById(R.id.v_date_title);
        vStartDate = view.findViewById(R.id.v_start_date);
        vEndDate = view.findViewById(R.id.v_end_date);

        btNegative = view.findViewById(R.id.bt_negative);
        btPositive = view.findViewById(R.id.bt_positive);

        vIsCompleteDropdown = view.findViewById(R.id.v_is_complete_dropdown);
    }

    private void bindData() {
        //date
        if (searchQuestionnaireInfo != null) {
            // A null or empty date string keeps the current-time default instead of being parsed.
            if (searchQuestionnaireInfo.getreceive_start_date() != null && !searchQuestionnaireInfo.getreceive_start_date().isEmpty()) {
                startDate = DorteroCommonFunction.GetTime(searchQuestionnaireInfo.getreceive_start_date());
            }

            if (searchQuestionnaireInfo.getreceive_end_date() != null && !searchQuestionnaireInfo.getreceive_end_date().isEmpty()) {
                endDate = DorteroCommonFunction.GetTime(searchQuestionnaireInfo.getreceive_end_date());
            }
        }
        //slt start date
        vDateTitle.setTitle(getString(R.string.questionnaire_issue_date));
        startTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_start_date), "questionnaire_filter_start_date", startDate);
        startTimeInfo.setShowTime(false);
        vStartDate.setInfo(startTimeInfo);
        //slt end date
        endTimeInfo = new SelectDateTimeInfo(getString(R.string.dortero_common_end_date), "questionnaire_filter_end_date", endDate);
        endTimeInfo.setShowTime(false);
        // The end picker can't go before the start date; updateEndTimeMinTimeByStartTime keeps
        // this bound in step when the start changes.
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
        // positions: 0 = unfinished, 1 = finished, 2 = all
        String[] isCompleteArr = new String[3];
        isCompleteArr[0] = getString(R.string.questionnaire_filter_status_unfinished);
        isCompleteArr[1] = getString(R.string.questionnaire_filter_status_finished);
        isCompleteArr[2] = getString(R.string.questionnaire_filter_status_all);
        isCompleteDropDownInfo = new DropDownInfo(getString(R.string.questionnaire_filter_status), isCompleteArr, "questionnaire_filter_status", DropDownView.DropDownStatus.Activated);
        if (searchQuestionnaireInfo == null) {
            isCompleteDropDownInfo.setSelectedPos(2);
        } else {
            // Maps the three-state Boolean onto dropdown positions: null gives 2 (all), true gives
            // 1 (finished), false gives 0 (unfinished). The positive button's switch reverses this
            // same mapping.
            isCompleteDropDownInfo.setSelectedPos(searchQuestionnaireInfo.getis_completed() == null ? 2 : searchQuestionnaireInfo.getis_completed() ? 1 : 0);
        }
        vIsCompleteDropdown.setInfo(isCompleteDropDownInfo);
    }

    private void bindEvent() {
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the controls to their startup defaults. Both dates become now, which the
                // positive button would read as no date filter, and the end minimum follows the
                // new start.
                startDate = new Date();
                endDate = new Date();
                startTimeInfo.setDate(startDate);
                endTimeInfo.setDate(endDate);
                endTimeInfo.setMinDate(startDate);
                vStartDate.setInfo(startTimeInfo);
                vEndDate.setInfo(endTimeInfo);

                isCompleteDropDownInfo.setSelectedPos(2);
                vIsCompleteDropdown.setInfo(isCompleteDropDownInfo);

                // This button does not close the screen, so the list is re-queried at once while
                // the user stays on the filter.
                resetFilterInfo();
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with both dates left on the same day, the formatted strings are equal
                // and both date fields are cleared below; picking the 1st and the 5th sends both
                // dates.
                String start = DorteroCommonFunction.GetServerDateFormat(startDate);
                String end = DorteroCommonFunction.GetServerDateFormat(endDate);

                if (searchQuestionnaireInfo == null) {
                    // Created only when no filter was passed in. Otherwise the incoming object is
                    // updated in place, which keeps any field this screen doesn't touch, such as
                    // the search name.
                    searchQuestionnaireInfo = new SearchQuestionnaireInfo();
                }

                // same start and end date means no date filter
                if(start.equals(end)){
                    searchQuestionnaireInfo.setreceive_start_date(null);
                    searchQuestionnaireInfo.setreceive_end_date(null);
                } else {
                    searchQuestionnaireInfo.setreceive_start_date(start);
                    searchQuestionnaireInfo.setreceive_end_date(end);
                }

                switch (isCompleteDropDownInfo.getSelectedPos()) {
                    case 0:
                        searchQuestionnaireInfo.setis_completed(false);
                        break;
                    case 1:
                        searchQuestionnaireInfo.setis_completed(true);
                        break;
                    case 2:
                        searchQuestionnaireInfo.setis_completed(null);
                        break;
                }

                //send to fragment
                EventBus.getDefault().post(new QuestionnaireFilterEvent(searchQuestionnaireInfo));
                // The event is posted before closing, so the listing screen already has the new
                // filter to re-query with.
                handleBackPressed();
            }
        });
    }

    private void resetFilterInfo() {
        // With no incoming filter there is nothing to clear, so nothing is posted; the caller has
        // already reset the controls.
        if (searchQuestionnaireInfo != null) {
            //reset filter info and re-query
            searchQuestionnaireInfo.setreceive_start_date(null);
            searchQuestionnaireInfo.setreceive_end_date(null);
            searchQuestionnaireInfo.setis_completed(null);
            EventBus.getDefault().post(new QuestionnaireFilterEvent(searchQuestionnaireInfo));
        }
    }

    /*EventBus*/
    public void onEventMainThread(SelectDateTimeEvent event) {
        // Events from any picker arrive here. Only this screen's two ids change a date, but
        // presetTimeForFilter below runs for every event.
        switch (event.getInfo().getId()) {
            case "questionnaire_filter_start_date":
                startDate = event.getInfo().getDate();
                // Called only for start changes, since only the start bounds the end.
                updateEndTimeMinTimeByStartTime();
                break;
            case "questionnaire_filter_end_date":
                endDate = event.getInfo().getDate();
                break;
        }
        presetTimeForFilter();
    }

    public void onEventMainThread(DropDownEvent event) {
        switch (event.getInfo().getId()) {
            case "questionnaire_filter_status":
                // Keeps the dropdown's reported info so the positive button reads the latest
                // selected position; other dropdown ids are ignored.
                isCompleteDropDownInfo = event.getInfo();
                break;
            default:
                break;
        }
    }

    //update MinTime for EndTime
    public void updateEndTimeMinTimeByStartTime() {
        // Example: if the start moves to the 10th while the end is the 5th, the end is pushed to
        // the start's instant and shown again; an end that is already later is left alone. endDate
        // is changed in place with setTime rather than replaced.
        if (startDate.after(endDate)) {
            endDate.setTime(startDate.getTime());
            endTimeInfo.setDate(endDate);
        }
        endTimeInfo.setMinDate(startDate);
        vEndDate.setInfo(endTimeInfo);
    }

    private void presetTimeForFilter() {
        // Start snaps to 00:00 and end to 23:59 of their days, so the range covers whole days;
        // seconds and milliseconds are left as they are. These deprecated Date setters act in the
        // default time zone.
        startDate.setHours(0);
        startDate.setMinutes(0);
        endDate.setHours(23);
        endDate.setMinutes(59);
    }
}
