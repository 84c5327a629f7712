/*
 * Holds one display-only questionnaire item: title, item id, key, description and play status. It
 * is built either from a display-only view or from explicit values, and play status is the only
 * field with a setter.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireDisplayOnlyInfoView;

public class QuestionnaireContentDisplayOnlyInfo {
    String title, questionnaireItemId, apiKey, questionDescription, playStatus;

    /**
     * The view supplies no title, so it is set to an empty string rather than left null, and
     * getTitle callers get a usable string without a null check.
     */
    public QuestionnaireContentDisplayOnlyInfo(QuestionnaireDisplayOnlyInfoView view, String playStatus) {
    	this.title = "";
        this.questionnaireItemId = view.getquestionnaire_display_only_id();
        this.apiKey = view.getapi_key();
        this.questionDescription = view.getquestion_description();
        this.playStatus = playStatus;
    }

    /**
     * Used when the title is known; every value is stored exactly as passed.
     */
    public QuestionnaireContentDisplayOnlyInfo(String title, String questionnaireItemId, String apiKey, String questionDescription, String playStatus) {
        this.title = title;
        this.questionnaireItemId = questionnaireItemId;
        this.apiKey = apiKey;
        this.questionDescription = questionDescription;
        this.playStatus = playStatus;
    }

    public String getTitle() {
    	return title;
    }
    
    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getApiKey() {
        return apiKey;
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

}
