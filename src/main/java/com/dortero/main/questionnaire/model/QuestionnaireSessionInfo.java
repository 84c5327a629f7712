/*
 * Builds a per-session snapshot from a session view, the response results and an optional current
 * question. The constructor keeps the session's own item list, narrows the results to those whose
 * item id belongs to this session, and collects into questionsHasResult the items that have a
 * result or are the current question. Items with a result keep the session's item order, and the
 * current question goes after them. getQuestionnaireResultByItemId then searches only that
 * narrowed result list.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResultInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireSessionInfoView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSessionInfo {
    /**
     *  問題 集合
     */
    List<QuestionnaireItemInfoView> questionsHasResult;
    List<QuestionnaireItemInfoView> questions;
    QuestionnaireSessionInfoView sessionInfoView;
    /**
     *  回答 集合
     */
    List<QuestionnaireResponseResultInfoView> results;

    public QuestionnaireSessionInfo(QuestionnaireSessionInfoView sessionInfoView, List<QuestionnaireResponseResultInfoView> results, QuestionnaireItemInfoView currentQuestion) {
        this.sessionInfoView = sessionInfoView;

        /**
         *  需要展現的問題 集合
         */
        this.questionsHasResult = new ArrayList<>();
        /**
         *  頁面問題 集合
         */
        this.questions = sessionInfoView.getquestionnaire_items();
        /**
         * get app 回答
         */
        List<QuestionnaireResponseResultInfoView> finalResults = new ArrayList<>();
        // For each question only the first result with the same item id is taken, so duplicate
        // results for one item count once and results for items outside this session are dropped.
        // Example: items [A,B,C] and results [C,A,X] give finalResults [A,C] and
        // questionsHasResult [A,C].
        for(QuestionnaireItemInfoView question :questions){
            // question 是否有 回答
            for(QuestionnaireResponseResultInfoView result :results){
                if(question.getquestionnaire_item_id().equals(result.getquestionnaire_item_id())){
                    finalResults.add(result);
                    // contains compares with equals, so the same item listed twice in questions is
                    // still added only once.
                    if(!this.questionsHasResult.contains(question)){
                        this.questionsHasResult.add(question);
                    }
                    break;
                }
            }
        }

        /**
         * 當前問題
         */
        if(currentQuestion != null){
            // The current question is added after the answered items, not in session order.
            // Example: items [A,B,C], results on A and C, current B gives [A,C,B]; current C gives
            // [A,C], since C is already present.
            for(QuestionnaireItemInfoView question :questions){
                // question 是否是 當前問題 -> 是否計入 hasResult集合
                if(currentQuestion.getquestionnaire_item_id().equals(question.getquestionnaire_item_id())){
                    if(!this.questionsHasResult.contains(question)){
                        this.questionsHasResult.add(question);
                    }
                    break;
                }
            }
        }
        // The stored results are the filtered list, not the caller's list, so later lookups never
        // see results from other sessions.
        this.results = finalResults;
    }

    public QuestionnaireSessionInfoView getSessionInfoView() {
        return sessionInfoView;
    }

    public void setSessionInfoView(QuestionnaireSessionInfoView sessionInfoView) {
        this.sessionInfoView = sessionInfoView;
    }

    public List<QuestionnaireItemInfoView> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionnaireItemInfoView> questions) {
        this.questions = questions;
    }

    public List<QuestionnaireItemInfoView> getQuestionsHasResult() {
        return questionsHasResult;
    }

    public void setQuestionsHasResult(List<QuestionnaireItemInfoView> questionsHasResult) {
        this.questionsHasResult = questionsHasResult;
    }

    public List<QuestionnaireResponseResultInfoView> getResults() {
        return results;
    }

    public void setResults(List<QuestionnaireResponseResultInfoView> results) {
        this.results = results;
    }

    /**
     * Linear scan that returns the first result with this item id, or null when none matches;
     * itemId must not be null, because equals is called on it.
     */
    public QuestionnaireResponseResultInfoView getQuestionnaireResultByItemId(String itemId){
        QuestionnaireResponseResultInfoView result = null;
        for(QuestionnaireResponseResultInfoView r : this.results){
            if(itemId.equals(r.getquestionnaire_item_id())){
                result = r;
                break;
            }
        }
        return result;
    }

}
