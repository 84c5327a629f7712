/*
 * Sends a getQuestionnaireForMember request for one questionnaire_response_id plus baseParam and
 * posts the reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.response.GetQuestionnaireForMemberResponse;

public class GetQuestionnaireForMemberJob extends DorteroNetworkBaseJob {
    private String questionnaire_response_id;

    public GetQuestionnaireForMemberJob(String questionnaire_response_id) {
        this.questionnaire_response_id = questionnaire_response_id;
    }

    @Override
    public void onRun() throws Throwable {
        GetQuestionnaireForMemberParam param = new GetQuestionnaireForMemberParam(questionnaire_response_id, baseParam);
        GetQuestionnaireForMemberResponse response = serverAPI.getQuestionnaireForMember(authToken, param).execute().body();
        // Attaching the param lets subscribers see which questionnaire_response_id this reply
        // answers.
        response.setParam(param);
        eventBus.post(response);
    }
}
