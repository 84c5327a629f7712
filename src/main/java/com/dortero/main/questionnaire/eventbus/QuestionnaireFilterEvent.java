/*
 * Event-bus message wrapping one search info object, set at construction and returned unchanged by
 * its getter, null included.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;

public class QuestionnaireFilterEvent {
    SearchQuestionnaireInfo info;

    public QuestionnaireFilterEvent(SearchQuestionnaireInfo info) {
        this.info = info;
    }

    public SearchQuestionnaireInfo getInfo() {
        return info;
    }
}
