/*
 * Builds a slider question from a slider view plus per-row status and selected-answer lists,
 * making one SliderSubInfo per row. Each row takes its key, text, status and selected answer from
 * index i. It also gets the slider's item id, headers, answer ids and question_answers_display
 * list from the view. The constructor's editable flag is copied onto each row, and getSubInfo
 * finds a row by its key.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSliderInfoView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireContentSliderInfo {

    String apiKey, questionnaireItemId, questionDescription, playStatus;
    List<QuestionnaireContentSliderSubInfo> subInfos;

    boolean isEditable = true;

    public QuestionnaireContentSliderInfo(QuestionnaireSliderInfoView sliderView, String playStatus, List<String> statusList, List<String> selectedAnswerIds, boolean isEditable) {
        apiKey = sliderView.getapi_key();
        questionnaireItemId = sliderView.getquestionnaire_slider_id();
        questionDescription = sliderView.getquestion_description();
        this.playStatus = playStatus;
        this.isEditable = isEditable;

        List<QuestionnaireContentSliderSubInfo> subInfos = new ArrayList<>();
        // The row count follows the question contents list; question_api_keys, statusList and
        // selectedAnswerIds must be at least as long, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < sliderView.getquestion_contents().size(); i++) {
            String questionKey = sliderView.getquestion_api_keys().get(i);
            String questionnaireId = sliderView.getquestionnaire_slider_id();
            List<String> questionHeaders = sliderView.getquestion_headers();
            String question = sliderView.getquestion_contents().get(i);
            String status = statusList.get(i);
            List<String> answerIds = sliderView.getquestion_answer_ids();
            String selectedAnswerId = selectedAnswerIds.get(i);
            // The view's question_answers_display list is passed to every row, where
            // getQuestionAnswersDisplay returns it.
            List<String> answers = sliderView.getquestion_answers_display();

            QuestionnaireContentSliderSubInfo subInfo = new QuestionnaireContentSliderSubInfo(questionKey, questionnaireId, questionHeaders, question, status, answerIds, selectedAnswerId, answers);
            subInfo.setEditable(isEditable);

            subInfos.add(subInfo);
        }
        this.subInfos = subInfos;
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

    public String getPlayStatus() {
        return playStatus;
    }

    public List<QuestionnaireContentSliderSubInfo> getSubInfos() {
        return subInfos;
    }

    /**
     * Searches linearly by row key and returns the first match, or null when none matches; a row
     * whose key is null throws NullPointerException on equals.
     */
    public QuestionnaireContentSliderSubInfo getSubInfo(String questionKey) {
        for (int i = 0; i < subInfos.size(); i++) {
            QuestionnaireContentSliderSubInfo subInfo = subInfos.get(i);

            if (subInfo.apiKey.equals(questionKey))
                return subInfo;
        }

        return null;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
