/*
 * Empty event that the bottom bar posts to EventBus when its right navigation area is tapped.
 */
package com.dortero.component.questionnaire.eventbus;

public class QuestionnaireRightButtonEvent {
    public QuestionnaireRightButtonEvent() {
    }
}
