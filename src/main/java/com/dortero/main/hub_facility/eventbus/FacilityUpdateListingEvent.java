/*
 * Wraps one FacilityInfoView given to the constructor and exposes it through getFacilityInfoView;
 * there is no setter and no event type.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;

public class FacilityUpdateListingEvent {

    FacilityInfoView facilityInfoView;

    public FacilityUpdateListingEvent(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }
}
