/*
 * Fetches one answered questionnaire, identified by questionnaire_response_id, and posts the
 * server's reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireForMemberResponse;

public class GetAnsweredQuestionnaireForMemberJob extends DorteroNetworkBaseJob {
    private String questionnaire_response_id;


    public GetAnsweredQuestionnaireForMemberJob(String questionnaire_response_id) {

        this.questionnaire_response_id = questionnaire_response_id;
    }

    @Override
    public void onRun() throws Throwable {

        GetAnsweredQuestionnaireForMemberParam getAnsweredQuestionnaireForMemberParam = new GetAnsweredQuestionnaireForMemberParam(questionnaire_response_id, baseParam);
        // Executes the call with the inherited authorization value and keeps the body of the
        // result.
        GetAnsweredQuestionnaireForMemberResponse getAnsweredQuestionnaireForMemberResponse = serverAPI.getAnsweredQuestionnaireForMember(authToken, getAnsweredQuestionnaireForMemberParam).execute().body();
        // The attached request tells subscribers which questionnaire response was asked for, so
        // several replies in flight can be told apart.
        getAnsweredQuestionnaireForMemberResponse.setParam(getAnsweredQuestionnaireForMemberParam);
        eventBus.post(getAnsweredQuestionnaireForMemberResponse);
    }
}
