/*
 * Sends a reEnrollEvent request for one event, built from chosen session ids, a contact name,
 * phone and relationship and a list of additional guests, plus baseParam, then posts the reply,
 * tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;
import com.dortero.main.infrastructure.param.ReEnrollEventParam;
import com.dortero.main.infrastructure.response.ReEnrollEventResponse;

import java.util.List;

public class ReEnrollEventJob extends DorteroNetworkBaseJob {
    private String event_id;
    private List<String> event_session_ids;
    private String contact_name;
    private String contact_phone;
    private String relationship;
    private List<AdditionalGuestInfo> additional_guests;

    /**
     * Both lists are kept by reference, not copied, so caller edits made before onRun change what
     * is sent.
     */
    public ReEnrollEventJob(String event_id, List<String> event_session_ids, String contact_name, String contact_phone, String relationship, List<AdditionalGuestInfo> additional_guests) {
        this.event_id = event_id;
        this.event_session_ids = event_session_ids;
        this.contact_name = contact_name;
        this.contact_phone = contact_phone;
        this. relationship = relationship;
        this.additional_guests = additional_guests;
    }

    @Override
    public void onRun() throws Throwable {
        ReEnrollEventParam param = new ReEnrollEventParam(event_id, event_session_ids, contact_name, contact_phone, relationship, additional_guests, baseParam);
        ReEnrollEventResponse response = serverAPI.reEnrollEvent(authToken, param).execute().body();
        // Attaching the param lets subscribers match this reply to the event and sessions it was
        // sent for.
        response.setParam(param);
        eventBus.post(response);
    }
}
