/*
 * Builds a ranking question from a rank view and an optional saved answer order. Each choice
 * becomes an OrderingSubInfo, indexed in mapInfos by answer id. subInfos holds the choices in view
 * order, or, when saved answers are given, in the order of those answer ids. setAnswers later
 * reorders the same sub-info objects from the map, so the map must keep every choice from the
 * view.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireRankInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireContentOrderingInfo {

    String apiKey, questionnaireItemId, questionDescription, playStatus;
    List<String> answers;
    List<QuestionnaireContentOrderingSubInfo> subInfos;
    /**
     * Maps answer id to sub-info and is built once in the constructor; if the view repeats an
     * answer id, the later entry wins.
     */
    private HashMap<String, QuestionnaireContentOrderingSubInfo> mapInfos;

    boolean isEditable = true;

    public QuestionnaireContentOrderingInfo(QuestionnaireRankInfoView rankView, String playStatus, List<String> answers) {
        apiKey = rankView.getapi_key();
        questionnaireItemId = rankView.getquestionnaire_rank_id();
        questionDescription = rankView.getquestion_description();
        this.playStatus = playStatus;
        this.answers = answers;

        List<QuestionnaireContentOrderingSubInfo> subInfos = new ArrayList<>();
        mapInfos = new HashMap<>();
        for (int i = 0; i < rankView.getquestion_answer_type_ids().size(); i++) {
            String questionnaireId = rankView.getquestionnaire_rank_id();
            String question = rankView.getquestion_contents().get(i);
            String answerId = rankView.getquestion_answer_ids().get(i);
            String answerType = rankView.getquestion_answer_type_ids().get(i);

            QuestionnaireContentOrderingSubInfo subInfo = new QuestionnaireContentOrderingSubInfo(questionnaireId, question, answerId, answerType);
            mapInfos.put(answerId, subInfo);
            subInfos.add(subInfo);
        }

        // A saved order replaces the view order: answers [b, a] yields subInfos [b's item, a's
        // item], and an id missing from the map adds a null entry.
        if (answers != null) {
            subInfos.clear();
            for (String id : answers) {
                subInfos.add(mapInfos.get(id));
            }
        }

        this.subInfos = subInfos;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getQuestionnaireItemId() {
        return questionnaireItemId;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public List<QuestionnaireContentOrderingSubInfo> getSubInfos() {
        return subInfos;
    }

    /**
     * Searches the current order linearly by answer id and returns null when no choice matches; a
     * null entry in subInfos throws NullPointerException here.
     */
    public QuestionnaireContentOrderingSubInfo getSubInfoByKey(String key) {
        for (int i = 0; i < subInfos.size(); i++) {
            QuestionnaireContentOrderingSubInfo subInfo = subInfos.get(i);

            if (subInfo.answerId.equals(key))
                return subInfo;
        }

        return null;
    }

    /**
     * Rebuilds subInfos in place from the map in the given order. A null list throws
     * NullPointerException after the field is set, which leaves answers null and subInfos empty.
     */
    public void setAnswers(List<String> answers) {
        this.answers = answers;
        subInfos.clear();
        for (String id : answers)
            subInfos.add(mapInfos.get(id));
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
