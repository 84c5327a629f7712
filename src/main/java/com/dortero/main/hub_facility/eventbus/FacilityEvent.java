/*
 * Holds one FacilityInfoView passed to the constructor and returns it from getView; it carries no
 * event type and has no setter.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;

public class FacilityEvent {

    FacilityInfoView view;

    public FacilityEvent(FacilityInfoView view) {
        this.view = view;
    }

    public FacilityInfoView getView() {
        return view;
    }
}
