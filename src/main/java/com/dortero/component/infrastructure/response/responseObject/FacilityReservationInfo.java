/*
 * Carries a reservation's member id, start and end dates, reason and time slots under the same
 * JSON keys FacilityReservation uses for those five fields. A JSON body written from either class
 * therefore uses matching names for them. It has no reservation or facility ids, no status and no
 * audit fields, and its accessors store and return values as given.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityReservationInfo implements Serializable {

    /**
     * Member
     */
    @SerializedName("member_id")
    protected String member_id;

    /**
     * Reservation Start Date
     */
    @SerializedName("reservation_start_date")
    protected String reservation_start_date;

    /**
     * Reservation End Date
     */
    @SerializedName("reservation_end_date")
    protected String reservation_end_date;

    /**
     * Reservation Reason
     */
    @SerializedName("reservation_reason")
    protected String reservation_reason;

    /**
     * Reserving Time Slots
     */
    @SerializedName("reserving_time_slots")
    protected List<String> reserving_time_slots;

    public String getreservation_start_date() {
        return reservation_start_date;
    }

    public void setreservation_start_date(String reservation_start_date) {
        this.reservation_start_date = reservation_start_date;
    }

    public String getreservation_end_date() {
        return reservation_end_date;
    }

    public void setreservation_end_date(String reservation_end_date) {
        this.reservation_end_date = reservation_end_date;
    }

    public String getreservation_reason() {
        return reservation_reason;
    }

    public void setreservation_reason(String reservation_reason) {
        this.reservation_reason = reservation_reason;
    }

    /**
     * Hands back the stored list itself, not a copy.
     */
    public List<String> getreserving_time_slots() {
        return reserving_time_slots;
    }

    /**
     * Stores the given reference as is. A null list is kept, and Gson writes it out only if that
     * Gson instance is set to serialize nulls.
     */
    public void setreserving_time_slots(List<String> reserving_time_slots) {
        this.reserving_time_slots = reserving_time_slots;
    }

    public String getmember_id() {
        return member_id;
    }

    public void setmember_id(String member_id) {
        this.member_id = member_id;
    }
}
