/*
 * Bundles the server views that a QR code scan can relate to: an event, an event session, a
 * facility and a facility time-slot attendance, plus a flag for facility check-in. There is no
 * constructor, so every view starts null and the flag starts false. Callers fill in only the
 * fields that apply to a given scan.
 */
package com.dortero.main.common.model;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotAttendanceView;

public class QRCodeScannerInfo {

    /**
     * Each view field is independent; none of them is set or cleared when another one changes.
     */
    EventInfoView eventInfoView;
    EventSessionInfoView eventSessionInfoView;
    FacilityInfoView facilityInfoView;
    FacilityTimeSlotAttendanceView facilityTimeSlotAttendanceView;
    /**
     * False by default. Nothing in this class ties it to facilityInfoView or
     * facilityTimeSlotAttendanceView being set, so callers must keep them consistent.
     */
    boolean isFacilityCheckIn;

    public EventInfoView getEventInfoView() {
        return eventInfoView;
    }

    public void setEventInfoView(EventInfoView eventInfoView) {
        this.eventInfoView = eventInfoView;
    }

    public EventSessionInfoView getEventSessionInfoView() {
        return eventSessionInfoView;
    }

    public void setEventSessionInfoView(EventSessionInfoView eventSessionInfoView) {
        this.eventSessionInfoView = eventSessionInfoView;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    public FacilityTimeSlotAttendanceView getFacilityTimeSlotAttendanceView() {
        return facilityTimeSlotAttendanceView;
    }

    public void setFacilityTimeSlotAttendanceView(FacilityTimeSlotAttendanceView facilityTimeSlotAttendanceView) {
        this.facilityTimeSlotAttendanceView = facilityTimeSlotAttendanceView;
    }

    public boolean isFacilityCheckIn() {
        return isFacilityCheckIn;
    }

    public void setFacilityCheckIn(boolean facilityCheckIn) {
        isFacilityCheckIn = facilityCheckIn;
    }
}
