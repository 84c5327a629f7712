/*
 * Holds one selectable choice of a multiple choice item: the parent item id, the choice's answer
 * id, its display text and its answer type. All four are fixed by the constructor and read through
 * getters.
 */
package com.dortero.main.questionnaire.model;

public class QuestionnaireContentMultipleChoiceSubInfo {

    String questionnaireItemId, answerId, content, answerType;

    public QuestionnaireContentMultipleChoiceSubInfo(String questionnaireItemId, String answerId, String content, String answerType) {
        this.questionnaireItemId = questionnaireItemId;
        this.answerId = answerId;
        this.content = content;
        this.answerType = answerType;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getContent() {
        return content;
    }

    public String getAnswerType() {
        return answerType;
    }
}
