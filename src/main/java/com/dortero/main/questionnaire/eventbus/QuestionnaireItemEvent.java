/*
 * Event-bus message wrapping one item info; QuestionnaireDetailFragment opens that item's result
 * screen on receipt.
 */
package com.dortero.main.questionnaire.eventbus;

import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;

public class QuestionnaireItemEvent {
    QuestionnaireItemInfo info;

    public QuestionnaireItemEvent(QuestionnaireItemInfo info) {
        this.info = info;
    }

    public QuestionnaireItemInfo getInfo() {
        return info;
    }
}
