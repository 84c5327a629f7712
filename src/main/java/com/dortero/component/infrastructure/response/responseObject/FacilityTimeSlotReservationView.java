/*
 * Carries one facility time-slot reservation as Gson maps it between JSON and Java, with each
 * field bound to a JSON key of the same spelling by its @SerializedName annotation. Gson reads and
 * writes the protected fields directly, so the get/set pairs serve Java callers only and have no
 * effect on the JSON shape. All dates and timestamps stay raw strings. The status appears both as
 * a bare id and as a nested SettingFacilityReservationStatus, and attendance is a nested
 * FacilityTimeSlotAttendanceView. The class keeps no link between any of these values.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized before the change can no longer
 * be read back.
 */
public class FacilityTimeSlotReservationView implements Serializable {
     
     
    /**
     * Returns the stored string unparsed. Its format is whatever the JSON held, and it is null
     * when the key was absent, so callers must null-check and parse it before comparing dates.
     */
    public String getreservation_start_date() {
        return this.reservation_start_date;
    }
    
    public void setreservation_start_date(String _val) {
        this.reservation_start_date = _val;
    }
     
    public String getreservation_end_date() {
        return this.reservation_end_date;
    }
    
    public void setreservation_end_date(String _val) {
        this.reservation_end_date = _val;
    }
     
    public String getreservation_reason() {
        return this.reservation_reason;
    }
    
    public void setreservation_reason(String _val) {
        this.reservation_reason = _val;
    }
     
    /**
     * Hands back the very list this object holds, not a copy, so adding to or removing from the
     * result changes this reservation. It is null when the JSON had no reserving_time_slots key.
     */
    public List<String> getreserving_time_slots() {
        return this.reserving_time_slots;
    }
    
    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show up here and in any JSON written afterwards.
     */
    public void setreserving_time_slots(List<String> _val) {
        this.reserving_time_slots = _val;
    }
     
    public String getmember_id() {
        return this.member_id;
    }
    
    public void setmember_id(String _val) {
        this.member_id = _val;
    }
     
    public String getfacility_reservation_id() {
        return this.facility_reservation_id;
    }
    
    public void setfacility_reservation_id(String _val) {
        this.facility_reservation_id = _val;
    }
     
    public String getfacility_reservation_code() {
        return this.facility_reservation_code;
    }
    
    public void setfacility_reservation_code(String _val) {
        this.facility_reservation_code = _val;
    }
     
    public String getfacility_id() {
        return this.facility_id;
    }
    
    public void setfacility_id(String _val) {
        this.facility_id = _val;
    }
     
    /**
     * reservation_status_id is independent of reservation_status. Setting one leaves the other
     * unchanged, and nothing keeps the two in agreement.
     */
    public String getreservation_status_id() {
        return this.reservation_status_id;
    }
    
    public void setreservation_status_id(String _val) {
        this.reservation_status_id = _val;
    }
     
    public String getreservation_cancel_reason() {
        return this.reservation_cancel_reason;
    }
    
    public void setreservation_cancel_reason(String _val) {
        this.reservation_cancel_reason = _val;
    }
     
    public String getreservation_reject_reason() {
        return this.reservation_reject_reason;
    }
    
    public void setreservation_reject_reason(String _val) {
        this.reservation_reject_reason = _val;
    }
     
    public String getcreated_at() {
        return this.created_at;
    }
    
    public void setcreated_at(String _val) {
        this.created_at = _val;
    }
     
    public String getcreated_by() {
        return this.created_by;
    }
    
    public void setcreated_by(String _val) {
        this.created_by = _val;
    }
     
    public String getlast_updated_at() {
        return this.last_updated_at;
    }
    
    public void setlast_updated_at(String _val) {
        this.last_updated_at = _val;
    }
     
    public String getlast_updated_by() {
        return this.last_updated_by;
    }
    
    public void setlast_updated_by(String _val) {
        this.last_updated_by = _val;
    }
     
    /**
     * Returns the nested object Gson built from the reservation_status JSON object, or null when
     * that key was absent or null. A non-null value must itself be Serializable, or Java
     * serialization of this reservation fails.
     */
    public SettingFacilityReservationStatus getreservation_status() {
        return this.reservation_status;
    }
    
    public void setreservation_status(SettingFacilityReservationStatus _val) {
        this.reservation_status = _val;
    }
     
    /**
     * Separate from reservation_start_date and reservation_end_date. Nothing here checks that the
     * from/to pair matches the start/end pair, or that from comes before to.
     */
    public String getreservation_date_from() {
        return this.reservation_date_from;
    }
    
    public void setreservation_date_from(String _val) {
        this.reservation_date_from = _val;
    }
     
    public String getreservation_date_to() {
        return this.reservation_date_to;
    }
    
    public void setreservation_date_to(String _val) {
        this.reservation_date_to = _val;
    }
     
    /**
     * Same rule as reservation_status: a non-null attendance value must be Serializable for this
     * object to pass through Java serialization.
     */
    public FacilityTimeSlotAttendanceView getattendance() {
        return this.attendance;
    }
    
    public void setattendance(FacilityTimeSlotAttendanceView _val) {
        this.attendance = _val;
    }
    
    /**
     * The annotation fixes the JSON key. Renaming the Java field keeps the wire format, while
     * changing the annotation string changes what Gson reads and writes.
     */
    @SerializedName("reservation_start_date")
    protected String reservation_start_date;
     
    @SerializedName("reservation_end_date")
    protected String reservation_end_date;
     
    @SerializedName("reservation_reason")
    protected String reservation_reason;
     
    @SerializedName("reserving_time_slots")
    protected List<String> reserving_time_slots;
     
    @SerializedName("member_id")
    protected String member_id;
     
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;
     
    @SerializedName("facility_reservation_code")
    protected String facility_reservation_code;
     
    @SerializedName("facility_id")
    protected String facility_id;
     
    @SerializedName("reservation_status_id")
    protected String reservation_status_id;
     
    @SerializedName("reservation_cancel_reason")
    protected String reservation_cancel_reason;
     
    @SerializedName("reservation_reject_reason")
    protected String reservation_reject_reason;
     
    @SerializedName("created_at")
    protected String created_at;
     
    @SerializedName("created_by")
    protected String created_by;
     
    @SerializedName("last_updated_at")
    protected String last_updated_at;
     
    @SerializedName("last_updated_by")
    protected String last_updated_by;
     
    @SerializedName("reservation_status")
    protected SettingFacilityReservationStatus reservation_status;
     
    @SerializedName("reservation_date_from")
    protected String reservation_date_from;
     
    @SerializedName("reservation_date_to")
    protected String reservation_date_to;
     
    /**
     * Gson fills this nested object recursively from the attendance JSON object, using
     * FacilityTimeSlotAttendanceView's own field mappings.
     */
    @SerializedName("attendance")
    protected FacilityTimeSlotAttendanceView attendance;
}
