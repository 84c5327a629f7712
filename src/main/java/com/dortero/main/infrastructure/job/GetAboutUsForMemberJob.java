/*
 * Fetches the about-us content from the server with a request that holds only baseParam, then
 * posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetAboutUsForMemberParam;
import com.dortero.main.infrastructure.response.GetAboutUsForMemberResponse;

public class GetAboutUsForMemberJob extends DorteroNetworkBaseJob {


    /**
     * Takes no input; all the request data comes from inherited state.
     */
    public GetAboutUsForMemberJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetAboutUsForMemberParam getAboutUsForMemberParam = new GetAboutUsForMemberParam(baseParam);
        GetAboutUsForMemberResponse getAboutUsForMemberResponse = serverAPI.getAboutUsForMember(authToken, getAboutUsForMemberParam).execute().body();
        getAboutUsForMemberResponse.setParam(getAboutUsForMemberParam);
        eventBus.post(getAboutUsForMemberResponse);
    }
}
