/*
 * Holds one rankable choice: the parent item id, the choice text, its answer id and its answer
 * type, all set by the constructor. OrderingInfo reads the answerId field directly when it looks
 * choices up by key.
 */
package com.dortero.main.questionnaire.model;

public class QuestionnaireContentOrderingSubInfo {

    String questionnaireItemId, content, answerId, answerType;

    public QuestionnaireContentOrderingSubInfo(String questionnaireItemId, String content, String answerId, String answerType) {
        this.questionnaireItemId = questionnaireItemId;
        this.content = content;
        this.answerId = answerId;
        this.answerType = answerType;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getContent() {
        return content;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerType() {
        return answerType;
    }
}
