/*
 * Loads the member main screen data. onRun builds a request from the inherited baseParam only,
 * calls the server with authToken, attaches the request to the response and posts it on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMemberMainScreenParam;
import com.dortero.main.infrastructure.response.GetMemberMainScreenResponse;

public class GetMemberMainScreenJob extends DorteroNetworkBaseJob {




    @Override
    public void onRun() throws Throwable {

        GetMemberMainScreenParam param = new GetMemberMainScreenParam(baseParam);
        GetMemberMainScreenResponse responseObject = super.serverAPI.getMemberMainScreen(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
