/*
 * Empty event that the bottom bar posts to EventBus when its left navigation area is tapped.
 */
package com.dortero.component.questionnaire.eventbus;

public class QuestionnaireLeftButtonEvent {
    public QuestionnaireLeftButtonEvent() {
    }
}
