/*
 * Empty event that the top bar posts to EventBus when its leave area is tapped.
 */
package com.dortero.component.questionnaire.eventbus;

public class QuestionnaireResultTakeABreakEvent {
    public QuestionnaireResultTakeABreakEvent() {
    }
}
