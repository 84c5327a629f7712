/*
 * Shows an answered questionnaire as one list: a thumbnail row, an info row, then for each session
 * with answered questions a header row followed by those questions. updateResponseInfoView
 * rebuilds displaySessions and sessionPositions from the template and the response.
 * getItemViewType, getItemCount and onBindViewHolder all read those two lists, so both must be
 * rebuilt before the list is redrawn. An item row finds its session by checking which header range
 * contains its position.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemStatusView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.questionnaire.model.QuestionnaireDetailInfo;
import com.dortero.main.questionnaire.model.QuestionnaireSessionInfo;
import com.dortero.main.questionnaire.viewholder.QuestionnaireItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class QuestionnaireDetailIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int viewThumbnail = 0;
    public int viewInfo = 1;
    public int viewTitle = 2;
    public int viewQuestion = 3;

    Activity activity;
    QuestionnaireTemplateInfoView mValue;

    QuestionnaireResponseInfoView mResponseInfoView;
    /**
     * Sessions kept for display, in template order, limited to those with at least one question
     * that has a result.
     */
    List<QuestionnaireSessionInfo> displaySessions = new ArrayList<>();
    /**
     * Adapter position of each displayed session's header, matched to displaySessions by index.
     */
    List<Integer> sessionPositions = new ArrayList<>();

    public QuestionnaireDetailIndexAdapter(Activity activity, QuestionnaireTemplateInfoView mValue, QuestionnaireResponseInfoView mResponseInfoView, QuestionnaireItemInfoView postItem) {
        this.activity = activity;
        this.mValue = mValue;
        updateResponseInfoView(mResponseInfoView, postItem);
    }

    /**
     * Returns the last question with a result in the last displayed session, so at least one
     * session must have a result or the get calls fail. It does not notify the adapter itself.
     */
    public QuestionnaireItemInfoView updateResponseInfoView(QuestionnaireResponseInfoView mResponseInfoView, QuestionnaireItemInfoView postItem) {
        this.mResponseInfoView = mResponseInfoView;
        // Both lists are cleared first so that repeated calls do not append to old entries.
        displaySessions.clear();
        sessionPositions.clear();

        for (QuestionnaireSessionInfoView session : mValue.getquestionnaire_sessions()) {
            QuestionnaireSessionInfo sessionInfo = new QuestionnaireSessionInfo(session, mResponseInfoView.getquestionnaire_results(), postItem);
            if (sessionInfo.getQuestionsHasResult().size() > 0) {
                displaySessions.add(sessionInfo);
            }
        }

        // Positions 0 and 1 hold the thumbnail and the info block; each session header is followed by its questions
        int postedCount = 2;
        // Example: sessions with 3 and 2 answered questions put headers at 2 and 6 and questions
        // at 3-5 and 7-8.
        for (QuestionnaireSessionInfo sessionInfo : displaySessions) {
            sessionPositions.add(postedCount);
            postedCount += sessionInfo.getQuestionsHasResult().size();
            postedCount += 1;
        }


        QuestionnaireSessionInfo session = displaySessions.get(displaySessions.size() - 1);
        List<QuestionnaireItemInfoView> questions = session.getQuestionsHasResult();
        return questions.get(questions.size() - 1);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == viewThumbnail) {
            return QuestionnaireThumbnailAdapter.newInstance(parent);
        } else if(viewType == viewInfo) {
            return QuestionnaireDetailInfoAdapter.newInstance(parent);
        } else if(viewType == viewTitle) {
            return SubHeaderAdapter.newInstance(parent);
        } else {
            return QuestionnaireItemAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds a new plain Object, so no template data reaches the thumbnail row.
        if(holder instanceof QuestionnaireThumbnailViewHolder) {
            ((QuestionnaireThumbnailViewHolder) holder).onBind(activity, new Object());
        } else if(holder instanceof QuestionnaireDetailInfoViewHolder) {
            // The created date comes from the response, but the end time comes from the template.
            Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();
            QuestionnaireDetailInfo questionnaireDetailInfo = new QuestionnaireDetailInfo(mValue.getname(), mValue.getdesc(),
                    DorteroCommonFunction.GetMediumDateByDate(mResponseInfoView.getcreated_at(), locale),
                    DorteroCommonFunction.GetMediumDateByDate(mValue.getend_time(), locale),
                    mResponseInfoView.getis_completed());

            ((QuestionnaireDetailInfoViewHolder) holder).onBind(activity, questionnaireDetailInfo);
        } else if(holder instanceof SubHeaderViewHolder) {
            // getItemViewType treats a row as a title only when its position is in
            // sessionPositions, so indexOf finds it and the same index selects the session.
            int index = sessionPositions.indexOf(position);
            QuestionnaireSessionInfo sessionInfo = displaySessions.get(index);

            ((SubHeaderViewHolder) holder).onBind(activity, sessionInfo.getSessionInfoView().getsession_name(), SubHeaderView.SubHeaderType.Normal, sessionInfo.getSessionInfoView().getquestionnaire_session_id(), true, true, 16.0F, 1);
        } else if(holder instanceof QuestionnaireItemViewHolder) {
            QuestionnaireSessionInfo sessionInfo = null;
            int startQuestionPosition = 0;

            // Each session's range runs from just after its header to just before the next header,
            // and the last range is bounded by 99999. With headers [2, 6], position 7 is not
            // inside (2, 6) but is inside (6, 99999), which gives question index 7 - 6 - 1 = 0.
            for (int j = 0; j < sessionPositions.size(); j++) {
                int sessionPosition = sessionPositions.get(j);
                int endSessionPost = 99999;

                if (j < sessionPositions.size() - 1) {
                    endSessionPost = sessionPositions.get(j + 1);
                }

                if (position > sessionPosition && position < endSessionPost) {
                    startQuestionPosition = position - sessionPosition - 1;
                    sessionInfo = displaySessions.get(j);
                    break;
                }
            }

            QuestionnaireItemInfoView questionInfoView = sessionInfo.getQuestionsHasResult().get(startQuestionPosition);

            // Rebuilt from the response on every bind; if an item id repeats, the last entry wins.
            HashMap<String, QuestionnaireItemStatusView> questionnaireItemStatusMap = new HashMap<>();

            for (QuestionnaireItemStatusView questionnaireItemStatusView : mResponseInfoView.getquestionnaire_items_status()) {
                questionnaireItemStatusMap.put(questionnaireItemStatusView.getquestionnaire_item_id(), questionnaireItemStatusView);
            }

            QuestionnaireItemStatusView questionnaireItemStatusView = null;

            if (questionnaireItemStatusMap.containsKey(questionInfoView.getquestionnaire_item_id())) {
                questionnaireItemStatusView = questionnaireItemStatusMap.get(questionInfoView.getquestionnaire_item_id());
                if (questionnaireItemStatusView != null) {
                    long score = questionnaireItemStatusView.getscore();
                    int result_process_flag = 0;

                    if (score < -1L) {
                        result_process_flag = -1;
                    } else if (score == -1L) {
                        result_process_flag = 0;
                    } else {
                        result_process_flag = 1;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (QuestionnaireSessionInfo sessionInfo : displaySessions) {
            count += sessionInfo.getQuestionsHasResult().size();
        }
        // Two fixed rows plus one header per session plus every answered question; with 3 and 2
        // questions this is 2 + 2 + 5 = 9.
        return 2 + displaySessions.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewThumbnail;
        } else if (position == 1) {
            return viewInfo;
        } else if (sessionPositions.contains(position)) {
            return viewTitle;
        } else {
            return viewQuestion;
        }
    }
}
