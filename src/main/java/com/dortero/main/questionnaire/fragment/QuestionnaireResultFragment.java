/*
 * Shows one questionnaire item at a time from a template, letting the member answer it, or only
 * read it when the response is completed, and sends answers to the server through background jobs.
 * retrieveArgments flattens the template sessions into an ordered item map and finds the current
 * item. updateItemUI then rebuilds the content views and per-type info models for the current
 * item, seeded from stored results. Navigation handlers move currentQuestionnaireItem with
 * getNextItem, which skips items whose status marks them hidden, and then call updateItemUI again.
 * Input events write into the info models, mediaPlayerStop updates their audio status, and
 * createResultToServer reads them to build the upload list. Audio flows from a tap event to a job,
 * then to a response handler that feeds the single MediaPlayer.
 */
package com.dortero.main.questionnaire.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dortero.component.common.adapter.CommonRankAdapter;
import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.RadioButtonListEvent;
import com.dortero.component.common.eventbus.SeekBarEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.utility.RankItemTouchHelperCallback;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemStatusView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResult;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResultInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.questionnaire.eventbus.QuestionnaireGoToEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireLeftButtonEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireResultConfirmEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireResultTakeABreakEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireRightButtonEvent;
import com.dortero.component.questionnaire.model.QuestionnaireDetailTopBarInfo;
import com.dortero.component.questionnaire.view.QuestinnaireDetailTopBarView;
import com.dortero.component.questionnaire.view.QuestionnaireDetailBottomBarView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SelectDateTimeEvent;
import com.dortero.main.infrastructure.job.AnswerQuestionnaireForMemberJob;
import com.dortero.main.infrastructure.job.GetQuestionnaireAudioForMemberJob;
import com.dortero.main.infrastructure.job.GetQuestionnaireForMemberJob;
import com.dortero.main.infrastructure.job.SaveQuestionnaireForMemberJob;
import com.dortero.main.infrastructure.response.AnswerQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireAudioForMemberResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.SaveQuestionnaireForMemberResponse;
import com.dortero.main.questionnaire.QuestionnaireCommonHeaderView;
import com.dortero.main.questionnaire.adapter.QuestionnaireMatrixIndexAdapter;
import com.dortero.main.questionnaire.adapter.QuestionnaireRankIndexAdapter;
import com.dortero.main.questionnaire.adapter.QuestionnaireSliderIndexAdapter;
import com.dortero.main.questionnaire.eventbus.QuestionnaireAudioEvent;
import com.dortero.main.questionnaire.eventbus.QuestionnaireItemEvent;
import com.dortero.main.questionnaire.eventbus.QuestionnaireSaveEvent;
import com.dortero.main.questionnaire.model.QuestionnaireContentDateInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentDisplayOnlyInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixSubInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMultipleChoiceInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentOrderingInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentOrderingSubInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentSliderSubInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentTextOnlyInfo;
import com.dortero.main.questionnaire.utils.QuestionnaireUtils;
import com.dortero.main.questionnaire.view.QuestionnaireContentDateView;
import com.dortero.main.questionnaire.view.QuestionnaireContentDisplayOnlyView;
import com.dortero.main.questionnaire.view.QuestionnaireContentMultipleChoiceView;
import com.dortero.main.questionnaire.view.QuestionnaireContentTextOnlyView;
import com.dortero.main.questionnaire.view.QuestionnaireGoToView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class QuestionnaireResultFragment extends DorteroFragment implements CommonRankAdapter.OnDragStartListener {

    /**
     * Toolbar view supplied by the core service singleton and placed inside toolbarFrame.
     * onCreateView casts it to SimpleTitleBar to clear its title, so the singleton must return
     * that type.
     */
    View toolbar;
    ViewGroup toolbarFrame;
    /**
     * Bottom bar with the left (previous) and right (next or save) buttons. The listeners in
     * bindEvent toggle its visibility while scrolling, and updateItemUI and the save handler
     * choose which of its buttons are shown.
     */
    private QuestionnaireDetailBottomBarView vQuestionnaireDetailBottomBarView2;
    private QuestinnaireDetailTopBarView vQuestinnaireDetailTopBarView;
    /**
     * The member's response: stored results, per-item status and the completed flag. It is parsed
     * from the arguments, then replaced by the server copy after a save or a re-fetch.
     * getis_completed decides throughout whether the screen is read-only.
     */
    QuestionnaireResponseInfoView responseInfoView;
    /**
     * Drag helper attached to rvResult in bindData. onDragStarted hands it the rows the rank
     * adapter asks to drag.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Holder for list-based item types (matrix, slider, rank). llResult, shown through svResult,
     * holds the stacked views of the other types.
     */
    private RecyclerView rvResult;
    private LinearLayout llResult;
    ViewGroup rootViewGroup;
    // LinkedHashMap so it maintains the item order
    LinkedHashMap<String, QuestionnaireItemInfoView> allQuestionsMap = new LinkedHashMap<>();
    /**
     * Header whose play/stop button reflects the current clip. The audio event sets it. Every
     * navigation handler clears it, so a clip that finishes preparing after the user left the item
     * does not start.
     */
    private QuestionnaireCommonHeaderView currentHeaderView;
    /**
     * Go-to view that lists items and highlights where to continue. Choosing an item there arrives
     * as a QuestionnaireItemEvent.
     */
    private QuestionnaireGoToView vGotoView;
    List<QuestionnaireResponseResultInfoView> newAnswerList = new ArrayList<>();
    /**
     * Template with its ordered sessions and items. It is the source of allQuestionsMap and of the
     * template name, session name and session count shown in the top bar.
     */
    QuestionnaireTemplateInfoView templateInfoView;
    /**
     * The three adapters are created once in bindData and reused for every item. updateItemUI
     * attaches the one that matches the current item's type and passes it the fresh info model
     * through setValue.
     */
    private QuestionnaireMatrixIndexAdapter matrixIndexAdapter;
    private QuestionnaireRankIndexAdapter rankIndexAdapter;
    private QuestionnaireSliderIndexAdapter sliderIndexAdapter;
    /**
     * Per-type info models for the current item. updateItemUI sets all seven to null and then
     * builds only the types the item has, so a non-null field means that type is present on
     * screen. mediaPlayerStop, createResultToServer and the input handlers all rely on this.
     */
    private QuestionnaireContentMatrixInfo martrixInfo;
    private QuestionnaireContentOrderingInfo rankInfo;
    private QuestionnaireContentSliderInfo sliderInfo;
    private QuestionnaireContentDisplayOnlyInfo displayOnlyInfo;
    private QuestionnaireContentMultipleChoiceInfo multipleChoiceInfo;
    private QuestionnaireContentTextOnlyInfo textOnlyInfo;
    private QuestionnaireContentDateInfo dateInfo;
    /**
     * Model for the top bar, rebuilt in updateItemUI and again when the last item is saved.
     */
    QuestionnaireDetailTopBarInfo topBarInfo;
    private ConstraintLayout clTicket;
    /**
     * Item on screen. The copy parsed from the arguments is swapped for the instance held in
     * allQuestionsMap, so indexOf on lists built from the map finds it whether or not the item
     * type defines equals.
     */
    private QuestionnaireItemInfoView currentQuestionnaireItem = null;
    /**
     * Kept so the checkbox handler can push the updated selection back into the same view.
     */
    QuestionnaireContentMultipleChoiceView multipleChoiceView;
    /**
     * One player serves the fragment's whole life. It is reset before each clip and released in
     * onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Most recent audio request. mediaPlayerStop reads its api key to find which matrix or slider
     * header or sub-question gets the new status. The audio handler compares against it to see
     * whether a tap was on the clip already playing.
     */
    QuestionnaireAudioEvent lastAudioEvent;
    private NestedScrollView svResult;
    private BottomSheetBehavior mBehavior;
    /**
     * Set by the scroll view listener when the content is scrolled to its end. The layout listener
     * reads it so a relayout keeps the bar visible once the bottom was reached.
     */
    boolean isScrollViewScrollToBottom = false;

    /* =====================DorteroFragment f(x)===================== */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view only once. When the base class field savedView already holds a view it is
     * returned as is, so arguments are not parsed again and listeners are not added twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View savedView;
        if (this.savedView != null) {
            savedView = this.savedView;
        } else {
            // Order matters here. The arguments must be parsed before bindData, because bindData
            // calls updateItemUI, which reads currentQuestionnaireItem and responseInfoView.
            // initView must run before bindData and bindEvent, which use the views it looks up.
            retrieveArgments();
            savedView = inflater.inflate(R.layout.questionnaire_result, container, false);
            // The shared toolbar is added into this layout's frame rather than the activity's
            // action bar.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = savedView.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible("");
            initView(savedView);
            bindData();
            bindEvent();
            this.savedView = savedView;
        }
        return this.savedView;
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

    /**
     * The player is released before the base teardown. No playback callback can run after this,
     * matching the player's fragment-long lifetime.
     */
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * get the interested arguments from fragment arguments
     */
    private void retrieveArgments() {
        // Reads three JSON strings from the arguments: template, response and current item. The
        // loops below read templateInfoView and currentQuestionnaireItem without checks, so the
        // fragment must be created with these arguments.
        if (this.getArguments() != null) {
            templateInfoView = CommonFunction.fromJson(this.getArguments().getString("questionnaireTemplateInfoView"), QuestionnaireTemplateInfoView.class);
            responseInfoView = CommonFunction.fromJson(this.getArguments().getString("questionnaireResponseInfoView"), QuestionnaireResponseInfoView.class);
            this.currentQuestionnaireItem = CommonFunction.fromJson(this.getArguments().getString("currentQuestionnaireItem"), QuestionnaireItemInfoView.class);
        }
        // get all questionnaire
        allQuestionsMap.clear();
        // Flattens sessions into one map in session order, then item order, so an item's position
        // in values() is its global index. A repeated item id replaces the stored item but keeps
        // the position of its first insertion.
        for (QuestionnaireSessionInfoView sessionInfoView : templateInfoView.getquestionnaire_sessions()) {
            for (QuestionnaireItemInfoView itemInfoView : sessionInfoView.getquestionnaire_items()) {
                allQuestionsMap.put(itemInfoView.getquestionnaire_item_id(), itemInfoView);
            }
        }

        // current item
        List<QuestionnaireItemInfoView> questionnaireList = new ArrayList<>(allQuestionsMap.values());
        // Looks up the current item by id and swaps in the map's instance. If no id matches, the
        // parsed copy stays, and later indexOf lookups will not find it.
        for (int i = 0; i < questionnaireList.size(); i++) {
            QuestionnaireItemInfoView questionnaireItemInfoView = questionnaireList.get(i);
            if (questionnaireItemInfoView.getquestionnaire_item_id().equals(currentQuestionnaireItem.getquestionnaire_item_id())) {
                this.currentQuestionnaireItem = questionnaireItemInfoView;
                break;
            }
        }
    }

    /**
     * initiate all the view to the designated layout
     */
    private void initView(View view) {
        vQuestionnaireDetailBottomBarView2 = view.findViewById(R.id.v_questionnaireDetailBottomBarView2);
        vQuestinnaireDetailTopBarView = view.findViewById(R.id.v_questinnaireDetailTopBarView);
        rvResult = view.findViewById(R.id.rv_result);
        llResult = view.findViewById(R.id.ll_result);
        vGotoView = view.findViewById(R.id.v_goto_view);
        clTicket = view.findViewById(R.id.cl_ticket);
        svResult = view.findViewById(R.id.sc_result);
    }


    /**
     * Bind all the data from server after retrieved all kind of data
     */
    private void bindData() {
        // matrixIndexAdapter doubles as the marker that all three adapters exist. On the first
        // call the info fields are still null, so the adapters start without data until
        // updateItemUI calls setValue.
        if (matrixIndexAdapter == null) {
            rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
            matrixIndexAdapter = new QuestionnaireMatrixIndexAdapter(getActivity(), martrixInfo);
            rankIndexAdapter = new QuestionnaireRankIndexAdapter(getActivity(), rankInfo, this);
            sliderIndexAdapter = new QuestionnaireSliderIndexAdapter(getActivity(), sliderInfo);
        } else {
            matrixIndexAdapter.notifyDataSetChanged();
        }

        // Renders the first item and picks the adapter for rvResult before the touch helper is
        // attached below.
        updateItemUI();

        // The callback gets the rank adapter and a flag that is true only while the response is
        // still open. The flag is computed once here from the response state at bind time.
        ItemTouchHelper.Callback callback =
                new RankItemTouchHelperCallback(rankIndexAdapter, !responseInfoView.getis_completed());
        mItemTouchHelper = new ItemTouchHelper(callback);
        // The helper is attached to rvResult, which the matrix and slider adapters also use.
        mItemTouchHelper.attachToRecyclerView(rvResult);

        // A natural end of the clip calls mediaPlayerStop(true), which records COMPLETED_PLAYED. A
        // stop by the user records PLAYED instead.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayerStop(true);
            }
        });
    }

    private void bindEvent() {
        // When scrolling starts, settles or is dragged, the bar is shown only if the list cannot
        // scroll further down (canScrollVertically(1) is false), meaning the last row has been
        // reached.
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
                } else {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                }
            }
        });
        // Only upward movement (negative dy) hides the bar here. Reaching the end is left to the
        // state listener above.
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0 && dy < 0) {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                }
            }
        });
        // After every layout pass while the list is shown, the bar is visible if all rows fit on
        // screen and hidden otherwise. Example: 3 rows with the last fully visible at position 2
        // gives 2 < 2, which is false, so the list is not scrollable and the bar shows.
        rvResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvResult.getVisibility() == View.VISIBLE&&rvResult.getVisibility() == View.VISIBLE) {
                    if (!isRecyclerScrollable()) {
                        vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
                    } else {
                        vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                    }
                }
            }
        });
        svResult.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive difference of the new and old vertical scroll positions
                // is a downward scroll.
                if (scrollY - oldScrollY > 0) {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                }
                // The end-of-content check runs after the downward check and wins when both apply.
                // It also records whether the bottom was reached for the layout listener below.
                if (!svResult.canScrollVertically(1)) {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
                    isScrollViewScrollToBottom = true;
                } else {
                    vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                    isScrollViewScrollToBottom = false;
                }
            }
        });

        // A negative difference between the scroll view's height and its first child's height
        // means the content overflows. Example: a viewport of 800 px with 1200 px of content gives
        // -400, so the bar follows the remembered bottom flag. Content that fits always shows the
        // bar. The scroll view must have a child.
        svResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (svResult.getVisibility() == View.VISIBLE) {
                    if (svResult.getMeasuredHeight() - svResult.getChildAt(0).getHeight() < 0) {
                        if (isScrollViewScrollToBottom) {
                            vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
                        } else {
                            vQuestionnaireDetailBottomBarView2.setVisibility(View.GONE);
                        }

                    } else {
                        vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * bottom button and existing result data changes on left and right button click for all the question types
     * ex: change button on saving result if no further item
     */
    private void updateItemUI() {

        // Both buttons start visible and are then narrowed. For a completed response: a single
        // item hides both, the first item hides left, and the last item hides right. Example: 5
        // items with the current at index 4 gives left shown, right hidden. An open response only
        // hides left on the first item, since right acts as save there.
        List<QuestionnaireItemInfoView> allItems = new ArrayList<>(allQuestionsMap.values());
        vQuestionnaireDetailBottomBarView2.showLeftButton(true);
        vQuestionnaireDetailBottomBarView2.showRightButton(true);

        //if submitted
        if (responseInfoView.getis_completed()) {
            // if only 1 item and it is the current item, the button will be only take a break button
            if (allItems.size() == 1) {
                vQuestionnaireDetailBottomBarView2.showLeftButton(false);
                vQuestionnaireDetailBottomBarView2.showRightButton(false);
            } else if (allItems.get(0).getquestionnaire_item_id().equals(currentQuestionnaireItem.getquestionnaire_item_id())) {
                vQuestionnaireDetailBottomBarView2.showLeftButton(false);
                vQuestionnaireDetailBottomBarView2.showRightButton(true);
            } else if (allItems.get(allItems.size() - 1).getquestionnaire_item_id().equals(currentQuestionnaireItem.getquestionnaire_item_id())) {
                vQuestionnaireDetailBottomBarView2.showLeftButton(true);
                vQuestionnaireDetailBottomBarView2.showRightButton(false);
            }
        } else {
            if (allItems.get(0).getquestionnaire_item_id().equals(currentQuestionnaireItem.getquestionnaire_item_id())) {
                vQuestionnaireDetailBottomBarView2.showLeftButton(false);
                vQuestionnaireDetailBottomBarView2.showRightButton(true);
            }
        }
        //initiate all holder to gone
        rvResult.setVisibility(View.GONE);
        svResult.setVisibility(View.GONE);
        llResult.removeAllViews();

        // Stored results for the current item only, selected by item id from the whole response.
        List<QuestionnaireResponseResultInfoView> allProcessingResult = new ArrayList<>();

        // Nulls every info field so that after this method only the types present on the current
        // item are non-null.
        displayOnlyInfo = null;
        textOnlyInfo = null;
        dateInfo = null;
        multipleChoiceInfo = null;
        martrixInfo = null;
        sliderInfo = null;
        rankInfo = null;

        //collect the data of current item before create
        for (int i = 0; i < responseInfoView.getquestionnaire_results().size(); i++) {
            QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = responseInfoView.getquestionnaire_results().get(i);
            if (currentQuestionnaireItem.getquestionnaire_item_id().equals(questionnaireResponseResultInfoView.getquestionnaire_item_id())) {
                allProcessingResult.add(questionnaireResponseResultInfoView);
            }
        }

        // Display-only content has nothing to answer, so the bottom bar is forced visible. Only
        // the audio status is restored, from the first matching result.
        if (currentQuestionnaireItem.getitem_display() != null) {
            vQuestionnaireDetailBottomBarView2.setVisibility(View.VISIBLE);
            svResult.setVisibility(View.VISIBLE);
            QuestionnaireContentDisplayOnlyView questionnaireContentDisplayOnlyView = new QuestionnaireContentDisplayOnlyView(getActivity());
            displayOnlyInfo = new QuestionnaireContentDisplayOnlyInfo(currentQuestionnaireItem.getitem_display(), QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            // Single-result types read only the first matching result. Later matches for the same
            // item are ignored.
            if (allProcessingResult.size() > 0) {
                QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = allProcessingResult.get(0);
                displayOnlyInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
            }
            questionnaireContentDisplayOnlyView.setInfo(displayOnlyInfo);
            llResult.addView(questionnaireContentDisplayOnlyView);
        }
        // Text answers are editable only while the response is open. A stored result restores its
        // audio status and its first value, so a stored result here must carry at least one value.
        if (currentQuestionnaireItem.getitem_text() != null) {
            svResult.setVisibility(View.VISIBLE);
            QuestionnaireContentTextOnlyView questionnaireContentTextOnlyView = new QuestionnaireContentTextOnlyView(getActivity());
            textOnlyInfo = new QuestionnaireContentTextOnlyInfo(currentQuestionnaireItem.getitem_text(), "", QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            textOnlyInfo.setEditable(!responseInfoView.getis_completed());
            if (allProcessingResult.size() > 0) {
                QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = allProcessingResult.get(0);
                textOnlyInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                textOnlyInfo.setAnswer(questionnaireResponseResultInfoView.getvalues().get(0));
            }
            questionnaireContentTextOnlyView.setInfo(textOnlyInfo);
            llResult.addView(questionnaireContentTextOnlyView);
        }
        // A date item defaults to the current time. A stored value is parsed by the common helper
        // and applied only when parsing returns a date, so a null value list or an unparsable
        // string leaves the default.
        if (currentQuestionnaireItem.getitem_date() != null) {
            svResult.setVisibility(View.VISIBLE);
            QuestionnaireContentDateView questionnaireContentDateView = new QuestionnaireContentDateView(getActivity());
            dateInfo = new QuestionnaireContentDateInfo(currentQuestionnaireItem.getitem_date(), new Date(), QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            dateInfo.setEditable(!responseInfoView.getis_completed());
            if (allProcessingResult.size() > 0) {
                QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = allProcessingResult.get(0);
                dateInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                if (questionnaireResponseResultInfoView.getvalues() != null) {
                    Date d = DorteroCommonFunction.GetTime(questionnaireResponseResultInfoView.getvalues().get(0));
                    if (d != null) {
                        dateInfo.setSelectDate(d);
                    }
                }
            }
            questionnaireContentDateView.setInfo(dateInfo);
            llResult.addView(questionnaireContentDateView);
        }
        // A new view is created each time and kept in a field for the checkbox handler. The
        // selection lists start empty and are replaced by the stored ids and values when a result
        // exists.
        if (currentQuestionnaireItem.getitem_mc() != null) {
            svResult.setVisibility(View.VISIBLE);
            multipleChoiceView = new QuestionnaireContentMultipleChoiceView(getContext());

            ArrayList<String> id = new ArrayList<>();
            ArrayList<String> value = new ArrayList<>();
            multipleChoiceInfo = new QuestionnaireContentMultipleChoiceInfo(currentQuestionnaireItem.getitem_mc(), id, value, QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            multipleChoiceInfo.setEditable(!responseInfoView.getis_completed());
            if (allProcessingResult.size() > 0) {
                QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = allProcessingResult.get(0);
                multipleChoiceInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                multipleChoiceInfo.setSelectedAnswerIds(questionnaireResponseResultInfoView.getselected_answer_ids());
                multipleChoiceInfo.setSelectedAnswers(questionnaireResponseResultInfoView.getvalues());
            }
            multipleChoiceView.setInfo(multipleChoiceInfo);
            llResult.addView(multipleChoiceView);
        }
        // Builds one empty selection and one NOT_PLAYED status per sub-question so the lists line
        // up with question_contents. Example: 3 sub-questions give ["", "", ""] and three
        // NOT_PLAYED entries.
        if (currentQuestionnaireItem.getitem_matrix() != null) {
            rvResult.setVisibility(View.VISIBLE);
            List<String> selectedAnswerIds = new ArrayList<>();
            List<String> subAudioStatus = new ArrayList<>();

            for (int i = 0; i < currentQuestionnaireItem.getitem_matrix().getquestion_contents().size(); i++) {
                selectedAnswerIds.add("");
                subAudioStatus.add(QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            }

            martrixInfo = new QuestionnaireContentMatrixInfo(currentQuestionnaireItem.getitem_matrix(), QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString(), subAudioStatus, selectedAnswerIds, !responseInfoView.getis_completed());

            // Stored results for a matrix item come in two kinds. The one whose key equals the
            // matrix api key holds the header audio status. The others are matched to
            // sub-questions by key, restoring the sub audio status and the first selected id. A
            // result matching no key is ignored.
            if (allProcessingResult.size() > 0) {
                for (QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView : allProcessingResult) {
                    if (questionnaireResponseResultInfoView.getkey().equals(martrixInfo.getApiKey())) {
                        martrixInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                    } else {
                        for (QuestionnaireContentMatrixSubInfo subInfo : martrixInfo.getSubInfos()) {
                            if (questionnaireResponseResultInfoView.getkey().equals(subInfo.getApiKey())) {
                                subInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                                subInfo.setSelectedAnswerId(questionnaireResponseResultInfoView.getselected_answer_ids().get(0));
                                subInfo.setEditable(!responseInfoView.getis_completed());
                                break;
                            }
                        }
                    }
                }
            }

            // rvResult can show one adapter at a time, so when an item has several list types, the
            // adapter set last stays attached.
            rvResult.setAdapter(matrixIndexAdapter);
            matrixIndexAdapter.setValue(martrixInfo);
            matrixIndexAdapter.notifyDataSetChanged();
        }
        // Slider items are restored the same way as matrix items: one header result matched by api
        // key and one result per sub-question.
        if (currentQuestionnaireItem.getitem_slider() != null) {
            rvResult.setVisibility(View.VISIBLE);
            List<String> selectedAnswerIds = new ArrayList<>();
            List<String> subAudioStatus = new ArrayList<>();

            for (int i = 0; i < currentQuestionnaireItem.getitem_slider().getquestion_contents().size(); i++) {
                selectedAnswerIds.add("");
                subAudioStatus.add(QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString());
            }

            sliderInfo = new QuestionnaireContentSliderInfo(currentQuestionnaireItem.getitem_slider(), QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString(), subAudioStatus, selectedAnswerIds, !responseInfoView.getis_completed());


            if (allProcessingResult.size() > 0) {
                for (QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView : allProcessingResult) {
                    if (questionnaireResponseResultInfoView.getkey().equals(sliderInfo.getApiKey())) {
                        sliderInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                    } else {
                        for (QuestionnaireContentSliderSubInfo subInfo : sliderInfo.getSubInfos()) {
                            if (questionnaireResponseResultInfoView.getkey().equals(subInfo.getApiKey())) {
                                subInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                                subInfo.setSelectedAnswerId(questionnaireResponseResultInfoView.getselected_answer_ids().get(0));
                                subInfo.setEditable(!responseInfoView.getis_completed());
                                break;
                            }
                        }
                    }
                }
            }

            rvResult.setAdapter(sliderIndexAdapter);
            sliderIndexAdapter.setValue(sliderInfo);
            matrixIndexAdapter.notifyDataSetChanged();
        }
        // Rank items restore their order from the stored selected ids. Dragging is enabled or not
        // by the flag passed to the touch callback in bindData.
        if (currentQuestionnaireItem.getitem_rank() != null) {
            rvResult.setVisibility(View.VISIBLE);
            rankInfo = new QuestionnaireContentOrderingInfo(currentQuestionnaireItem.getitem_rank(), QuestionnaireResultFragment.AudioStatus.NOT_PLAYED.toString(), null);
            rankInfo.setEditable(!responseInfoView.getis_completed());

            if (allProcessingResult.size() > 0) {
                QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView = allProcessingResult.get(0);
                rankInfo.setPlayStatus(questionnaireResponseResultInfoView.getaudio_status());
                rankInfo.setAnswers(questionnaireResponseResultInfoView.getselected_answer_ids());
            }

            rvResult.setAdapter(rankIndexAdapter);
            rankIndexAdapter.setValue(rankInfo);
            matrixIndexAdapter.notifyDataSetChanged();
        }
        //show the top bar data
        QuestionnaireSessionInfoView questionnaireSessionInfoView = getSessionByItem(currentQuestionnaireItem);
        int sessionPosition = templateInfoView.getquestionnaire_sessions().indexOf(questionnaireSessionInfoView);

        topBarInfo = new QuestionnaireDetailTopBarInfo(templateInfoView.getname(), getSessionByItem(currentQuestionnaireItem).getsession_name(), sessionPosition, templateInfoView.getquestionnaire_sessions().size(), responseInfoView.getis_completed());
        vQuestinnaireDetailTopBarView.setInfo(topBarInfo);
    }

    /**
     * Reports whether some rows are off screen by comparing the last fully visible position with
     * the last adapter index. Example: 10 rows with position 6 fully visible gives 6 < 9, so true.
     * With no fully visible row the position is -1, which also gives true. It returns false before
     * a layout manager and adapter are set, and the cast needs the LinearLayoutManager set in
     * bindData.
     */
    public boolean isRecyclerScrollable() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvResult.getLayoutManager();
        RecyclerView.Adapter adapter = rvResult.getAdapter();
        if (layoutManager != null && adapter != null) {
            int itemCount = layoutManager.findLastCompletelyVisibleItemPosition();
            return itemCount < (adapter.getItemCount() - 1);
        } else {
            return false;
        }
    }


    /**
     * find session by the questionnaire item id
     */
    public QuestionnaireSessionInfoView getSessionByItem(QuestionnaireItemInfoView questionnaireItem) {
        // Linear search by item id across all sessions. Returns the first session containing the
        // item, or null when no session does.
        for (QuestionnaireSessionInfoView sessionInfoView : templateInfoView.getquestionnaire_sessions()) {
            for (QuestionnaireItemInfoView itemInfoView : sessionInfoView.getquestionnaire_items()) {
                if (itemInfoView.getquestionnaire_item_id().equals(questionnaireItem.getquestionnaire_item_id())) {
                    return sessionInfoView;
                }
            }
        }

        return null;
    }

    /**
     * @param current current questionnaire item
     * @param next    true to look forward, false to look backward; items that should not be shown are skipped
     * @return next questionnaire item or null
     */
    public QuestionnaireItemInfoView getNextItem(QuestionnaireItemInfoView current, boolean next) {

        // The status map is rebuilt on each call from the latest response, so it reflects the
        // result of the last save. With repeated ids, the last status wins.
        List<QuestionnaireItemInfoView> allItems = new ArrayList<>(allQuestionsMap.values());

        List<QuestionnaireItemStatusView> itemStatusViewList = responseInfoView.getquestionnaire_items_status();
        HashMap<String, QuestionnaireItemStatusView> resultMap = new HashMap<>();
        for (QuestionnaireItemStatusView itemStatusView : itemStatusViewList) {
            resultMap.put(itemStatusView.getquestionnaire_item_id(), itemStatusView);
        }

        // indexOf returns -1 for an item not in the list, including null. Looking forward from -1
        // then yields the first item, which the go-to handler relies on when nothing has been
        // answered.
        int position = allItems.indexOf(current);
        QuestionnaireItemInfoView next2 = null;
        // Stepping past either end returns null, which callers treat as having no neighbour.
        if (position == 0 && !next) {
            return null;
        }
        if (position == allItems.size() - 1 && next) {
            return null;
        }
        if (next) {
            next2 = allItems.get(position + 1);
        } else {
            next2 = allItems.get(position - 1);
        }
        // An item without a status entry counts as shown.
        QuestionnaireItemStatusView questionnaireItemStatusView = resultMap.get(next2.getquestionnaire_item_id());

        //no response
        if (questionnaireItemStatusView == null) {
            return next2;
        }

        // Hidden items are skipped by recursing in the same direction, so a run of hidden items is
        // passed over. Example: items A, B, C with B hidden, going forward from A returns C. The
        // recursion ends at either end with null, and its depth is bounded by the item count.
        boolean shouldShow = QuestionnaireUtils.isQuestionnaireShown(questionnaireItemStatusView);
        if (shouldShow) {
            return next2;
        } else {
            return getNextItem(next2, next);
        }
    }

    /**
     * @param isEnd check it is completed the audio or not
     *              If Completed click the stop, it will change the audio status to {@link AudioStatus#COMPLETED_PLAYED}
     */
    private void mediaPlayerStop(boolean isEnd) {
        // Stops the player and records how playback ended: isEnd true gives COMPLETED_PLAYED and
        // false gives PLAYED, so the NOT_PLAYED start value is always overwritten. Expects
        // currentHeaderView and lastAudioEvent to be set; the audio handler sets both before a
        // clip can start.
        mediaPlayer.stop();
        currentHeaderView.changeToStopButton();

        String apiKey = lastAudioEvent.getApiKey();
        String questionnaireItemId = lastAudioEvent.getQuestionnaireItemId();

        AudioStatus status = AudioStatus.NOT_PLAYED;

        if (isEnd) {
            status = AudioStatus.COMPLETED_PLAYED;
            currentHeaderView.changeToPlayButton();
        } else {
            status = AudioStatus.PLAYED;
            currentHeaderView.changeToPlayButton();
        }

        // Single-result types have one audio status each, so they take the status without checking
        // the api key.
        if (displayOnlyInfo != null) {
            displayOnlyInfo.setPlayStatus(status.toString());
        }

        if (textOnlyInfo != null) {
            textOnlyInfo.setPlayStatus(status.toString());
        }
        if (dateInfo != null) {
            dateInfo.setPlayStatus(status.toString());
        }

        if (multipleChoiceInfo != null) {
            multipleChoiceInfo.setPlayStatus(status.toString());
        }

        // Matrix and slider items have audio per header and per sub-question. The last event's api
        // key picks which one changes, and only the first sub-question with that key is updated.
        if (martrixInfo != null) {
            if (martrixInfo.getApiKey().equals(apiKey)) {
                martrixInfo.setPlayStatus(status.toString());
            } else {
                for (QuestionnaireContentMatrixSubInfo questionnaireContentMatrixSubInfo : martrixInfo.getSubInfos()) {
                    if (questionnaireContentMatrixSubInfo.getApiKey().equals(apiKey)) {
                        questionnaireContentMatrixSubInfo.setPlayStatus(status.toString());
                        break;
                    }
                }
            }
        }
        if (sliderInfo != null) {
            if (sliderInfo.getApiKey().equals(apiKey)) {
                sliderInfo.setPlayStatus(status.toString());
            } else {
                for (QuestionnaireContentSliderSubInfo questionnaireContentSliderSubInfo : sliderInfo.getSubInfos()) {
                    if (questionnaireContentSliderSubInfo.getApiKey().equals(apiKey)) {
                        questionnaireContentSliderSubInfo.setPlayStatus(status.toString());
                        break;
                    }
                }
            }
        }

        if (rankInfo != null) {
            rankInfo.setPlayStatus(status.toString());
        }
    }

    /**
     * get the data from all types of questionnaire and upload it to server
     */
    public List<QuestionnaireResponseResult> createResultToServer() {
        // Builds the complete upload list. It copies all stored results and drops those of the
        // current item. It converts the rest to the upload type, then appends entries built from
        // the current info models. Stored entries for other items come first in their stored
        // order, and the current item's entries come last.
        List<QuestionnaireResponseResultInfoView> newAnswerViewLists = new ArrayList<>(responseInfoView.getquestionnaire_results());

        List<QuestionnaireResponseResultInfoView> targetList = new ArrayList<>();

        for (QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView : newAnswerViewLists) {
            if (questionnaireResponseResultInfoView.getquestionnaire_item_id().equals(currentQuestionnaireItem.getquestionnaire_item_id())) {
                targetList.add(questionnaireResponseResultInfoView);
            }
        }

        // Removal uses equals on the result objects collected above.
        for (QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView : targetList) {
            newAnswerViewLists.remove(questionnaireResponseResultInfoView);
        }

        List<QuestionnaireResponseResult> newResult = new ArrayList<>();

        for (QuestionnaireResponseResultInfoView questionnaireResponseResultInfoView : newAnswerViewLists) {
            // A JSON round trip converts between the two classes by matching field names. Fields
            // the target class lacks are dropped.
            QuestionnaireResponseResult questionnaireResponseResult = CommonFunction.fromJson(CommonFunction.toJson(questionnaireResponseResultInfoView), QuestionnaireResponseResult.class);
            newResult.add(questionnaireResponseResult);
        }

        // One shared entry is filled by the single-result branches below. For an item with just
        // one such type, it ends up holding that type's key, values and audio status.
        QuestionnaireResponseResult questionnaireResponseResult = new QuestionnaireResponseResult();
        questionnaireResponseResult.setquestionnaire_item_id(currentQuestionnaireItem.getquestionnaire_item_id());

        // Display-only entries carry only their key and audio status. Values and ids are null.
        if (displayOnlyInfo != null) {
            questionnaireResponseResult.setkey(displayOnlyInfo.getApiKey());
            questionnaireResponseResult.setvalues(null);
            questionnaireResponseResult.setselected_answer_ids(null);
            questionnaireResponseResult.setaudio_status(displayOnlyInfo.getPlayStatus());
        }
        if (textOnlyInfo != null) {
            questionnaireResponseResult.setkey(textOnlyInfo.getApiKey());
            List<String> answers = new ArrayList<>();
            answers.add(textOnlyInfo.getAnswer());
            questionnaireResponseResult.setvalues(answers);
            questionnaireResponseResult.setselected_answer_ids(null);
            questionnaireResponseResult.setaudio_status(textOnlyInfo.getPlayStatus());
        }
        // The date is sent as one value in the server date format from the common helper.
        if (dateInfo != null) {
            questionnaireResponseResult.setkey(dateInfo.getApiKey());
            List<String> answers = new ArrayList<>();
            answers.add(DorteroCommonFunction.GetServerDateFormat(dateInfo.getSelectDate()));

            questionnaireResponseResult.setvalues(answers);
            questionnaireResponseResult.setselected_answer_ids(null);
            questionnaireResponseResult.setaudio_status(dateInfo.getPlayStatus());
        }
        // Copies of the selection lists are sent, so later edits to the info model do not change
        // the list handed to the job.
        if (multipleChoiceInfo != null) {
            questionnaireResponseResult.setkey(multipleChoiceInfo.getApiKey());
            List<String> resultAnswers = new ArrayList<>(multipleChoiceInfo.getSelectedAnswers());
            List<String> resultAnswerIds = new ArrayList<>(multipleChoiceInfo.getSelectedAnswerIds());

            questionnaireResponseResult.setvalues(resultAnswers);
            questionnaireResponseResult.setselected_answer_ids(resultAnswerIds);
            questionnaireResponseResult.setaudio_status(multipleChoiceInfo.getPlayStatus());
        }

        // Matrix and slider branches add the header entry themselves, followed by one entry per
        // sub-question. This flag then stops the header from being added a second time at the end.
        // Example: a matrix with 3 sub-questions yields 4 entries.
        boolean isAddLastOne = true;
        if (martrixInfo != null) {
            isAddLastOne = false;
            questionnaireResponseResult.setkey(martrixInfo.getApiKey());
            questionnaireResponseResult.setvalues(null);
            questionnaireResponseResult.setselected_answer_ids(null);
            questionnaireResponseResult.setaudio_status(martrixInfo.getPlayStatus());
            newResult.add(questionnaireResponseResult);

            // Each sub-question becomes its own entry under the same item id, with the selected id
            // used both as its value and as its answer id.
            for (QuestionnaireContentMatrixSubInfo subInfo : martrixInfo.getSubInfos()) {
                QuestionnaireResponseResult subQuestionnaireResponseResult = new QuestionnaireResponseResult();
                subQuestionnaireResponseResult.setquestionnaire_item_id(currentQuestionnaireItem.getquestionnaire_item_id());
                List<String> answers = new ArrayList<>();
                List<String> answerIds = new ArrayList<>();
                answers.add(subInfo.getSelectedAnswerId());
                answerIds.add(subInfo.getSelectedAnswerId());

                subQuestionnaireResponseResult.setkey(subInfo.getApiKey());
                subQuestionnaireResponseResult.setvalues(answers);
                subQuestionnaireResponseResult.setselected_answer_ids(answerIds);
                subQuestionnaireResponseResult.setaudio_status(subInfo.getPlayStatus());
                newResult.add(subQuestionnaireResponseResult);
            }
        }
        if (sliderInfo != null) {
            isAddLastOne = false;
            questionnaireResponseResult.setkey(sliderInfo.getApiKey());
            questionnaireResponseResult.setvalues(null);
            questionnaireResponseResult.setselected_answer_ids(null);
            questionnaireResponseResult.setaudio_status(sliderInfo.getPlayStatus());
            newResult.add(questionnaireResponseResult);

            for (QuestionnaireContentSliderSubInfo subInfo : sliderInfo.getSubInfos()) {
                QuestionnaireResponseResult subQuestionnaireResponseResult = new QuestionnaireResponseResult();
                subQuestionnaireResponseResult.setquestionnaire_item_id(currentQuestionnaireItem.getquestionnaire_item_id());
                List<String> answers = new ArrayList<>();
                List<String> answerIds = new ArrayList<>();
                answers.add(subInfo.getSelectedAnswerId());
                answerIds.add(subInfo.getSelectedAnswerId());

                subQuestionnaireResponseResult.setkey(subInfo.getApiKey());
                subQuestionnaireResponseResult.setvalues(answers);
                subQuestionnaireResponseResult.setselected_answer_ids(answerIds);
                subQuestionnaireResponseResult.setaudio_status(subInfo.getPlayStatus());
                newResult.add(subQuestionnaireResponseResult);
            }
        }
        // Rank answers are the sub-question ids in their current list order, so the order left by
        // dragging is what gets sent. The same list goes into values and ids.
        if (rankInfo != null) {
            questionnaireResponseResult.setkey(rankInfo.getApiKey());
            List<String> answers = new ArrayList<>();
            List<String> answerIds = new ArrayList<>();
            for (int t = 0; t < rankInfo.getSubInfos().size(); t++) {
                QuestionnaireContentOrderingSubInfo subInfo = rankInfo.getSubInfos().get(t);
                answers.add(subInfo.getAnswerId());
                answerIds.add(subInfo.getAnswerId());
            }
            questionnaireResponseResult.setvalues(answers);
            questionnaireResponseResult.setselected_answer_ids(answerIds);
            questionnaireResponseResult.setaudio_status(rankInfo.getPlayStatus());
        }

        if (isAddLastOne) {
            newResult.add(questionnaireResponseResult);
        }

        return newResult;
    }

    /* =====================CommonRankAdapter.OnDragStartListener f(x)===================== */

    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // The rank adapter calls this when a row's drag handle is touched. The helper then takes
        // over the drag gesture.
        mItemTouchHelper.startDrag(viewHolder);
    }


    /* =====================Event Bus f(x)===================== */

    public void onEventMainThread(QuestionnaireLeftButtonEvent questionnaireLeftButtonEvent) {
        // On the first item only the header is cleared. Otherwise any playing clip is stopped as
        // PLAYED and the previous shown item is opened. If every earlier item is hidden, the
        // screen stays on the current one.
        List<QuestionnaireItemInfoView> allItems = new ArrayList<>(allQuestionsMap.values());
        int position = allItems.indexOf(currentQuestionnaireItem);
        if (position != 0) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayerStop(false);
            }
            //open the previous item
            QuestionnaireItemInfoView previous = getNextItem(currentQuestionnaireItem, false);
            if (previous != null) {
                currentQuestionnaireItem = previous;
                updateItemUI();
            }
        }
        currentHeaderView = null;
    }

    /**
     * Audio is stopped first so its PLAYED status is in the info model before createResultToServer
     * reads it. A completed response only moves forward. An open response saves, and the move
     * happens in the save response handler.
     */
    public void onEventMainThread(QuestionnaireRightButtonEvent questionnaireRightButtonEvent) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayerStop(false);
        }
        if (responseInfoView.getis_completed()) {
            //completed response which button only can act as next button
            QuestionnaireItemInfoView next = getNextItem(currentQuestionnaireItem, true);
            if (next != null) {
                currentQuestionnaireItem = next;
                updateItemUI();
            }
        } else {
            saveQuestionnaire();
        }
        currentHeaderView = null;
    }

    /**
     * Finds the last item in template order that has a status entry by scanning the reversed item
     * list. getNextItem from it gives the next shown item to highlight. With no statuses it starts
     * from null and yields the first item. When the last answered item is the final one, null is
     * passed.
     */
    public void onEventMainThread(QuestionnaireGoToEvent questionnaireGoToEvent) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayerStop(false);
        }

        List<QuestionnaireItemInfoView> allItems = new ArrayList<>(allQuestionsMap.values());
        QuestionnaireItemInfoView answered = null;

        if (responseInfoView.getquestionnaire_items_status().size() > 0) {
            List<QuestionnaireItemInfoView> list = new ArrayList<>(allQuestionsMap.values());
            Collections.reverse(list);
            for (QuestionnaireItemInfoView questionnaireItemInfoView : list) {
                // The inner break only leaves the status loop. The check below then stops the
                // outer loop at the first match.
                for (QuestionnaireItemStatusView questionnaireItemStatusView : responseInfoView.getquestionnaire_items_status()) {
                    if (questionnaireItemStatusView.getquestionnaire_item_id().equals(questionnaireItemInfoView.getquestionnaire_item_id())) {
                        answered = questionnaireItemInfoView;
                        break;
                    }
                }
                if (answered != null) {
                    break;
                }
            }
        }
        //the current questionnaire item should be highlighted
        QuestionnaireItemInfoView unanswered = getNextItem(answered, true);
        vGotoView.setInfo(getActivity(), templateInfoView, responseInfoView, unanswered);
        currentHeaderView = null;
    }

    public void onEventMainThread(QuestionnaireResultTakeABreakEvent questionnaireResultTakeABreakEvent) {
        // Asks before leaving. Answers on this page are not saved on exit.
        showExitDialog();
    }

    public void onEventMainThread(QuestionnaireResultConfirmEvent questionnaireResultConfirmEvent) {
        // Submits the whole response, including the current item's answers.
        answerQuestionnaire();
    }

    /**
     * Stores typed text in the text model, which must exist, so the current item needs a text
     * field. The next button is then restored when another shown item follows.
     */
    public void onEventMainThread(InputFieldEvent inputFieldEvent) {
        textOnlyInfo.setAnswer(inputFieldEvent.getInfo().getDefaultValue());
        hideSubmitButton();
    }

    /**
     * Stores the picked date in the date model, which the current item must have.
     */
    public void onEventMainThread(SelectDateTimeEvent selectDateTimeEvent) {
        dateInfo.setSelectDate(selectDateTimeEvent.getInfo().getDate());
        hideSubmitButton();
    }

    /**
     * The selected ids and values are parallel lists: value i belongs to id i. The position of the
     * event's id is taken before any change.
     */
    public void onEventMainThread(CheckBoxItemEvent checkBoxItemEvent) {
        CheckBoxItemInfo info = checkBoxItemEvent.getInfo();
        List<String> ids = multipleChoiceInfo.getSelectedAnswerIds();
        List<String> valuesNew = multipleChoiceInfo.getSelectedAnswers();

        int position = multipleChoiceInfo.getSelectedAnswerIds().indexOf(info.getId());

        switch (checkBoxItemEvent.getEventType()) {
            // Checking appends the id plus either its id as value or an empty string to be filled
            // by a later Text event. Unchecking removes the id and the value at the old position.
            // Example: ids [a, b] and values [a, ""]; unchecking b gives [a] and [a].
            case Check_Box:
                if (info.isChecked()) {
                    ids.add(info.getId());
                    if (info.isHaveExtraField()) {
                        valuesNew.add("");
                    } else {
                        valuesNew.add(info.getId());
                    }
                } else {
                    ids.remove(info.getId());
                    valuesNew.remove(position);
                }
                multipleChoiceInfo.setSelectedAnswerIds(ids);
                multipleChoiceInfo.setSelectedAnswers(valuesNew);
                multipleChoiceView.setInfo(multipleChoiceInfo);
                break;
            // Typed extra text replaces the value paired with a checked, already selected id.
            // Unlike the checkbox case, the view is not refreshed here.
            case Text:
                if (info.isChecked()) {
                    if (multipleChoiceInfo.getSelectedAnswerIds().contains(info.getId())) {
                        valuesNew.set(position, info.getExtraValue());
                    }
                }
                multipleChoiceInfo.setSelectedAnswers(valuesNew);
                break;
        }

        hideSubmitButton();
    }



    /**
     * One radio event can update both models when both exist. For a matrix, each sub-question
     * takes the item value of the checked button whose id equals the sub-question's api key.
     */
    public void onEventMainThread(RadioButtonListEvent radioButtonListEvent) {
        if (martrixInfo != null) {
            for (QuestionnaireContentMatrixSubInfo matrixSubInfo : martrixInfo.getSubInfos()) {
                //promise only 1 radio button can be selected
                for (RadioButtonItemInfo radioButtonItemInfo : radioButtonListEvent.getInfo().getItems()) {
                    if (radioButtonItemInfo.getId().equals(matrixSubInfo.getApiKey())) {
                        if (radioButtonItemInfo.isChecked()) {
                            matrixSubInfo.setSelectedAnswerId(radioButtonItemInfo.getItemValue() + "");
                        }
                    }
                }
            }
            hideSubmitButton();
            Log.d("Tag", "");
        }
        // For single-choice answers, both lists are rebuilt from scratch from the checked buttons.
        // Each id is the item value, and each value is the extra text when the button has an extra
        // field or the item value otherwise.
        if(multipleChoiceInfo!=null){
            List<String> valuesId = new ArrayList<>();
            List<String> valuesValue = new ArrayList<>();
            for (RadioButtonItemInfo radioButtonItemInfo : radioButtonListEvent.getInfo().getItems()) {
                if(radioButtonItemInfo.isChecked()){
                    valuesId.add(radioButtonItemInfo.getItemValue());
                    if(radioButtonItemInfo.haveExtraField()){
                        valuesValue.add(radioButtonItemInfo.getExtraValue());
                    }else {
                        valuesValue.add(radioButtonItemInfo.getItemValue());
                    }
                }
            }
            multipleChoiceInfo.setSelectedAnswerIds(valuesId);
            multipleChoiceInfo.setSelectedAnswers(valuesValue);
            hideSubmitButton();
        }
    }

    public void onEventMainThread(SeekBarEvent seekBarEvent) {
        // The loop variable is a sub-question, not the sliderInfo field. The seek bar's progress
        // is an index into that sub-question's answer ids and must be in range. Example: progress
        // 2 with ids [x, y, z] selects z.
        for (QuestionnaireContentSliderSubInfo sliderInfo : sliderInfo.getSubInfos()) {
            if (sliderInfo.getApiKey().equals(seekBarEvent.getInfo().getKey())) {
                sliderInfo.setSelectedAnswerId(sliderInfo.getAnswerIds().get(seekBarEvent.getInfo().getProgress()));
            }
        }
        hideSubmitButton();
    }

    public void onEventMainThread(QuestionnaireItemEvent questionnaireItemEvent) {
        // Jumps to the item chosen in the go-to view by id. The id must be in allQuestionsMap,
        // since updateItemUI reads the item without a null check.
        QuestionnaireItemInfoView questionnaireItemInfoView = allQuestionsMap.get(questionnaireItemEvent.getInfo().getID());
        currentQuestionnaireItem = questionnaireItemInfoView;
        updateItemUI();
        vGotoView.setVisibility(View.GONE);
    }

    public void onEventMainThread(QuestionnaireAudioEvent questionnaireAudioEvent) {
        // The previously tapped header goes back to its play button, and the new header becomes
        // the one playback updates.
        if (currentHeaderView != null) {
            currentHeaderView.changeToPlayButton();
        }
        currentHeaderView = questionnaireAudioEvent.getQuestionnaireCommonHeaderView();
        // With nothing playing, the clip's URL is requested from the server and playback starts in
        // the response handler.
        if (!mediaPlayer.isPlaying()) {
            GetQuestionnaireAudioForMemberJob getStudyFileForMemberJob = new GetQuestionnaireAudioForMemberJob(questionnaireAudioEvent.getQuestionnaireItemId(), questionnaireAudioEvent.getApiKey());
            InjectionSingleton.getJobManager().addJobInBackground(getStudyFileForMemberJob);
        } else {
            // A tap while playing first stops the current clip. mediaPlayerStop still reads the
            // previous event here, so the PLAYED status goes to the clip that was playing. A tap
            // on that same clip leaves it stopped; any other tap requests the new clip.
            mediaPlayerStop(false);

            if (questionnaireAudioEvent.getQuestionnaireItemId().equals(lastAudioEvent.getQuestionnaireItemId()) &&
                    questionnaireAudioEvent.getApiKey().equals(lastAudioEvent.getApiKey())) {
            } else {
                GetQuestionnaireAudioForMemberJob getStudyFileForMemberJob = new GetQuestionnaireAudioForMemberJob(questionnaireAudioEvent.getQuestionnaireItemId(), questionnaireAudioEvent.getApiKey());
                InjectionSingleton.getJobManager().addJobInBackground(getStudyFileForMemberJob);
            }
        }
        // Recorded last so the stop above still sees the previous request.
        lastAudioEvent = questionnaireAudioEvent;
    }

    public void onEventMainThread(GetQuestionnaireAudioForMemberResponse getQuestionnaireAudioForMemberResponse) {
        // An empty or null error string counts as success. Any other error is ignored without
        // feedback.
        if ("".equals(getQuestionnaireAudioForMemberResponse.geterror()) || getQuestionnaireAudioForMemberResponse.geterror() == null) {
            try {
                // reset returns the player to the idle state, which setDataSource requires once a
                // clip has been loaded. prepareAsync readies the source off this thread and
                // playback starts once it is prepared. Any failure is only logged, and the header
                // keeps its current button.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(getQuestionnaireAudioForMemberResponse.getaudio_url());
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // No header means the user left the item while the clip was loading.
                        if (currentHeaderView != null) {
                            mp.start();
                            currentHeaderView.changeToStopButton();
                        }
                    }
                });
                // Returning true marks the error as handled, which keeps the player from calling
                // the completion listener, so a failed clip is not marked COMPLETED_PLAYED.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e("QuestionnaireResult", "MediaPlayer error " + what + " " + extra);
                        return true;
                    }
                });
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the progress dialog opened by saveQuestionnaire. On success the server's response
     * becomes the new state, and the view moves to the next shown item or stays on the current one
     * when there is none.
     */
    public void onEventMainThread(SaveQuestionnaireForMemberResponse saveQuestionnaireForMemberResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (saveQuestionnaireForMemberResponse.getsuccess()) {
            responseInfoView = saveQuestionnaireForMemberResponse.getresult();
            List<QuestionnaireItemInfoView> allItems = new ArrayList<>(allQuestionsMap.values());
            QuestionnaireItemInfoView questionnaireItemInfoView = getNextItem(currentQuestionnaireItem, true);
            if (questionnaireItemInfoView != null) {
                currentQuestionnaireItem = questionnaireItemInfoView;
            }
            // Rebuilding runs before the button changes below, since updateItemUI resets both
            // buttons and would undo them.
            updateItemUI();

            // With no item left, the member is told to submit, the confirm button appears and the
            // right button hides. In the last session the top bar position becomes the session
            // count. Example: 3 sessions show position 3 of 3 instead of index 2.
            if (questionnaireItemInfoView == null) {
                showSubmitDialog();
                vQuestinnaireDetailTopBarView.showConfirmButton();
                vQuestionnaireDetailBottomBarView2.showRightButton(false);
                QuestionnaireSessionInfoView questionnaireSessionInfoView = getSessionByItem(currentQuestionnaireItem);
                int sessionPosition = templateInfoView.getquestionnaire_sessions().indexOf(questionnaireSessionInfoView);
                if (sessionPosition == templateInfoView.getquestionnaire_sessions().size() - 1) {
                    topBarInfo = new QuestionnaireDetailTopBarInfo(templateInfoView.getname(), getSessionByItem(currentQuestionnaireItem).getsession_name(), templateInfoView.getquestionnaire_sessions().size(), templateInfoView.getquestionnaire_sessions().size(), responseInfoView.getis_completed());
                    vQuestinnaireDetailTopBarView.setInfo(topBarInfo);
                }
            }
            // Other listeners receive the saved response after every successful save.
            InjectionSingleton.getEventBus().post(new QuestionnaireSaveEvent(responseInfoView));
        } else {
            Toast.makeText(getContext(), saveQuestionnaireForMemberResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the progress dialog opened by answerQuestionnaire. On failure the error is shown and
     * the response is fetched again so local state matches the server.
     */
    public void onEventMainThread(AnswerQuestionnaireForMemberResponse answerQuestionnaireForMemberResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (answerQuestionnaireForMemberResponse.getsuccess()) {
            showCompleteDialog();
        } else {
            Toast.makeText(getContext(), answerQuestionnaireForMemberResponse.geterror(), Toast.LENGTH_SHORT).show();
            //reget the detail
            getQuestionnaireForMember();
        }
    }

    /**
     * On success only the stored response is replaced. The screen is rebuilt the next time
     * updateItemUI runs.
     */
    public void onEventMainThread(GetQuestionnaireForMemberResponse getQuestionnaireForMemberResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (getQuestionnaireForMemberResponse.getsuccess()) {
            responseInfoView = getQuestionnaireForMemberResponse.getresult();
        } else {
            Toast.makeText(getContext(), getQuestionnaireForMemberResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }


    /* =====================Call Server===================== */

    /**
     * save the result to server when:
     * after click the right button
     */
    private void saveQuestionnaire() {
        // The progress dialog is closed by the save response handler. The job gets the response id
        // and the full result list, not just the current item's entries.
        DorteroCommonFunction.showProgressDialog(getContext());
        SaveQuestionnaireForMemberJob gotQuestionnairesForMemberJob = new SaveQuestionnaireForMemberJob(responseInfoView.getquestionnaire_response_id(), createResultToServer());
        jobManager.addJobInBackground(gotQuestionnairesForMemberJob);
    }

    /**
     * change the status to submitted if the user press submit button in some status
     */
    private void answerQuestionnaire() {
        // Sends the same payload as a save, through the job that marks the response as submitted.
        DorteroCommonFunction.showProgressDialog(getContext());
        AnswerQuestionnaireForMemberJob answerQuestionnairesForMemberJob = new AnswerQuestionnaireForMemberJob(responseInfoView.getquestionnaire_response_id(), createResultToServer());
        jobManager.addJobInBackground(answerQuestionnairesForMemberJob);
    }

    /**
     * re-get the data of questionnaire response after a failed
     * {@link #answerQuestionnaire}
     */
    private void getQuestionnaireForMember() {
        // Fetches the response again by its id. The response handler replaces responseInfoView.
        DorteroCommonFunction.showProgressDialog(getContext());
        GetQuestionnaireForMemberJob getQuestionnaireForMemberJob = new GetQuestionnaireForMemberJob(responseInfoView.getquestionnaire_response_id());
        jobManager.addJobInBackground(getQuestionnaireForMemberJob);
    }

    /**
     * result will not be saved when pop out this page
     */
    private void showExitDialog() {
        // The dialog cannot be cancelled, so the member must choose. Yes leaves through the base
        // class back handling without saving.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.questionnaire_leave_message)).setCancelable(false).setPositiveButton(getString(R.string.dortero_common_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                handleBackPressed();
                dialog.dismiss();
            }
        }).setNegativeButton(getString(R.string.dortero_common_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Informational only. Its button just closes the dialog, and submitting happens through the
     * top bar's confirm button.
     */
    private void showSubmitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.questionnaire_submit_message)).setCancelable(false).setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * dialog to show to user to tell user has successful submitted the result and pop out this page
     */
    private void showCompleteDialog() {
        // After the member confirms, the current response is posted to listeners before the page
        // is left.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.questionnaire_submit_completed)).setCancelable(false).setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                InjectionSingleton.getEventBus().post(new QuestionnaireSaveEvent(responseInfoView));
                handleBackPressed();
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * show the next button instead of the submit button while there is a next item
     */
    private void hideSubmitButton() {
        // Runs after every edit. When another shown item follows, the confirm button hides and the
        // right button returns. When none follows, the buttons are left as they are.
        QuestionnaireItemInfoView next = getNextItem(currentQuestionnaireItem, true);
        if (next != null) {
            vQuestinnaireDetailTopBarView.hideConfirmButton();
            vQuestionnaireDetailBottomBarView2.showRightButton(true);
        }
    }


    /* =====================Enum===================== */

    public enum AudioStatus {
        /**
         * toString returns the stored string, and that string is what the info models and the
         * upload carry as audio status. NA maps to "N/A", which differs from its constant name.
         * Statuses restored from the server are passed through as plain strings.
         */
        NOT_PLAYED("NOT_PLAYED"),
        PLAYED("PLAYED"),
        COMPLETED_PLAYED("COMPLETED_PLAYED"),
        NA("N/A");

        private final String value;

        private AudioStatus(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
