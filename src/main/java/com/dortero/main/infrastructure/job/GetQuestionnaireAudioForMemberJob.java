/*
 * Sends a getQuestionnaireAudioForMember request with a questionnaire item id and api_key on top
 * of baseParam, then posts the reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetQuestionnaireAudioForMemberParam;
import com.dortero.main.infrastructure.response.GetQuestionnaireAudioForMemberResponse;

public class GetQuestionnaireAudioForMemberJob extends DorteroNetworkBaseJob {
    private String questionnaire_item_id;
    private String api_key;

    public GetQuestionnaireAudioForMemberJob(String questionnaire_item_id, String api_key) {
        this.questionnaire_item_id = questionnaire_item_id;
        this.api_key  = api_key;
    }

    @Override
    public void onRun() throws Throwable {
        GetQuestionnaireAudioForMemberParam param = new GetQuestionnaireAudioForMemberParam(questionnaire_item_id, api_key, baseParam);
        // execute() blocks the queue's worker thread until a reply arrives; an IOException here
        // ends as a NetworkTimeoutResponse through the base class.
        GetQuestionnaireAudioForMemberResponse response = serverAPI.getQuestionnaireAudioForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
