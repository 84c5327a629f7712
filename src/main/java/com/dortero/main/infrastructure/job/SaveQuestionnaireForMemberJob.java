package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResult;
import com.dortero.main.infrastructure.param.SaveQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.response.SaveQuestionnaireForMemberResponse;

import java.util.List;

/**
 * Saves a member's questionnaire answers under one questionnaire_response_id. onRun wraps the id
 * and the answer list with baseParam, sends them through serverAPI.saveQuestionnaireForMember with
 * authToken, and posts the response, carrying the param, on eventBus.
 */
public class SaveQuestionnaireForMemberJob extends DorteroNetworkBaseJob {
    private String questionnaire_response_id;
    /**
     * The list is stored by reference, not copied, so answers the caller adds or changes before
     * onRun runs are included in what is sent.
     */
    private List<QuestionnaireResponseResult> answers;
    
    public SaveQuestionnaireForMemberJob(String questionnaire_response_id, List<QuestionnaireResponseResult> answers) {
        this.questionnaire_response_id = questionnaire_response_id;
        this.answers = answers;
    }
    
    @Override
    public void onRun() throws Throwable {
        SaveQuestionnaireForMemberParam param = new SaveQuestionnaireForMemberParam(questionnaire_response_id, answers, baseParam);
        SaveQuestionnaireForMemberResponse response = serverAPI.saveQuestionnaireForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
