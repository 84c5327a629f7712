/*
 * Empty event that the bottom bar posts to EventBus when its goto area is tapped.
 */
package com.dortero.component.questionnaire.eventbus;

public class QuestionnaireGoToEvent {
    public QuestionnaireGoToEvent() {
    }
}
