/*
 * Holds the questionnaire header values, all fixed at construction. Title, description, start date
 * and completion flag have getters. endDate is stored but has no getter, so only code in this
 * package can read it.
 */
package com.dortero.main.questionnaire.model;

/**
 * Display data for the questionnaire detail header. The dates are already formatted for display.
 */
public class QuestionnaireDetailInfo {
    String title;
    String description;
    String startDate;
    String endDate;
    boolean isCompleted;

    public QuestionnaireDetailInfo(String title, String description, String startDate, String endDate, boolean isCompleted) {
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isCompleted = isCompleted;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isCompleted() {
        return isCompleted;
    }
}
