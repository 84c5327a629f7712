/*
 * Sends a getTermsAndConditionsForMember request carrying only baseParam and posts the tagged
 * reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetTermsAndConditionsForMemberParam;
import com.dortero.main.infrastructure.response.GetTermsAndConditionsForMemberResponse;

public class GetTermsAndConditionsForMemberJob extends DorteroNetworkBaseJob {

    /**
     * The empty constructor still runs the base constructor, which sets the group, collaborators
     * and token.
     */
    public GetTermsAndConditionsForMemberJob() {
    }

    @Override
    public void onRun() throws Throwable {
        GetTermsAndConditionsForMemberParam param = new GetTermsAndConditionsForMemberParam(baseParam);
        GetTermsAndConditionsForMemberResponse response = serverAPI.getTermsAndConditionsForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
