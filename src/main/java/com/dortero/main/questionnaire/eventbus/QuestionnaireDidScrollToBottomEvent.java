/*
 * Event-bus message carrying one flag, set at construction, telling subscribers whether the scroll
 * reached the bottom.
 */
package com.dortero.main.questionnaire.eventbus;

public class QuestionnaireDidScrollToBottomEvent {
    boolean isScrollToBottom;

    public QuestionnaireDidScrollToBottomEvent(boolean isScrollToBottom) {
        this.isScrollToBottom = isScrollToBottom;
    }

    public boolean isScrollToBottom() {
        return isScrollToBottom;
    }
}
