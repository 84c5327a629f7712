/*
 * Does the same enrollment as EnrollEventJob, but the request also carries an emergency contact's
 * name, phone number and relationship. The constructor stores the six values. onRun sends them
 * with baseParam under the inherited authToken and posts the response, with its request attached,
 * on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;
import com.dortero.main.infrastructure.param.EnrollEventWithEmergencyContactParam;
import com.dortero.main.infrastructure.response.EnrollEventWithEmergencyContactResponse;

import java.util.List;

public class EnrollEventWithEmergencyContactJob extends DorteroNetworkBaseJob {
    private String event_id;
    private String contact_name;
    private String contact_phone;
    private String relationship;
    private List<String> event_session_ids;
    private List<AdditionalGuestInfo> additional_guests;


    /**
     * Four of the six parameters are Strings, so swapping contact_name, contact_phone or
     * relationship still compiles and sends the wrong data.
     */
    public EnrollEventWithEmergencyContactJob(String event_id, String contact_name, String contact_phone, String relationship, List<String> event_session_ids, List<AdditionalGuestInfo> additional_guests) {

        this.event_id = event_id;
        this.contact_name = contact_name;
        this.contact_phone = contact_phone;
        this.relationship = relationship;
        this.event_session_ids = event_session_ids;
        this.additional_guests = additional_guests;
    }

    @Override
    public void onRun() throws Throwable {

        // Passes the values in the order the constructor received them, with baseParam last.
        EnrollEventWithEmergencyContactParam enrollEventWithEmergencyContactParam = new EnrollEventWithEmergencyContactParam(event_id, contact_name, contact_phone, relationship, event_session_ids, additional_guests, baseParam);
        EnrollEventWithEmergencyContactResponse enrollEventWithEmergencyContactResponse = serverAPI.enrollEventWithEmergencyContact(authToken, enrollEventWithEmergencyContactParam).execute().body();
        enrollEventWithEmergencyContactResponse.setParam(enrollEventWithEmergencyContactParam);
        // Subscribers get both the reply and the contact details that were submitted.
        eventBus.post(enrollEventWithEmergencyContactResponse);
    }
}
