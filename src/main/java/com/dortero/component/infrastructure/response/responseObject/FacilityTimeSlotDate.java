/*
 * Describes one calendar date for a facility: the date and its display string, a has_time_slot
 * flag, the FacilityTimeSlot rule that applies, and a list of FacilityTimeSlotTime entries. Gson
 * builds the nested rule and the list elements from the JSON. The class derives nothing itself, so
 * the flag, the rule and the list can disagree if the producer sends them that way.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityTimeSlotDate implements Serializable {

    /**
     * Facility
     */
    @SerializedName("facility_id")
    protected String facility_id;

    /**
     * Date
     */
    @SerializedName("date")
    protected String date;

    /**
     * Display Date
     */
    @SerializedName("display_date")
    protected String display_date;

    /**
     * Has Time Slot
     */
    @SerializedName("has_time_slot")
    protected Boolean has_time_slot;

    /**
     * Facility Time Slot
     */
    @SerializedName("facility_time_slot")
    protected FacilityTimeSlot facility_time_slot;

    /**
     * Time Slots
     */
    @SerializedName("time_slots")
    protected List<FacilityTimeSlotTime> time_slots;

    public String getfacility_id() {
        return facility_id;
    }

    public void setfacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public String getdate() {
        return date;
    }

    public void setdate(String date) {
        this.date = date;
    }

    public String getdisplay_date() {
        return display_date;
    }

    public void setdisplay_date(String display_date) {
        this.display_date = display_date;
    }

    /**
     * Boxed Boolean with three states: true, false, or null when the key was absent. Auto-unboxing
     * a null into boolean throws NullPointerException.
     */
    public Boolean gethas_time_slot() {
        return has_time_slot;
    }

    public void sethas_time_slot(Boolean has_time_slot) {
        this.has_time_slot = has_time_slot;
    }

    public FacilityTimeSlot getfacility_time_slot() {
        return facility_time_slot;
    }

    public void setfacility_time_slot(FacilityTimeSlot facility_time_slot) {
        this.facility_time_slot = facility_time_slot;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when time_slots was absent.
     */
    public List<FacilityTimeSlotTime> gettime_slots() {
        return time_slots;
    }

    public void settime_slots(List<FacilityTimeSlotTime> time_slots) {
        this.time_slots = time_slots;
    }
}
