/*
 * Attendance statuses, each carrying a string name equal to its constant name.
 */
package com.dortero.main.hub_facility.model;

public enum FacilityAttendanceStatus {

    CANCEL("CANCEL"),
    CHECK_IN("CHECK_IN"),
    CHECK_OUT("CHECK_OUT"),
    NO_SHOW("NO_SHOW"),
    RESERVED("RESERVED");

    /**
     * Public and final, so callers may read it directly instead of calling getName.
     */
    public final String name;

    FacilityAttendanceStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
