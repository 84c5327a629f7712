/*
 * Fetches the current member's reward points, sending only baseParam with the inherited authToken,
 * and posts the server's response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetCurrentMemberRewardPointParam;
import com.dortero.main.infrastructure.response.GetCurrentMemberRewardPointResponse;

public class GetCurrentMemberRewardPointJob extends DorteroNetworkBaseJob {


    public GetCurrentMemberRewardPointJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetCurrentMemberRewardPointParam getCurrentMemberRewardPointParam = new GetCurrentMemberRewardPointParam(baseParam);
        GetCurrentMemberRewardPointResponse getCurrentMemberRewardPointResponse = serverAPI.getCurrentMemberRewardPoint(authToken, getCurrentMemberRewardPointParam).execute().body();
        // The request is attached so subscribers get it alongside the points reply.
        getCurrentMemberRewardPointResponse.setParam(getCurrentMemberRewardPointParam);
        eventBus.post(getCurrentMemberRewardPointResponse);
    }
}
