/*
 * Wraps a single FacilityAttendanceActionInfo from the model package. The constructor stores it as
 * given, and getFacilityAttendanceActionInfo returns that same reference; there is no setter to
 * change it.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.main.hub_facility.model.FacilityAttendanceActionInfo;

public class FacilityAttendanceActionEvent {

    FacilityAttendanceActionInfo facilityAttendanceActionInfo;

    public FacilityAttendanceActionEvent(FacilityAttendanceActionInfo facilityAttendanceActionInfo) {
        this.facilityAttendanceActionInfo = facilityAttendanceActionInfo;
    }

    public FacilityAttendanceActionInfo getFacilityAttendanceActionInfo() {
        return facilityAttendanceActionInfo;
    }
}
