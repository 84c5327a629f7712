/*
 * Describes one time slot for display: its ID, its time text, whether it can be clicked and its
 * type. Clickability and type are separate fields, and the class does not derive one from the
 * other.
 */
package com.dortero.main.hub_facility.model;

public class FacilitySingleTimeslotInfo {
    String ID;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    String time;
    /**
     * Exposed as isClickable and setClickable, giving the bean property name clickable.
     */
    boolean isClickable;
    FacilitySingleTimeslotType type;

    public FacilitySingleTimeslotInfo(String ID, String time, boolean isClickable, FacilitySingleTimeslotType type) {
        this.ID = ID;
        this.time = time;
        this.isClickable = isClickable;
        this.type = type;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public FacilitySingleTimeslotType getType() {
        return type;
    }

    public void setType(FacilitySingleTimeslotType type) {
        this.type = type;
    }
}
