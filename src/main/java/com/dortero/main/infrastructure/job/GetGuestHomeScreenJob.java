/*
 * Loads the guest home screen data. onRun builds a request from the inherited baseParam alone,
 * calls the server with authToken, attaches the request to the response and posts it on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetGuestHomeScreenParam;
import com.dortero.main.infrastructure.response.GetGuestHomeScreenResponse;

public class GetGuestHomeScreenJob extends DorteroNetworkBaseJob {




    @Override
    public void onRun() throws Throwable {

        GetGuestHomeScreenParam param = new GetGuestHomeScreenParam(baseParam);
        GetGuestHomeScreenResponse responseObject = super.serverAPI.getGuestHomeScreen(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
