/*
 * Fetches the current member's profile with a request that holds only baseParam. The member is
 * chosen by the inherited authToken sent with the call, and the response is posted on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetCurrentMemberProfileParam;
import com.dortero.main.infrastructure.response.GetCurrentMemberProfileResponse;

public class GetCurrentMemberProfileJob extends DorteroNetworkBaseJob {


    public GetCurrentMemberProfileJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetCurrentMemberProfileParam getCurrentMemberProfileParam = new GetCurrentMemberProfileParam(baseParam);
        GetCurrentMemberProfileResponse getCurrentMemberProfileResponse = serverAPI.getCurrentMemberProfile(authToken, getCurrentMemberProfileParam).execute().body();
        // Subscribers receive the request together with the profile.
        getCurrentMemberProfileResponse.setParam(getCurrentMemberProfileParam);
        eventBus.post(getCurrentMemberProfileResponse);
    }
}
