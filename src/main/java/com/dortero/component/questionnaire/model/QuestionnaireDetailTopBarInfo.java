package com.dortero.component.questionnaire.model;

/**
 * The header is the questionnaire name, shown in place of the step text; the title is the session
 * name. isCompleted arrives as a Boolean from the response and a null counts as not completed.
 */
public class QuestionnaireDetailTopBarInfo {
    String questionnaireHeader;
    String title;
    int currentStep;
    int maxStep;
    boolean isCompleted;

    public QuestionnaireDetailTopBarInfo(String questionnaireHeader, String title, int currentStep, int maxStep, Boolean isCompleted) {
        this.questionnaireHeader = questionnaireHeader;
        this.title = title;
        this.currentStep = currentStep;
        this.maxStep = maxStep;
        this.isCompleted = Boolean.TRUE.equals(isCompleted);
    }

    public String getQuestionnaireHeader() {
        return questionnaireHeader;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getMaxStep() {
        return maxStep;
    }

    /**
     * Percent of the steps done for the 0 to 100 progress bar; step 3 of 4 gives 75.
     */
    public int getProgress() {
        return maxStep > 0 ? currentStep * 100 / maxStep : 0;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
