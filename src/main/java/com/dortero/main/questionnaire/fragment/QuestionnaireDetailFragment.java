/*
 * Shows the item index of one member's questionnaire and opens the answering screen. The template,
 * the response and the response id arrive as arguments, the first two as JSON. onCreateView builds
 * the view once, caches it, and registers on the event bus for good. Every onResume starts a
 * background fetch; its handler replaces the template and response, rebuilds the item map and the
 * adapter data, relabels the confirm button and posts a status update. The confirm button and item
 * events push the result fragment, passing the current template, response and chosen item as JSON
 * in a bundle.
 */
package com.dortero.main.questionnaire.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemStatusView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResultInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.GetAnsweredQuestionnaireForMemberJob;
import com.dortero.main.infrastructure.job.GetQuestionnaireForMemberJob;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireForMemberResponse;
import com.dortero.main.questionnaire.adapter.NewQuestionnaireDetailIndexAdapter;
import com.dortero.main.questionnaire.eventbus.QuestionnaireItemEvent;
import com.dortero.main.questionnaire.eventbus.QuestionnaireSaveEvent;
import com.dortero.main.questionnaire.eventbus.QuestionnaireStatusUpdateEvent;
import com.dortero.main.questionnaire.utils.QuestionnaireUtils;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireDetailFragment extends DorteroFragment {
    View toolbar;
    ViewGroup toolbarFrame;
    private RecyclerView rvQuestionnaireDetail;
    private PrimaryButtonView vConfirmButton;
    /**
     * Every item of every session, keyed by item id in template order; getNextItem relies on that
     * order. A repeated id keeps its first position but holds the later item.
     */
    LinkedHashMap<String, QuestionnaireItemInfoView> allQuestionsMap = new LinkedHashMap<>();

    QuestionnaireResponseInfoView responseInfoView;
    QuestionnaireTemplateInfoView templateInfoView;
    /**
     * Empty until the arguments supply an id, or one is read from the response; onResume passes it
     * to the fetch jobs.
     */
    String questionnaireResponseId = "";

    QuestionnaireItemInfoView latestQuestion;

    NewQuestionnaireDetailIndexAdapter questionnaireDetailIndexAdapter;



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

        // The view is built only once; later calls return the cached view, so registration,
        // argument parsing and binding happen only on the first call.
        if (savedView != null) {
            return savedView;
        }
        // The registration is kept through onPause, so a fetch result that lands while another
        // screen covers this one still reaches this fragment.
        setUnregisterEventBusOnPause(false);
        eventBus.register(this);
        retrieveArgments();
        View view = inflater.inflate(R.layout.questionnaire_detail, container, false);
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.questionnaire_title));

        initView(view);
        bindData();
        bindEvent();
        savedView = view;
        return savedView;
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
        // Refetches on every resume, so the index reflects changes made while another screen was
        // on top. The result arrives in onEventMainThread(GetQuestionnaireForMemberResponse).
        // An answered questionnaire is fetched with its answers, to be viewed read-only.
        if (responseInfoView != null && responseInfoView.getis_completed()) {
            jobManager.addJobInBackground(new GetAnsweredQuestionnaireForMemberJob(questionnaireResponseId));
        } else {
            jobManager.addJobInBackground(new GetQuestionnaireForMemberJob(questionnaireResponseId));
        }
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

    //region Private functions
    private void retrieveArgments() {
        // Without arguments all three stay at their defaults, and bindData does nothing until a
        // fetch result brings a template.
        if (getArguments() != null) {
            templateInfoView = CommonFunction.fromJson(getArguments().getString("questionnaireTemplateInfoView"), QuestionnaireTemplateInfoView.class);
            responseInfoView = CommonFunction.fromJson(getArguments().getString("questionnaireResponseInfoView"), QuestionnaireResponseInfoView.class);
            questionnaireResponseId = getArguments().getString("questionnaireResponseID", "");
            // With no explicit id the response's own id is used, which requires the response
            // argument to be present here.
            if ("".equals(questionnaireResponseId)) {
                questionnaireResponseId = responseInfoView.getquestionnaire_response_id();
            }

        }
    }

    private void initView(View view) {
        rvQuestionnaireDetail = (RecyclerView) view.findViewById(R.id.rv_questionnaire_detail);
        vConfirmButton = (PrimaryButtonView) view.findViewById(R.id.v_confirm_button);
    }

    private void bindData() {
        // Cleared first so that a new template replaces the old item set instead of merging with
        // it.
        allQuestionsMap.clear();
        // Stays hidden when there is no template; otherwise it is shown again after its label is
        // set.
        vConfirmButton.setVisibility(View.INVISIBLE);
        if (templateInfoView != null) {
            // A non-null template requires a non-null responseInfoView for the label checks below.
            for (QuestionnaireSessionInfoView session : templateInfoView.getquestionnaire_sessions()) {
                for (QuestionnaireItemInfoView q : session.getquestionnaire_items()) {
                    allQuestionsMap.put(q.getquestionnaire_item_id(), q);
                }
            }
            // The adapter is created on the first call that has a template; later calls only
            // notify it, and updateQuestionListing supplies the new data.
            if (questionnaireDetailIndexAdapter == null) {
                rvQuestionnaireDetail.setLayoutManager(new LinearLayoutManager(getContext()));
                // The JSON round trip gives the adapter its own response object, so later edits to
                // responseInfoView reach it only through setResponseInfoView.
                QuestionnaireResponseInfoView questionnaireResponseInfoView = CommonFunction.fromJson(CommonFunction.toJson(responseInfoView), QuestionnaireResponseInfoView.class);
                questionnaireDetailIndexAdapter = new NewQuestionnaireDetailIndexAdapter(getActivity(), QuestionnaireUtils.getDisplayQuestionnaireItemInfoList(templateInfoView, responseInfoView), templateInfoView, questionnaireResponseInfoView);
                rvQuestionnaireDetail.setAdapter(questionnaireDetailIndexAdapter);
            } else {
                questionnaireDetailIndexAdapter.notifyDataSetChanged();
            }
            // onEventMainThread(PrimaryButtonEvent) recognises clicks from this button by this id.
            vConfirmButton.setId("questionnaire_start_questionnaire_confirm");
            // Label precedence: continue by default, answer when there are no results, and
            // view-answer with a lighter background when the response is completed; the last
            // matching check wins. For example, a completed response with zero results shows
            // view-answer.
            vConfirmButton.setTitle(getString(R.string.questionnaire_continue_button));
            if (responseInfoView.getquestionnaire_results().size() == 0) {
                vConfirmButton.setTitle(getString(R.string.questionnaire_answer_button));
            }
            if (responseInfoView.getis_completed()) {
                vConfirmButton.setTitle(getString(R.string.questionnaire_view_answer_button));
                vConfirmButton.setButtonBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc24_light_blue));
            }
            vConfirmButton.setVisibility(View.VISIBLE);
        }
    }

    private void addEmptyResponseToResult() {
        List<QuestionnaireItemStatusView> items_status = responseInfoView.getquestionnaire_items_status();
        Map<String, QuestionnaireItemStatusView> itemStatusMap = new HashMap<>();
        for (QuestionnaireItemStatusView itemStatusView : items_status) {
            itemStatusMap.put(itemStatusView.getquestionnaire_item_id(), itemStatusView);
        }

        List<QuestionnaireResponseResultInfoView> results = responseInfoView.getquestionnaire_results();

        Map<String, QuestionnaireResponseResultInfoView> resultMapper = new HashMap<>();
        for (QuestionnaireResponseResultInfoView r : results) {
            resultMapper.put(r.getkey() + "|" + r.getquestionnaire_item_id(), r);
        }

        int latestAnsweredQuestionIndex = -1;
        int index = 0;
        for (QuestionnaireItemInfoView q : allQuestionsMap.values()) {
            String key = "";
            if (q.getitem_display() != null) {
                key = q.getitem_display().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_text() != null) {
                key = q.getitem_text().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_date() != null) {
                key = q.getitem_date().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_mc() != null) {
                key = q.getitem_mc().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_matrix() != null) {
                key = q.getitem_matrix().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_slider() != null) {
                key = q.getitem_slider().getapi_key() + "|" + q.getquestionnaire_item_id();
            }
            if (q.getitem_rank() != null) {
                key = q.getitem_rank().getapi_key() + "|" + q.getquestionnaire_item_id();
            }

            if (resultMapper.get(key) != null) {
                if (latestAnsweredQuestionIndex < index) {
                    latestAnsweredQuestionIndex = index;
                }
            }
            index++;
        }

        if (latestAnsweredQuestionIndex < (allQuestionsMap.size() - 1)) {
            List<QuestionnaireItemInfoView> allQuestions = new ArrayList<>(allQuestionsMap.values());
            QuestionnaireItemInfoView firstQuestion = allQuestions.get(latestAnsweredQuestionIndex + 1);
            if (firstQuestion != null) {
                QuestionnaireResponseResultInfoView firstResult = new QuestionnaireResponseResultInfoView();
                if (firstQuestion.getitem_display() != null) {
                    firstResult.setkey(firstQuestion.getitem_display().getapi_key());
                }
                if (firstQuestion.getitem_text() != null) {
                    firstResult.setkey(firstQuestion.getitem_text().getapi_key());
                }
                if (firstQuestion.getitem_date() != null) {
                    firstResult.setkey(firstQuestion.getitem_date().getapi_key());
                }
                if (firstQuestion.getitem_mc() != null) {
                    firstResult.setkey(firstQuestion.getitem_mc().getapi_key());
                }
                if (firstQuestion.getitem_matrix() != null) {
                    firstResult.setkey(firstQuestion.getitem_matrix().getapi_key());
                }
                if (firstQuestion.getitem_slider() != null) {
                    firstResult.setkey(firstQuestion.getitem_slider().getapi_key());
                }
                if (firstQuestion.getitem_rank() != null) {
                    firstResult.setkey(firstQuestion.getitem_rank().getapi_key());
                }
                firstResult.setquestionnaire_response_id(responseInfoView.getquestionnaire_response_id());
                firstResult.setquestionnaire_item_id(firstQuestion.getquestionnaire_item_id());
                List<String> values = new ArrayList<>();
                List<String> selectedAnswerIds = new ArrayList<>();
                values.add("");
                selectedAnswerIds.add("");
                firstResult.setvalues(values);
                firstResult.setselected_answer_ids(selectedAnswerIds);
                firstResult.setaudio_status("NOT_PLAYED");

                responseInfoView.getquestionnaire_results().add(firstResult);
            }
        }

    }

    /**
     * Returns the nearest shown item after (forward) or before the current item in template order,
     * or null past either end. An item with no status entry counts as shown, and a hidden item is
     * skipped by recursing from it. For example, with A, B, C where C is hidden, going forward
     * from B reaches C, recurses from C and returns null.
     */
    public QuestionnaireItemInfoView getNextItem(QuestionnaireItemInfoView current, boolean isForward) {
        List<QuestionnaireItemInfoView> allQuestions = new ArrayList<>(allQuestionsMap.values());
        // Rebuilt on every call from the current response; for a repeated item id the later status
        // wins.
        List<QuestionnaireItemStatusView> items_status = responseInfoView.getquestionnaire_items_status();
        Map<String, QuestionnaireItemStatusView> itemStatusMap = new HashMap<>();
        for (QuestionnaireItemStatusView itemStatusView : items_status) {
            itemStatusMap.put(itemStatusView.getquestionnaire_item_id(), itemStatusView);
        }
        int currentIndex = -1;
        if (current != null) {
            // indexOf matches by equals; a null current, or one not found, stays at -1, so going
            // forward returns the first shown item.
            currentIndex = allQuestions.indexOf(current);
        }
        if (currentIndex == 0 && !isForward) {
            return null;
        }
        if (currentIndex == (allQuestions.size() - 1) && isForward) {
            return null;
        }
        QuestionnaireItemInfoView item;
        if (isForward) {
            ++currentIndex;
            item = allQuestions.get(currentIndex);
        } else {
            --currentIndex;
            item = allQuestions.get(currentIndex);
        }
        QuestionnaireItemStatusView status = itemStatusMap.get(item.getquestionnaire_item_id());
        if (status == null) {
            return item;
        }
        if (QuestionnaireUtils.isQuestionnaireShown(status)) {
            return item;
        } else {
            // skip items that are hidden
            return getNextItem(item, isForward);
        }
    }

    /**
     * Scans the template's sessions in order and returns the first session holding an item with
     * the same id, or null if none does; templateInfoView must be set.
     */
    public QuestionnaireSessionInfoView getSessionByItem(QuestionnaireItemInfoView item) {
        for (QuestionnaireSessionInfoView session : templateInfoView.getquestionnaire_sessions()) {
            for (QuestionnaireItemInfoView i : session.getquestionnaire_items()) {
                if (i.getquestionnaire_item_id().equals(item.getquestionnaire_item_id())) {
                    return session;
                }
            }
        }
        return null;
    }

    private void updateQuestionListing(){
        // Needs the adapter created by bindData, which happens only once a template has been seen;
        // otherwise the adapter is null here.
        questionnaireDetailIndexAdapter.setmValues(QuestionnaireUtils.getDisplayQuestionnaireItemInfoList(templateInfoView, responseInfoView));
        questionnaireDetailIndexAdapter.setResponseInfoView(responseInfoView);
    }
    //endregion

    //region Event Receiver
    public void onEventMainThread(GetQuestionnaireForMemberResponse response) {
        // A failed response is ignored and the previous data and button stay as they were.
        if (response.getsuccess()) {
            responseInfoView = response.getresult();
            templateInfoView = response.getitem();
            bindData();
            // bindData only notifies an existing adapter, so the freshly derived list and response
            // are pushed here.
            updateQuestionListing();
            vConfirmButton.setTitle(getString(R.string.questionnaire_continue_button));
            if (responseInfoView.getquestionnaire_results().size() == 0) {
                vConfirmButton.setTitle(getString(R.string.questionnaire_answer_button));
            }
            if (responseInfoView.getis_completed()) {
                vConfirmButton.setTitle(getString(R.string.questionnaire_view_answer_button));
                vConfirmButton.setButtonBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc24_light_blue));
            }
            vConfirmButton.setVisibility(View.VISIBLE);
            // Posted after every successful fetch, so other subscribers on the default bus see the
            // latest response.
            EventBus.getDefault().post(new QuestionnaireStatusUpdateEvent(responseInfoView));
        }
    }

    public void onEventMainThread(GetAnsweredQuestionnaireForMemberResponse response) {
        // Copies success, item and result into the plain response type so that both fetch kinds
        // share a single handler.
        GetQuestionnaireForMemberResponse answered = new GetQuestionnaireForMemberResponse();
        answered.setsuccess(response.getsuccess());
        answered.setitem(response.getitem());
        answered.setresult(response.getresult());
        onEventMainThread(answered);
    }

    public void onEventMainThread(PrimaryButtonEvent e) {
        String id = e.getId();
        // Every registered fragment receives this event, and this one stays registered while
        // covered, so isTopFragment keeps hidden instances from reacting.
        if ("questionnaire_start_questionnaire_confirm".equals(id) && DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            List<QuestionnaireItemInfo> displayQuestionnaireItemInfoList = QuestionnaireUtils.getDisplayQuestionnaireItemInfoList(templateInfoView, responseInfoView);
            // Opens at the last entry of the display list, which must be non-empty; its id is then
            // looked up in allQuestionsMap.
            QuestionnaireItemInfo lastShownQueItemInfo = displayQuestionnaireItemInfoList.get(displayQuestionnaireItemInfoList.size() - 1);
            QuestionnaireItemInfoView currentItem = allQuestionsMap.get(lastShownQueItemInfo.getID());
            Bundle bundle = new Bundle();
            // Stored under the same keys that retrieveArgments reads, so the next screen parses
            // its own copies from JSON.
            bundle.putString("questionnaireTemplateInfoView", CommonFunction.toJson(templateInfoView));
            bundle.putString("questionnaireResponseInfoView", CommonFunction.toJson(responseInfoView));
            bundle.putString("currentQuestionnaireItem", CommonFunction.toJson(currentItem));
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new QuestionnaireResultFragment(), bundle);
        }
    }

    public void onEventMainThread(QuestionnaireItemEvent event) {

        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)){
            Bundle bundle = new Bundle();
            bundle.putString("questionnaireTemplateInfoView", CommonFunction.toJson(templateInfoView));
            bundle.putString("questionnaireResponseInfoView", CommonFunction.toJson(responseInfoView));
            // The tapped item is found by id in allQuestionsMap; an id missing from the map puts
            // null into the bundle.
            bundle.putString("currentQuestionnaireItem", CommonFunction.toJson(allQuestionsMap.get(event.getInfo().getID())));
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new QuestionnaireResultFragment(), bundle);
        }

    }

    public void onEventMainThread(QuestionnaireSaveEvent event) {
        // Adopts the saved response without refetching; the refetch in the next onResume replaces
        // it again.
        responseInfoView = event.getView();
        updateQuestionListing();
    }

    //endregion

    private void bindEvent() {

    }
}
