/*
 * Fetches one event by event_id through the server API and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetEventParam;
import com.dortero.main.infrastructure.response.GetEventResponse;

public class GetEventJob extends DorteroNetworkBaseJob {
    private String event_id;


    public GetEventJob(String event_id) {

        this.event_id = event_id;
    }

    @Override
    public void onRun() throws Throwable {

        GetEventParam getEventParam = new GetEventParam(event_id, baseParam);
        GetEventResponse getEventResponse = serverAPI.getEvent(authToken, getEventParam).execute().body();
        // The attached request tells subscribers which event ID the reply answers.
        getEventResponse.setParam(getEventParam);
        eventBus.post(getEventResponse);
    }
}
