/*
 * Empty event that the top bar posts to EventBus when its confirm area is tapped.
 */
package com.dortero.component.questionnaire.eventbus;

public class QuestionnaireResultConfirmEvent {
    public QuestionnaireResultConfirmEvent() {
    }
}
