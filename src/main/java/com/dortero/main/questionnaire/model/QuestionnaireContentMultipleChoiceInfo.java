/*
 * Builds a multiple choice questionnaire item from a view and the previously selected answer ids
 * and texts. Each choice becomes a MultipleChoiceSubInfo built from index i of the view's answer
 * id, content and answer type lists, all tagged with this item's id. The minimum and maximum
 * response counts come from the view, cast to int. Selections and play status can be replaced
 * later through setters.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireMultipleChoiceInfoView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireContentMultipleChoiceInfo {

    String apiKey, questionnaireItemId, questionDescription, playStatus;
    List<String> selectedAnswerIds, selectedAnswers;
    List<QuestionnaireContentMultipleChoiceSubInfo> subInfos;
    /**
     * Both default to 1, but the constructor always overwrites them from the view, so the defaults
     * never survive construction.
     */
    int minResponseCount = 1, maxResponseCount = 1;

    /**
     * True by default and not set by the constructor; only setEditable changes it.
     */
    boolean isEditable = true;

    public QuestionnaireContentMultipleChoiceInfo(QuestionnaireMultipleChoiceInfoView multipleChoiceView, List<String> selectedAnswerIds, List<String> selectedAnswers, String playStatus) {
        apiKey = multipleChoiceView.getapi_key();
        questionnaireItemId = multipleChoiceView.getquestionnaire_multiple_choice_id();
        questionDescription = multipleChoiceView.getquestion_description();
        this.selectedAnswerIds = selectedAnswerIds;
        this.selectedAnswers = selectedAnswers;
        this.playStatus = playStatus;

        List<QuestionnaireContentMultipleChoiceSubInfo> subInfos = new ArrayList<>();
        // The number of choices comes from the answer type id list; the answer id and content
        // lists must be at least as long, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < multipleChoiceView.getquestion_answer_type_ids().size(); i++) {
            String answerId = multipleChoiceView.getquestion_answer_ids().get(i);
            String answer = multipleChoiceView.getquestion_contents().get(i);
            String answerType = multipleChoiceView.getquestion_answer_type_ids().get(i);

            subInfos.add(new QuestionnaireContentMultipleChoiceSubInfo(questionnaireItemId, answerId, answer, answerType));
        }
        this.subInfos = subInfos;
        // Read from the view and cast to int, with no check against the number of choices or
        // against each other.
        minResponseCount = (int) multipleChoiceView.getmin_response_count();
        maxResponseCount = (int) multipleChoiceView.getmax_response_count();
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public List<String> getSelectedAnswerIds() {
        return selectedAnswerIds;
    }

    public List<String> getSelectedAnswers() {
        return selectedAnswers;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public List<QuestionnaireContentMultipleChoiceSubInfo> getSubInfos() {
        return subInfos;
    }

    public int getMinResponseCount() {
        return minResponseCount;
    }

    public int getMaxResponseCount() {
        return maxResponseCount;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public void setSelectedAnswerIds(List<String> selectedAnswerIds) {
        this.selectedAnswerIds = selectedAnswerIds;
    }

    public void setSelectedAnswers(List<String> selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
