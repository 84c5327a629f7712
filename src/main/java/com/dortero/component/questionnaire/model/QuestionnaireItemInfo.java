/*
 * Plain mutable holder for one questionnaire entry: a session title, a question title, an ID and
 * whether it was answered. The constructor sets those four values and setters can change each one
 * later. A fifth flag, whether to show the session title, is not a constructor parameter and
 * starts false, so callers must set it themselves.
 */
package com.dortero.component.questionnaire.model;

public class QuestionnaireItemInfo {
    String sessionTitle;

    String questionTitle;

    String ID;

    boolean isAnswered;

    boolean isShowSessionTitle = false;

    /**
     * The id argument is stored in the ID field that getID returns.
     */
    public QuestionnaireItemInfo(String sessionTitle, String questionTitle, String id, boolean isAnswered) {
        this.sessionTitle = sessionTitle;
        this.questionTitle = questionTitle;
        this.ID = id;
        this.isAnswered = isAnswered;
    }

    public String getSessionTitle() {
        return sessionTitle;
    }

    public void setSessionTitle(String sessionTitle) {
        this.sessionTitle = sessionTitle;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean isShowSessionTitle() {
        return isShowSessionTitle;
    }

    public void setShowSessionTitle(boolean showSessionTitle) {
        isShowSessionTitle = showSessionTitle;
    }
}
