/*
 * Event-bus message that pairs a questionnaire response with its template in a single post, so
 * that a subscriber gets both the answers and the question structure they belong to. The
 * constructor sets both values and getters return them unchanged.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;

public class QuestionnaireResponseEvent {
    QuestionnaireResponseInfoView responseInfoView;
    QuestionnaireTemplateInfoView templateInfoView;


    public QuestionnaireResponseEvent(QuestionnaireResponseInfoView responseInfoView, QuestionnaireTemplateInfoView templateInfoView) {
        this.responseInfoView = responseInfoView;
        this.templateInfoView = templateInfoView;
    }

    public QuestionnaireResponseInfoView getResponseInfoView() {
        return responseInfoView;
    }

    public QuestionnaireTemplateInfoView getTemplateInfoView() {
        return templateInfoView;
    }
}
