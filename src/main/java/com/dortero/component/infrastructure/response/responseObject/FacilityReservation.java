/*
 * Holds one facility reservation record as Gson reads it from JSON or writes it out, with each
 * field bound to a snake_case key equal to its own name through @SerializedName. The object has no
 * logic of its own. Every getter returns its field as stored and every setter overwrites it
 * without checks, so null, empty or malformed values pass straight through. Ids, dates and
 * timestamps are kept as raw strings, so any parsing, ordering or comparison is left to the
 * caller. It implements Serializable, so for Java serialization to succeed, a stored
 * reserving_time_slots list must have a serializable runtime type.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no declared constructor, so Gson and callers get the implicit no-argument one. Every field
 * starts as null until a setter runs or Gson finds its key in the JSON.
 */
public class FacilityReservation implements Serializable {

    /**
     * Facility Reservation
     */
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;

    /**
     * Facility Reservation Code
     */
    @SerializedName("facility_reservation_code")
    protected String facility_reservation_code;

    /**
     * Facility
     */
    @SerializedName("facility_id")
    protected String facility_id;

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
     * Reservation Status
     */
    @SerializedName("reservation_status_id")
    protected String reservation_status_id;

    /**
     * Reservation Cancel Reason
     */
    @SerializedName("reservation_cancel_reason")
    protected String reservation_cancel_reason;

    /**
     * Reserving Time Slots
     */
    @SerializedName("reserving_time_slots")
    protected List<String> reserving_time_slots;

    /**
     * The four audit fields carry no javadoc, but their JSON keys are fixed by the annotations.
     * Renaming the Java field alone does not change the wire name.
     */
    @SerializedName("created_at")
    protected String created_at;

    /**
     * Stored as received. Nothing here checks that it is not earlier than created_at.
     */
    @SerializedName("last_updated_at")
    protected String last_updated_at;

    /**
     * Holds whatever identifier string the JSON carries. The class does not resolve it to any
     * other object.
     */
    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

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
     * Returns the stored list itself rather than a copy, so a caller's edits to it change this
     * object and anything later serialized from it. It is null when the key was absent.
     */
    public List<String> getreserving_time_slots() {
        return reserving_time_slots;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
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

    public String getfacility_reservation_id() {
        return facility_reservation_id;
    }

    public void setfacility_reservation_id(String facility_reservation_id) {
        this.facility_reservation_id = facility_reservation_id;
    }

    public String getfacility_reservation_code() {
        return facility_reservation_code;
    }

    public void setfacility_reservation_code(String facility_reservation_code) {
        this.facility_reservation_code = facility_reservation_code;
    }

    public String getfacility_id() {
        return facility_id;
    }

    public void setfacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    /**
     * Only the status id string is held here. This class has no nested status object next to it.
     */
    public String getreservation_status_id() {
        return reservation_status_id;
    }

    public void setreservation_status_id(String reservation_status_id) {
        this.reservation_status_id = reservation_status_id;
    }

    /**
     * Nothing ties this to reservation_status_id, so it may be set or null whatever the status is.
     */
    public String getreservation_cancel_reason() {
        return reservation_cancel_reason;
    }

    public void setreservation_cancel_reason(String reservation_cancel_reason) {
        this.reservation_cancel_reason = reservation_cancel_reason;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }
}
