/*
 * Fetches the list of questionnaires the member has answered, sending only baseParam, and posts
 * the reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireListForMemberParam;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireListForMemberResponse;

public class GetAnsweredQuestionnaireListForMemberJob extends DorteroNetworkBaseJob {


    /**
     * Takes no arguments; each call sends the same kind of request, which differs only in its
     * baseParam.
     */
    public GetAnsweredQuestionnaireListForMemberJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetAnsweredQuestionnaireListForMemberParam getAnsweredQuestionnaireListForMemberParam = new GetAnsweredQuestionnaireListForMemberParam(baseParam);
        GetAnsweredQuestionnaireListForMemberResponse getAnsweredQuestionnaireListForMemberResponse = serverAPI.getAnsweredQuestionnaireListForMember(authToken, getAnsweredQuestionnaireListForMemberParam).execute().body();
        // The request, whose only content is baseParam, is attached so subscribers receive it
        // together with the list.
        getAnsweredQuestionnaireListForMemberResponse.setParam(getAnsweredQuestionnaireListForMemberParam);
        eventBus.post(getAnsweredQuestionnaireListForMemberResponse);
    }
}
