/*
 * Holds one text entry questionnaire item: key, item id, description, the entered answer text and
 * play status, plus an editable flag. One constructor reads the identifiers and description from a
 * text entry view, and the other takes them directly. The answer, play status and editable flag
 * can change through setters.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTextEntryInfoView;

public class QuestionnaireContentTextOnlyInfo {

    String apiKey, questionnaireItemId, questionDescription, answer, playStatus;

    /**
     * Starts true; neither constructor sets it.
     */
    boolean isEditable = true;

    /**
     * A null view throws NullPointerException; the answer comes from the caller, not from the
     * view.
     */
    public QuestionnaireContentTextOnlyInfo(QuestionnaireTextEntryInfoView textOnlyView, String answer, String playStatus) {
        this.apiKey = textOnlyView.getapi_key();
        this.questionnaireItemId = textOnlyView.getquestionnaire_text_entry_id();
        this.questionDescription = textOnlyView.getquestion_description();
        this.answer = answer;
        this.playStatus = playStatus;
    }

    public QuestionnaireContentTextOnlyInfo(String apiKey, String questionnaireItemId, String questionDescription, String answer, String playStatus) {
        this.apiKey = apiKey;
        this.questionnaireItemId = questionnaireItemId;
        this.questionDescription = questionDescription;
        this.answer = answer;
        this.playStatus = playStatus;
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

    public String getAnswer() {
        return answer;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    /**
     * Replaces the stored text with no length or null check.
     */
    public void setAnswer(String answer) { this.answer = answer; }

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
