/*
 * Event-bus message carrying a response view; QuestionnaireDetailFragment posts it on the default
 * bus after every successful fetch so other subscribers see the latest response.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;

public class QuestionnaireStatusUpdateEvent {
    QuestionnaireResponseInfoView responseInfoView;

    public QuestionnaireStatusUpdateEvent(QuestionnaireResponseInfoView responseInfoView) {
        this.responseInfoView = responseInfoView;
    }

    public QuestionnaireResponseInfoView getResponseInfoView() {
        return responseInfoView;
    }

}
