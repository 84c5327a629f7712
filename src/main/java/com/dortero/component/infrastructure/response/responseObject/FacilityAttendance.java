/*
 * Holds one check-in and check-out record tied to a facility reservation, as a Gson-mapped,
 * Java-serializable object. Gson fills the protected fields from their @SerializedName keys, and
 * each field is a string that stays null when its key is missing. The accessor pairs pass these
 * strings through with no parsing and no state rules.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityAttendance implements Serializable {
    @SerializedName("facility_attendance_id")
    protected String facility_attendance_id;

    /**
     * facility_reservation_id links to the reservation by id only. No reservation data beyond that
     * id is held here.
     */
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;

    /**
     * attendance_status_id is an id string, not an enum. Any value from the JSON is kept, and none
     * is checked against check-in or check-out state.
     */
    @SerializedName("attendance_status_id")
    protected String attendance_status_id;

    /**
     * check_in_at and check_out_at are unparsed strings. Nothing checks that check-out follows
     * check-in, or that check_out_by is set only when check_out_at is.
     */
    @SerializedName("check_in_at")
    protected String check_in_at;

    @SerializedName("check_in_by")
    protected String check_in_by;

    @SerializedName("check_out_at")
    protected String check_out_at;

    @SerializedName("check_out_by")
    protected String check_out_by;

    /**
     * cancel_reason is free text kept beside attendance_status_id. Nothing here requires it to be
     * set for any particular status.
     */
    @SerializedName("cancel_reason")
    protected String cancel_reason;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    public String getfacility_attendance_id() {return this.facility_attendance_id; }
    public void setfacility_attendance_id(String value) {this.facility_attendance_id = value; }

    public String getfacility_reservation_id() {return this.facility_reservation_id; }
    public void setfacility_reservation_id(String value) {this.facility_reservation_id = value; }

    public String getattendance_status_id() {return this.attendance_status_id; }
    public void setattendance_status_id(String value) {this.attendance_status_id = value; }

    public String getcheck_in_at() {return this.check_in_at; }
    public void setcheck_in_at(String value) {this.check_in_at = value; }

    public String getcheck_in_by() {return this.check_in_by; }
    public void setcheck_in_by(String value) {this.check_in_by = value; }

    public String getcheck_out_at() {return this.check_out_at; }
    public void setcheck_out_at(String value) {this.check_out_at = value; }

    public String getcheck_out_by() {return this.check_out_by; }
    public void setcheck_out_by(String value) {this.check_out_by = value; }

    public String getcancel_reason() {return this.cancel_reason; }
    public void setcancel_reason(String value) {this.cancel_reason = value; }

    public String getcreated_at() {return this.created_at; }
    public void setcreated_at(String value) {this.created_at = value; }

    public String getlast_updated_at() {return this.last_updated_at; }
    public void setlast_updated_at(String value) {this.last_updated_at = value; }

    public String getcreated_by() {return this.created_by; }
    public void setcreated_by(String value) {this.created_by = value; }

    public String getlast_updated_by() {return this.last_updated_by; }
    public void setlast_updated_by(String value) {this.last_updated_by = value; }
}
