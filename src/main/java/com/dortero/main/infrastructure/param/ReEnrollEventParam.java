/*
 * Holds a re-enrolment request for an event: the event id, the chosen session ids, a contact name,
 * phone and relationship, and a list of additional guests, all added to the common fields copied
 * from the base parameter. The constructor runs the base copy constructor first and then stores
 * each argument unchanged. The setters can replace any field before Gson serializes the object,
 * with the two lists becoming JSON arrays.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;

import java.util.List;

public class ReEnrollEventParam extends DorteroBaseParam {
    @SerializedName("event_id")
    protected String event_id;
    /**
     * The list is kept by reference and not copied, so later changes the caller makes to it are
     * included when the object is serialized.
     */
    @SerializedName("event_session_ids")
    protected List<String> event_session_ids;
    @SerializedName("contact_name")
    protected String contact_name;
    @SerializedName("contact_phone")
    protected String contact_phone;
    @SerializedName("relationship")
    protected String relationship;
    /**
     * Each AdditionalGuestInfo is written as a nested JSON object inside the additional_guests
     * array. This list is also held by reference.
     */
    @SerializedName("additional_guests")
    protected List<AdditionalGuestInfo> additional_guests;

    public ReEnrollEventParam(String event_id, List<String> event_session_ids, String contact_name, String contact_phone, String relationship, List<AdditionalGuestInfo> additional_guests, DorteroBaseParam baseParam) {
        super(baseParam);

        this.event_id = event_id;
        this.event_session_ids = event_session_ids;
        this.contact_name = contact_name;
        this.contact_phone = contact_phone;
        this.relationship = relationship;
        this.additional_guests = additional_guests;
    }

    public String getevent_id() {
        return event_id;
    }

    public void setevent_id(String event_id) {
        this.event_id = event_id;
    }

    public List<String> getevent_session_ids() {
        return event_session_ids;
    }

    public void setevent_session_ids(List<String> event_session_ids) {
        this.event_session_ids = event_session_ids;
    }

    public String getcontact_name() {
        return contact_name;
    }

    public void setcontact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getcontact_phone() {
        return contact_phone;
    }

    public void setcontact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getrelationship() {
        return relationship;
    }

    public void setrelationship(String relationship) {
        this.relationship = relationship;
    }

    public List<AdditionalGuestInfo> getadditional_guests() {
        return additional_guests;
    }

    public void setadditional_guests(List<AdditionalGuestInfo> additional_guests) {
        this.additional_guests = additional_guests;
    }

}
