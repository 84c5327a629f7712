/*
 * Holds the FacilityReservationInfoView passed to the constructor. It has no event type and no
 * setter, so that view is its only content.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;

public class FacilityReservationSuccessEvent {
    FacilityReservationInfoView view;

    public FacilityReservationSuccessEvent(FacilityReservationInfoView view) {
        this.view = view;
    }

    public FacilityReservationInfoView getView() {
        return view;
    }

}
