/*
 * Holds one row of a slider question: the row key, parent item id, header and answer id lists, row
 * text, status, selected answer id and the list returned by getQuestionAnswersDisplay.
 * SliderInfo.getSubInfo matches rows on apiKey, so changing what is stored there changes which row
 * a lookup finds. The selected answer, play status, display list and editable flag can be changed
 * after construction.
 */
package com.dortero.main.questionnaire.model;

import java.util.List;

public class QuestionnaireContentSliderSubInfo {
    String apiKey, questionnaireItemId, questionDescription, playStatus, selectedAnswerId;
    List<String> questionHeaders, answerIds, questionAnswersDisplay;

    /**
     * True unless changed; SliderInfo overwrites it with its own flag for every row it builds.
     */
    boolean isEditable = true;

    /**
     * Lists are stored as passed, without copying. The parameter order puts questionHeaders before
     * questionDescription, matching the call in SliderInfo.
     */
    public QuestionnaireContentSliderSubInfo(String apiKey, String questionnaireItemId, List<String> questionHeaders, String questionDescription, String playStatus, List<String> answerIds, String selectedAnswerId, List<String> questionAnswersDisplay) {
        this.apiKey = apiKey;
        this.questionnaireItemId = questionnaireItemId;
        this.questionHeaders = questionHeaders;
        this.questionDescription = questionDescription;
        this.playStatus = playStatus;
        this.answerIds = answerIds;
        this.selectedAnswerId = selectedAnswerId;
        this.questionAnswersDisplay = questionAnswersDisplay;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public List<String> getQuestionHeaders() {
        return questionHeaders;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public List<String> getAnswerIds() {
        return answerIds;
    }

    public String getSelectedAnswerId() {
        return selectedAnswerId;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public void setSelectedAnswerId(String selectedAnswerId) {
        this.selectedAnswerId = selectedAnswerId;
    }

    public List<String> getQuestionAnswersDisplay() {
        return questionAnswersDisplay;
    }

    public void setQuestionAnswersDisplay(List<String> questionAnswersDisplay) {
        this.questionAnswersDisplay = questionAnswersDisplay;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
