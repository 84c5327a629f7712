/*
 * Holds one row of a matrix question: the row key, the parent matrix's item id, the column headers
 * and answer ids, the row text, its status and the selected answer id. The selected answer, play
 * status, editable flag and a numeric temporary id can be changed after construction.
 */
package com.dortero.main.questionnaire.model;

import java.util.List;

public class QuestionnaireContentMatrixSubInfo {

    String apiKey, questionnaireItemId, questionDescription, playStatus, selectedAnswerId;
    List<String> questionHeaders, answerIds;
    /**
     * Stays zero until setTempId is called; MatrixInfo sets it to (row index + 1) * 1000.
     */
    int tempId;

    boolean isEditable = true;

    /**
     * Stores the list arguments as given, without copying, so a later change to a list passed in
     * shows up through getQuestionHeaders and getAnswerIds.
     */
    public QuestionnaireContentMatrixSubInfo(String apiKey, String questionnaireItemId, List<String> questionHeaders, String questionDescription, String playStatus, List<String> answerIds, String selectedAnswerId) {
        this.apiKey = apiKey;
        this.questionnaireItemId = questionnaireItemId;
        this.questionHeaders = questionHeaders;
        this.questionDescription = questionDescription;
        this.playStatus = playStatus;
        this.answerIds = answerIds;
        this.selectedAnswerId = selectedAnswerId;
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

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }
}
