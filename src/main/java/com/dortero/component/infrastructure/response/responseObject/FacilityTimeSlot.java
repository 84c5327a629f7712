/*
 * Describes one time-slot rule for a facility: its day of week, start and end time strings, a slot
 * duration in minutes and a list of slot strings, each bound to a JSON key through
 * @SerializedName. The class does not compute time_slots from start_time, end_time and
 * duration_mins. It stores whatever list it is given, so the list and those three fields can
 * disagree. Getters return fields as stored and setters overwrite them without checks.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityTimeSlot implements Serializable {

    /**
     * Facility Time Slot
     */
    @SerializedName("facility_time_slot_id")
    protected String facility_time_slot_id;

    /**
     * Facility
     */
    @SerializedName("facility_id")
    protected String facility_id;

    /**
     * Day Of Week
     */
    @SerializedName("day_of_week")
    protected long day_of_week;

    /**
     * Start Time
     */
    @SerializedName("start_time")
    protected String start_time;

    /**
     * End Time
     */
    @SerializedName("end_time")
    protected String end_time;

    /**
     * Duration (Mins)
     */
    @SerializedName("duration_mins")
    protected long duration_mins;

    /**
     * Time Slots
     */
    @SerializedName("time_slots")
    protected List<String> time_slots;

    /**
     * Primitive long, so an absent day_of_week key leaves 0, which cannot be told apart from an
     * explicit 0. No range is checked.
     */
    public long getday_of_week() {
        return day_of_week;
    }

    public void setday_of_week(long day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getstart_time() {
        return start_time;
    }

    public void setstart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getend_time() {
        return end_time;
    }

    public void setend_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Also primitive. For example, JSON without duration_mins makes getduration_mins() return 0,
     * and nothing here rejects 0 or negative values.
     */
    public long getduration_mins() {
        return duration_mins;
    }

    public void setduration_mins(long duration_mins) {
        this.duration_mins = duration_mins;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> gettime_slots() {
        return time_slots;
    }

    public void settime_slots(List<String> time_slots) {
        this.time_slots = time_slots;
    }

    public String getfacility_time_slot_id() {
        return facility_time_slot_id;
    }

    public void setfacility_time_slot_id(String facility_time_slot_id) {
        this.facility_time_slot_id = facility_time_slot_id;
    }

    public String getfacility_id() {
        return facility_id;
    }

    public void setfacility_id(String facility_id) {
        this.facility_id = facility_id;
    }
}
