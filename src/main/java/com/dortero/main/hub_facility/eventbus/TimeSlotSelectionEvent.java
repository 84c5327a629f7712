/*
 * Immutable event that carries one time slot's reservation view, its selection flag, its position
 * and its reservation status. All four are set in the constructor and only read back through the
 * getters.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.hub_facility.model.FacilityReservationStatus;

public class TimeSlotSelectionEvent {

    /**
     * The fields have package access, so code in this package can read or change them without the
     * getters.
     */
    FacilityTimeSlotReservationView infoView;
    boolean isSelected;
    int position;
    FacilityReservationStatus status;

    public TimeSlotSelectionEvent(FacilityTimeSlotReservationView infoView, boolean isSelected, int position, FacilityReservationStatus status) {
        this.infoView = infoView;
        this.isSelected = isSelected;
        this.position = position;
        this.status = status;
    }

    public FacilityTimeSlotReservationView getInfoView() {
        return infoView;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getPosition() {
        return position;
    }

    public FacilityReservationStatus getStatus() {
        return status;
    }
}
