/*
 * Sends a getProfilePic request carrying only baseParam and the bearer token, then posts the
 * reply, tagged with that request param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetProfilePicParam;
import com.dortero.main.infrastructure.response.GetProfilePicResponse;

public class GetProfilePicJob extends DorteroNetworkBaseJob {

    public GetProfilePicJob() {
    }

    @Override
    public void onRun() throws Throwable {
        GetProfilePicParam param = new GetProfilePicParam(baseParam);
        GetProfilePicResponse response = serverAPI.getProfilePic(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
