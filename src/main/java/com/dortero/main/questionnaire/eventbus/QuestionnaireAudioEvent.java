/*
 * Event-bus message bundling a questionnaire item id, an API key and the header view it concerns.
 * The constructor sets all three fields and the class only exposes them through getters, though
 * the package-private fields can still be written from within the package.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.main.questionnaire.QuestionnaireCommonHeaderView;

public class QuestionnaireAudioEvent {
    String questionnaireItemId;
    String apiKey;
    QuestionnaireCommonHeaderView questionnaireCommonHeaderView;

    public QuestionnaireAudioEvent(String questionnaireItemId, String apiKey, QuestionnaireCommonHeaderView questionnaireCommonHeaderView) {
        this.questionnaireItemId = questionnaireItemId;
        this.apiKey = apiKey;
        this.questionnaireCommonHeaderView = questionnaireCommonHeaderView;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public QuestionnaireCommonHeaderView getQuestionnaireCommonHeaderView() {
        return questionnaireCommonHeaderView;
    }

}
