/*
 * Pairs an attendance action kind with the view it applies to, as a mutable holder: the
 * constructor sets both fields and each getter or setter reads or replaces one of them, with no
 * checks.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityAttendanceInfoView;

public class FacilityAttendanceActionInfo{
    /**
     * Package-private, so classes in this package can read both fields directly; null is accepted.
     */
    FacilityAttendanceActionType type;
    FacilityAttendanceInfoView view;

    public FacilityAttendanceActionInfo(FacilityAttendanceActionType type, FacilityAttendanceInfoView view) {
        this.type = type;
        this.view = view;
    }

    public FacilityAttendanceActionType getType() {
        return type;
    }

    public void setType(FacilityAttendanceActionType type) {
        this.type = type;
    }

    public FacilityAttendanceInfoView getView() {
        return view;
    }

    public void setView(FacilityAttendanceInfoView view) {
        this.view = view;
    }
}
