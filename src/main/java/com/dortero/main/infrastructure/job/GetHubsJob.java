/*
 * Loads the hub list. onRun builds a request from baseParam only, calls the server with authToken,
 * tags the response with the request and posts it to the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetHubsParam;
import com.dortero.main.infrastructure.response.GetHubsResponse;

public class GetHubsJob extends DorteroNetworkBaseJob {




    @Override
    public void onRun() throws Throwable {

        GetHubsParam param = new GetHubsParam(baseParam);
        GetHubsResponse responseObject = super.serverAPI.getHubs(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
