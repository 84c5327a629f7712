/*
 * Cancels enrolment in an event for the listed session ids in one request and posts the reply,
 * tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.CancelEnrollEventParam;
import com.dortero.main.infrastructure.response.CancelEnrollEventResponse;

import java.util.List;

import retrofit2.Call;

public class CancelEnrollEventJob extends DorteroNetworkBaseJob {

    private String event_id;

    /**
     * Several sessions of the same event can be cancelled in a single call through this list.
     */
    private List<String> event_session_ids;

    public CancelEnrollEventJob(String event_id, List<String> event_session_ids) {
        this.event_id = event_id;
        this.event_session_ids = event_session_ids;
    }

    @Override
    public void onRun() throws Throwable {

        CancelEnrollEventParam param = new CancelEnrollEventParam(
            event_id,
            event_session_ids,
            baseParam
        );

        Call<CancelEnrollEventResponse> call = serverAPI.cancelEnrollEvent(authToken, param);
        // The request runs synchronously before the param is attached and the reply posted.
        CancelEnrollEventResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
