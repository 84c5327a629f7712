/*
 * Builds a sectioned list: one header row for each questionnaire session whose
 * getQuestionsHasResult list is not empty, followed by one row for each question in that list.
 * updateLastQuestionItemView rebuilds two parallel lists, displaySessions and sessionPositions,
 * from the template and response held in the fields. getItemCount, getItemViewType and
 * onBindViewHolder read only those lists. Any change to mValue or mResponseInfoView therefore
 * needs updateLastQuestionItemView to run before the rows are laid out again. Header rows bind
 * through SubHeaderViewHolder, and question rows come from QuestionnaireItemAdapter's factory.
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
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResultInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.questionnaire.model.QuestionnaireSessionInfo;
import com.dortero.main.questionnaire.viewholder.QuestionnaireItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireGoToIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    QuestionnaireTemplateInfoView mValue;
    QuestionnaireResponseInfoView mResponseInfoView;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder. They only need
     * to differ from each other.
     */
    public int viewTitle = 2;
    public int viewQuestion = 3;

    /**
     * Sessions shown in the list, in template order. The entry at the same index in
     * sessionPositions is the adapter position of that session's header row.
     */
    List<QuestionnaireSessionInfo> displaySessions = new ArrayList<>();
    List<Integer> sessionPositions = new ArrayList<>();

    /**
     * Builds the session lists at once, so the template and response passed here must already be
     * non-null.
     */
    public QuestionnaireGoToIndexAdapter(Activity activity,
                                         QuestionnaireTemplateInfoView mValue,
                                         QuestionnaireResponseInfoView mResponseInfoView,
                                         List<QuestionnaireResponseResultInfoView> mResponseResultListInfoView,
                                         QuestionnaireItemInfoView lastQuestionItemView) {
        this.activity = activity;
        this.mValue = mValue;
        this.mResponseInfoView = mResponseInfoView;
        this.updateLastQuestionItemView(lastQuestionItemView);
    }

    /**
     * Replaces the template and response, then rebuilds the header layout from the new values.
     */
    public void updateQuestionnaireInfo(QuestionnaireTemplateInfoView mValue,
                                        QuestionnaireResponseInfoView mResponseInfoView,
                                        List<QuestionnaireResponseResultInfoView> mResponseResultListInfoView,
                                        QuestionnaireItemInfoView lastQuestionItemView) {
        this.mValue = mValue;
        this.mResponseInfoView = mResponseInfoView;
        this.updateLastQuestionItemView(lastQuestionItemView);
    }

    /**
     * Clears and rebuilds both lists. Example: sessions with 2, 0 and 3 questions give two
     * displaySessions and sessionPositions [0, 3]. That puts a header at 0, questions at 1-2, a
     * header at 3 and questions at 4-6.
     */
    public void updateLastQuestionItemView(QuestionnaireItemInfoView lastQuestionItemView) {
        this.displaySessions.clear();
        this.sessionPositions.clear();

        for (QuestionnaireSessionInfoView sessionView : this.mValue.getquestionnaire_sessions()) {
            QuestionnaireSessionInfo sessionInfo = new QuestionnaireSessionInfo(sessionView,
                    this.mResponseInfoView.getquestionnaire_results(),
                    lastQuestionItemView);
            // Sessions with an empty question list get no header, so empty sections never appear.
            if (sessionInfo.getQuestionsHasResult().size() > 0) {
                this.displaySessions.add(sessionInfo);
            }
        }

        int position = 0;
        for (QuestionnaireSessionInfo sessionInfo : this.displaySessions) {
            this.sessionPositions.add(position);
            // Each section takes one header row plus one row per question, so the next header
            // starts that many rows later.
            position += sessionInfo.getQuestionsHasResult().size() + 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use the shared sub-header holder. Every other type gets a questionnaire item
        // holder.
        if (viewType == this.viewTitle) {
            return SubHeaderAdapter.newInstance(parent);
        } else {
            return QuestionnaireItemAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubHeaderViewHolder) {
            // Header positions are unique, so indexOf maps the adapter position back to the
            // session's index in displaySessions.
            QuestionnaireSessionInfo sessionInfo = this.displaySessions.get(this.sessionPositions.indexOf(position));
            ((SubHeaderViewHolder)holder).onBind(this.activity,
                    sessionInfo.getSessionInfoView().getsession_name(),
                    SubHeaderView.SubHeaderType.Normal,
                    sessionInfo.getSessionInfoView().getquestionnaire_session_id(),
                    true,
                    true);
        }

        if (holder instanceof QuestionnaireItemViewHolder) {
            int subIndex = 0;
            QuestionnaireSessionInfo sessionInfo = null;
            // Finds the section that holds the position. The position lies strictly between a
            // header and the next header, or after the last header, whose upper bound is the
            // constant 99999. Example with headers [0, 3]: position 5 falls after header 3, so
            // sessionInfo is the second session and subIndex is 5 - 3 - 1 = 1.
            for (int i = 0; i < this.sessionPositions.size(); i++) {
                Integer headerPosition = this.sessionPositions.get(i);
                Integer nextHeaderPosition = 99999;
                if (i < this.sessionPositions.size() - 1) {
                    nextHeaderPosition = this.sessionPositions.get(i + 1);
                }

                if (position > headerPosition && position < nextHeaderPosition) {
                    //是目前普通视图
                    subIndex = position - headerPosition - 1;
                    sessionInfo = this.displaySessions.get(i);
                    break;
                } else {
                    continue;
                }
            }

            // getItemViewType only returns the question type for positions that are not headers,
            // and such a position lies after some header. The loop has therefore set sessionInfo,
            // and subIndex is the row's offset inside that section.
            QuestionnaireItemInfoView itemView = sessionInfo.getQuestionsHasResult().get(subIndex);

            // Indexes the response's item statuses by item id. A later status with the same id
            // replaces an earlier one.
            HashMap<Object, QuestionnaireItemStatusView> statusMap = new HashMap<>();
            for (QuestionnaireItemStatusView itemStatus : this.mResponseInfoView.getquestionnaire_items_status()) {
                statusMap.put(itemStatus.getquestionnaire_item_id(), itemStatus);
            }

            // Binding stops here for items that have no status entry.
            if (!statusMap.containsKey(itemView.getquestionnaire_item_id())) {
                //TBD:未完成
                return;
            }

            QuestionnaireItemStatusView itemStatus = statusMap.get(itemView.getquestionnaire_item_id());
            if (itemStatus == null) {
                //TBD:未完成
                return;
            }

            // Maps the score to a completion state: a score below -1 gives -1, exactly -1 gives 0,
            // and any other score keeps 1.
            int completeStatus = 1;
            long score = itemStatus.getscore();
            if (score < -1) {
                completeStatus = -1;
            } else if (score == -1) {
                completeStatus = 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are one header per shown session plus all their questions. With sections of 2
        // and 3 questions that is 2 + 5 = 7.
        int count = 0;
        for (QuestionnaireSessionInfo sessionInfo : this.displaySessions) {
            count += sessionInfo.getQuestionsHasResult().size();
        }

        return this.displaySessions.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions recorded as section starts are headers. Every other position is a question
        // row.
        if (this.sessionPositions.contains(position)) {
            return this.viewTitle;
        } else {
            return this.viewQuestion;
        }
    }
}
