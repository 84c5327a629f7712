/*
 * Represents a reservation for display. It combines the flat fields also found in
 * FacilityReservation, with the same names and JSON keys, with nested objects decoded from the
 * facility, hub_member and reservation_status keys, plus a reservation_date_from and
 * reservation_date_to pair. Gson fills or writes each field through its @SerializedName and
 * recurses into the nested types. The class does not keep the flat ids and the nested objects in
 * step. facility_id and facility, member_id and hub_member, and reservation_status_id and
 * reservation_status are separate fields that can disagree or be null independently. Accessors
 * read and write fields directly with no checks.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no declared constructor, so instances start with every field null. Gson assigns only the
 * fields whose keys appear in the JSON and skips unknown keys.
 */
public class FacilityReservationInfoView implements Serializable {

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
     * These audit fields have no javadoc, and their JSON keys repeat the field names. Change the
     * annotation, not just the field, to alter the wire name.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * Facility
     */
    @SerializedName("facility")
    protected FacilityInfoView facility;

    /**
     * Member
     */
    @SerializedName("hub_member")
    protected HubMemberInfoView hub_member;

    /**
     * Reservation Status
     */
    @SerializedName("reservation_status")
    protected SettingFacilityReservationStatus reservation_status;

    /**
     * Reservation Date From
     */
    @SerializedName("reservation_date_from")
    protected String reservation_date_from;

    /**
     * Reservation Date To
     */
    @SerializedName("reservation_date_to")
    protected String reservation_date_to;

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
     * Returns the live list, so edits through it change this view.
     */
    public List<String> getreserving_time_slots() {
        return reserving_time_slots;
    }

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

    public String getreservation_status_id() {
        return reservation_status_id;
    }

    public void setreservation_status_id(String reservation_status_id) {
        this.reservation_status_id = reservation_status_id;
    }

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

    /**
     * Returns the object Gson built from the facility key, or null when that key was missing. It
     * is not looked up from facility_id.
     */
    public FacilityInfoView getfacility() {
        return facility;
    }

    public void setfacility(FacilityInfoView facility) {
        this.facility = facility;
    }

    /**
     * Filled from the hub_member key, while member_id comes from its own key. Nothing here checks
     * that the two refer to the same member.
     */
    public HubMemberInfoView gethub_member() {
        return hub_member;
    }

    public void sethub_member(HubMemberInfoView hub_member) {
        this.hub_member = hub_member;
    }

    /**
     * Independent of reservation_status_id, so setting one leaves the other unchanged.
     */
    public SettingFacilityReservationStatus getreservation_status() {
        return reservation_status;
    }

    public void setreservation_status(SettingFacilityReservationStatus reservation_status) {
        this.reservation_status = reservation_status;
    }

    /**
     * Kept apart from reservation_start_date. Both pairs are stored as given, and this class
     * applies no relation between them.
     */
    public String getreservation_date_from() {
        return reservation_date_from;
    }

    public void setreservation_date_from(String reservation_date_from) {
        this.reservation_date_from = reservation_date_from;
    }

    /**
     * Raw string, with no check that it is not before reservation_date_from.
     */
    public String getreservation_date_to() {
        return reservation_date_to;
    }

    public void setreservation_date_to(String reservation_date_to) {
        this.reservation_date_to = reservation_date_to;
    }
}
