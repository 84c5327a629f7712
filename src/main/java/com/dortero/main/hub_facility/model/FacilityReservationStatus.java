/*
 * Reservation statuses, each with a string name equal to its constant name.
 */
package com.dortero.main.hub_facility.model;

public enum FacilityReservationStatus {

    ACCEPT("ACCEPT"),
    CANCEL("CANCEL"),
    REJECT("REJECT"),
    PENDING("PENDING");

    /**
     * Readable directly, being public and final, or through getName.
     */
    public final String name;

    FacilityReservationStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
