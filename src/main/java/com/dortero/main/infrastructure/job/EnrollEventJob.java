/*
 * Enrolls in an event for the listed session IDs, together with any additional guests, and posts
 * the server's reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;
import com.dortero.main.infrastructure.param.EnrollEventParam;
import com.dortero.main.infrastructure.response.EnrollEventResponse;

import java.util.List;

public class EnrollEventJob extends DorteroNetworkBaseJob {
    private String event_id;
    private List<String> event_session_ids;
    private List<AdditionalGuestInfo> additional_guests;


    public EnrollEventJob(String event_id, List<String> event_session_ids, List<AdditionalGuestInfo> additional_guests) {

        this.event_id = event_id;
        this.event_session_ids = event_session_ids;
        this.additional_guests = additional_guests;
    }

    @Override
    public void onRun() throws Throwable {

        // Both lists go into the request as they were given; the job neither copies nor filters
        // them.
        EnrollEventParam enrollEventParam = new EnrollEventParam(event_id, event_session_ids, additional_guests, baseParam);
        EnrollEventResponse enrollEventResponse = serverAPI.enrollEvent(authToken, enrollEventParam).execute().body();
        // Attaching the request lets subscribers tell which event and sessions the enrollment
        // reply concerns.
        enrollEventResponse.setParam(enrollEventParam);
        eventBus.post(enrollEventResponse);
    }
}
