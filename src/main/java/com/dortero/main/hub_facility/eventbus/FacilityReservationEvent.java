/*
 * Carries a FacilityInfoView. setView lets the carried view be swapped after construction, so one
 * instance can hold different facilities over time.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;

public class FacilityReservationEvent {

    FacilityInfoView view;

    public FacilityReservationEvent(FacilityInfoView view) {
        this.view = view;
    }

    public FacilityInfoView getView() {
        return view;
    }

    public void setView(FacilityInfoView view) {
        this.view = view;
    }
}
