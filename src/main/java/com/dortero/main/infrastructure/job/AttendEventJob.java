/*
 * Registers attendance for one session of an event by sending both ids with baseParam. It then
 * posts the reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.AttendEventParam;
import com.dortero.main.infrastructure.response.AttendEventResponse;

import retrofit2.Call;

public class AttendEventJob extends DorteroNetworkBaseJob {

    private String event_id;

    private String event_session_id;

    public AttendEventJob(String event_id, String event_session_id) {
        this.event_id = event_id;
        this.event_session_id = event_session_id;
    }

    @Override
    public void onRun() throws Throwable {

        AttendEventParam param = new AttendEventParam(
            event_id,
            event_session_id,
            baseParam
        );

        // serverAPI, authToken, baseParam and eventBus are inherited from DorteroNetworkBaseJob;
        // this job adds only the two ids.
        Call<AttendEventResponse> call = serverAPI.attendEvent(authToken, param);
        AttendEventResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
