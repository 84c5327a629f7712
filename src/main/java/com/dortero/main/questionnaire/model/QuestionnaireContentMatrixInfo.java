/*
 * Builds a matrix questionnaire item from a matrix view plus per-row status and selected-answer
 * lists, turning each row into a MatrixSubInfo. Every row gets the matrix's item id, header list
 * and answer id list from the view. Its key, question text, status and selected answer come from
 * index i of the parallel lists. The editable flag given to the constructor is copied onto every
 * row, but later calls to setEditable change only this object, not its rows.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireMatrixInfoView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireContentMatrixInfo {

    String apiKey, questionnaireItemId, questionDescription, playStatus;
    List<QuestionnaireContentMatrixSubInfo> subInfos;

    boolean isEditable = true;

    public QuestionnaireContentMatrixInfo(QuestionnaireMatrixInfoView matrixView, String playStatus, List<String> statusList, List<String> selectedAnswerIds, boolean isEditable) {
        apiKey = matrixView.getapi_key();
        questionnaireItemId = matrixView.getquestionnaire_matrix_id();
        questionDescription = matrixView.getquestion_description();
        this.playStatus = playStatus;
        this.isEditable = isEditable;

        List<QuestionnaireContentMatrixSubInfo> subInfos = new ArrayList<>();
        // The row count is the size of the question contents list; question_api_keys, statusList
        // and selectedAnswerIds must each have at least that many entries, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < matrixView.getquestion_contents().size(); i++) {
            String questionKey = matrixView.getquestion_api_keys().get(i);
            String questionnaireId = matrixView.getquestionnaire_matrix_id();
            List<String> questionHeaders = matrixView.getquestion_headers();
            String question = matrixView.getquestion_contents().get(i);
            String status = statusList.get(i);
            List<String> answerIds = matrixView.getquestion_answer_ids();
            String selectedAnswerId = selectedAnswerIds.get(i);

            QuestionnaireContentMatrixSubInfo subInfo = new QuestionnaireContentMatrixSubInfo(questionKey, questionnaireId, questionHeaders, question, status, answerIds, selectedAnswerId);
            // Gives rows temporary ids spaced 1000 apart, starting at 1000: row 0 gets 1000, row 1
            // gets 2000, row 2 gets 3000.
            subInfo.setTempId((i + 1) * 1000);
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

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public List<QuestionnaireContentMatrixSubInfo> getSubInfos() {
        return subInfos;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
