/*
 * Describes one time slot as a Gson JSON object: its timing strings and duration, four yes/no
 * flags, and the ids of the slot and of any reservation or attendance tied to it. Gson fills the
 * protected fields directly from the keys in their @SerializedName annotations, and the get/set
 * pairs just expose them. Nothing here computes one value from another, so display_time,
 * start_time, end_time and duration are only as consistent as the JSON that filled them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityTimeSlotTime implements Serializable {
    public String getvalue() {
        return this.value;
    }
    
    public void setvalue(String _val) {
        this.value = _val;
    }
     
    public String getdisplay_time() {
        return this.display_time;
    }
    
    public void setdisplay_time(String _val) {
        this.display_time = _val;
    }
     
    /**
     * duration is a primitive long, so a slot whose JSON has no duration key reads as 0 rather
     * than null. Callers cannot tell a missing duration from a zero one.
     */
    public long getduration() {
        return this.duration;
    }
    
    public void setduration(long _val) {
        this.duration = _val;
    }
     
    public String getstart_time() {
        return this.start_time;
    }
    
    public void setstart_time(String _val) {
        this.start_time = _val;
    }
     
    public String getend_time() {
        return this.end_time;
    }
    
    public void setend_time(String _val) {
        this.end_time = _val;
    }
     
    /**
     * The flags are Boolean wrappers and stay null when their key is absent. Using the result
     * directly in an if or with ! unboxes it and throws NullPointerException on null, so
     * Boolean.TRUE.equals is the null-tolerant way to test it.
     */
    public Boolean getis_enabled() {
        return this.is_enabled;
    }
    
    public void setis_enabled(Boolean _val) {
        this.is_enabled = _val;
    }
     
    public Boolean getis_reserving() {
        return this.is_reserving;
    }
    
    public void setis_reserving(Boolean _val) {
        this.is_reserving = _val;
    }
     
    public Boolean getis_reserved() {
        return this.is_reserved;
    }
    
    public void setis_reserved(Boolean _val) {
        this.is_reserved = _val;
    }
     
    public Boolean getis_reservable() {
        return this.is_reservable;
    }
    
    public void setis_reservable(Boolean _val) {
        this.is_reservable = _val;
    }
     
    public String getfacility_time_slot_id() {
        return this.facility_time_slot_id;
    }
    
    public void setfacility_time_slot_id(String _val) {
        this.facility_time_slot_id = _val;
    }
     
    /**
     * A plain string; nothing checks that it matches the facility_reservation_id of any
     * FacilityTimeSlotReservationView.
     */
    public String getfacility_reservation_id() {
        return this.facility_reservation_id;
    }
    
    public void setfacility_reservation_id(String _val) {
        this.facility_reservation_id = _val;
    }
     
    public String getfacility_attendance_id() {
        return this.facility_attendance_id;
    }
    
    public void setfacility_attendance_id(String _val) {
        this.facility_attendance_id = _val;
    }
    
    @SerializedName("value")
    protected String value;
     
    @SerializedName("display_time")
    protected String display_time;
     
    @SerializedName("duration")
    protected long duration;
     
    @SerializedName("start_time")
    protected String start_time;
     
    @SerializedName("end_time")
    protected String end_time;
     
    @SerializedName("is_enabled")
    protected Boolean is_enabled;
     
    @SerializedName("is_reserving")
    protected Boolean is_reserving;
     
    @SerializedName("is_reserved")
    protected Boolean is_reserved;
     
    @SerializedName("is_reservable")
    protected Boolean is_reservable;
     
    @SerializedName("facility_time_slot_id")
    protected String facility_time_slot_id;
     
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;
     
    @SerializedName("facility_attendance_id")
    protected String facility_attendance_id;
}
