/*
 * Holds one attendance record tied to a reservation through facility_reservation_id. It carries
 * check-in and check-out times and actors, a cancel reason, audit fields, and two nested objects
 * decoded from the attendance_status and attendance_action keys. Gson reads and writes each field
 * under the key in its @SerializedName. All ids and times are strings stored as received, and no
 * accessor enforces an order between check-in and check-out or requires both. The status id and
 * the nested status object are separate fields, so a caller that changes one must also set the
 * other if readers use both.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Starts with every field null. Gson assigns only the fields whose keys appear in the JSON,
 * leaving the rest null.
 */
public class FacilityTimeSlotAttendanceView implements Serializable {

    /**
     * Facility Attendance
     */
    @SerializedName("facility_attendance_id")
    protected String facility_attendance_id;

    /**
     * Facility Reservation
     */
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;

    /**
     * Attendance Status
     */
    @SerializedName("attendance_status_id")
    protected String attendance_status_id;

    /**
     * Check In At
     */
    @SerializedName("check_in_at")
    protected String check_in_at;

    /**
     * Check In By
     */
    @SerializedName("check_in_by")
    protected String check_in_by;

    /**
     * Check Out At
     */
    @SerializedName("check_out_at")
    protected String check_out_at;

    /**
     * Check Out By
     */
    @SerializedName("check_out_by")
    protected String check_out_by;

    /**
     * Cancel Reason
     */
    @SerializedName("cancel_reason")
    protected String cancel_reason;

    /**
     * Audit fields with no javadoc. Their wire names come from the annotations, not from the field
     * names.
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
     * Attendance Status
     */
    @SerializedName("attendance_status")
    protected SettingFacilityAttendanceStatus attendance_status;

    /**
     * Attendance Action
     */
    @SerializedName("attendance_action")
    protected FacilityAttendanceAllowedAction attendance_action;

    public String getfacility_attendance_id() {
        return facility_attendance_id;
    }

    public void setfacility_attendance_id(String facility_attendance_id) {
        this.facility_attendance_id = facility_attendance_id;
    }

    public String getfacility_reservation_id() {
        return facility_reservation_id;
    }

    public void setfacility_reservation_id(String facility_reservation_id) {
        this.facility_reservation_id = facility_reservation_id;
    }

    public String getattendance_status_id() {
        return attendance_status_id;
    }

    public void setattendance_status_id(String attendance_status_id) {
        this.attendance_status_id = attendance_status_id;
    }

    /**
     * Returned as the raw string, so comparing it with check_out_at needs parsing by the caller.
     */
    public String getcheck_in_at() {
        return check_in_at;
    }

    public void setcheck_in_at(String check_in_at) {
        this.check_in_at = check_in_at;
    }

    public String getcheck_in_by() {
        return check_in_by;
    }

    public void setcheck_in_by(String check_in_by) {
        this.check_in_by = check_in_by;
    }

    /**
     * Null until set or decoded, so a record with check_in_at set but no check_out_at can be
     * represented.
     */
    public String getcheck_out_at() {
        return check_out_at;
    }

    public void setcheck_out_at(String check_out_at) {
        this.check_out_at = check_out_at;
    }

    public String getcheck_out_by() {
        return check_out_by;
    }

    public void setcheck_out_by(String check_out_by) {
        this.check_out_by = check_out_by;
    }

    /**
     * Stored with no link to attendance_status_id. It may be set whatever the status is.
     */
    public String getcancel_reason() {
        return cancel_reason;
    }

    public void setcancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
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
     * Object built from the attendance_status key. It is independent of attendance_status_id and
     * is not looked up from it.
     */
    public SettingFacilityAttendanceStatus getattendance_status() {
        return attendance_status;
    }

    public void setattendance_status(SettingFacilityAttendanceStatus attendance_status) {
        this.attendance_status = attendance_status;
    }

    /**
     * Nested object from the attendance_action key, or null when the JSON omits it.
     */
    public FacilityAttendanceAllowedAction getattendance_action() {
        return attendance_action;
    }

    public void setattendance_action(FacilityAttendanceAllowedAction attendance_action) {
        this.attendance_action = attendance_action;
    }
}
