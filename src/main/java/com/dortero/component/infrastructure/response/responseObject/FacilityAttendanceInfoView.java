/*
 * Holds one attendance record as Gson reads it from JSON: the record's own ids, check-in and
 * check-out details and audit strings, plus nested facility, reservation, status and
 * allowed-action objects. The ids sit beside the nested objects they point to, and each is filled
 * on its own from its own key, so either can be present without the other. All timestamps stay as
 * the raw strings from the payload; nothing here parses or checks them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write the object, but that also writes the
 * four nested objects, so their classes must be serializable too or writing fails with
 * NotSerializableException.
 */
public class FacilityAttendanceInfoView implements Serializable {
    @SerializedName("facility_attendance_id")
    protected String facility_attendance_id;
    /**
     * Setting this id does not change the nested reservation, and setting the reservation does not
     * change this id, so the two can disagree after a setter call.
     */
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;
    @SerializedName("attendance_status_id")
    protected String attendance_status_id;
    /**
     * The check-in and check-out pairs are independent strings, and no setter looks at another
     * field, so a check_out_at value can be set while check_in_at stays null.
     */
    @SerializedName("check_in_at")
    protected String check_in_at;
    @SerializedName("check_in_by")
    protected String check_in_by;
    @SerializedName("check_out_at")
    protected String check_out_at;
    @SerializedName("check_out_by")
    protected String check_out_by;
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
    @SerializedName("facility")
    protected FacilityInfoView facility;
    @SerializedName("reservation")
    protected FacilityReservationInfoView reservation;
    @SerializedName("attendance_status")
    protected SettingFacilityAttendanceStatus attendance_status;
    /**
     * When the JSON lacks this key the whole object is null, which differs from an object that is
     * present but whose flags are null.
     */
    @SerializedName("attendance_action")
    protected FacilityAttendanceAllowedAction attendance_action;

    /**
     * The getters return the stored reference itself, not a copy, so changes made to a returned
     * nested object show up in this view.
     */
    public String getfacility_attendance_id(){return facility_attendance_id;}
    public void setfacility_attendance_id(String facility_attendance_id){this.facility_attendance_id = facility_attendance_id;}
    public String getfacility_reservation_id(){return facility_reservation_id;}
    public void setfacility_reservation_id(String facility_reservation_id){this.facility_reservation_id = facility_reservation_id;}
    public String getattendance_status_id(){return attendance_status_id;}
    public void setattendance_status_id(String attendance_status_id){this.attendance_status_id = attendance_status_id;}
    public String getcheck_in_at(){return check_in_at;}
    public void setcheck_in_at(String check_in_at){this.check_in_at = check_in_at;}
    public String getcheck_in_by(){return check_in_by;}
    public void setcheck_in_by(String check_in_by){this.check_in_by = check_in_by;}
    public String getcheck_out_at(){return check_out_at;}
    public void setcheck_out_at(String check_out_at){this.check_out_at = check_out_at;}
    public String getcheck_out_by(){return check_out_by;}
    public void setcheck_out_by(String check_out_by){this.check_out_by = check_out_by;}
    public String getcancel_reason(){return cancel_reason;}
    public void setcancel_reason(String cancel_reason){this.cancel_reason = cancel_reason;}
    public String getcreated_at(){return created_at;}
    public void setcreated_at(String created_at){this.created_at = created_at;}
    public String getlast_updated_at(){return last_updated_at;}
    public void setlast_updated_at(String last_updated_at){this.last_updated_at = last_updated_at;}
    public String getcreated_by(){return created_by;}
    public void setcreated_by(String created_by){this.created_by = created_by;}
    public String getlast_updated_by(){return last_updated_by;}
    public void setlast_updated_by(String last_updated_by){this.last_updated_by = last_updated_by;}
    public FacilityInfoView getfacility(){return facility;}
    public void setfacility(FacilityInfoView facility){this.facility = facility;}
    public FacilityReservationInfoView getreservation(){return reservation;}
    public void setreservation(FacilityReservationInfoView reservation){this.reservation = reservation;}
    public SettingFacilityAttendanceStatus getattendance_status(){return attendance_status;}
    public void setattendance_status(SettingFacilityAttendanceStatus attendance_status){this.attendance_status = attendance_status;}
    public FacilityAttendanceAllowedAction getattendance_action(){return attendance_action;}
    public void setattendance_action(FacilityAttendanceAllowedAction attendance_action){this.attendance_action = attendance_action;}
}
