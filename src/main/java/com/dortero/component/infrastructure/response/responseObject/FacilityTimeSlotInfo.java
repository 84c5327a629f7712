/*
 * Carries the same day, time, duration and slot fields as FacilityTimeSlot under the same JSON
 * keys, without the time-slot and facility ids. Accessors store and return values as given.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FacilityTimeSlotInfo implements Serializable {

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
     * Primitive long, so an absent day_of_week key leaves 0.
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
     * Likewise primitive, so a missing duration_mins reads back as 0.
     */
    public long getduration_mins() {
        return duration_mins;
    }

    public void setduration_mins(long duration_mins) {
        this.duration_mins = duration_mins;
    }

    /**
     * Returns the stored list, not a copy. It is not rebuilt from the start, end and duration
     * fields.
     */
    public List<String> gettime_slots() {
        return time_slots;
    }

    public void settime_slots(List<String> time_slots) {
        this.time_slots = time_slots;
    }
}
