/*
 * Holds a facility view, a member view and a flag on whether the reservation is made for that
 * member; the constructor sets all three and each accessor reads or replaces one, with no checks.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class FacilityReserveInfo {
    FacilityInfoView facilityInfoView;
    HubMemberInfoView hubMemberInfoView;
    /**
     * Its accessors follow the boolean is-prefix convention, so the bean property is
     * reserveForMember.
     */
    boolean isReserveForMember;

    public FacilityReserveInfo(FacilityInfoView facilityInfoView, HubMemberInfoView hubMemberInfoView, boolean isReserveForMember) {
        this.facilityInfoView = facilityInfoView;
        this.hubMemberInfoView = hubMemberInfoView;
        this.isReserveForMember = isReserveForMember;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }

    public void setHubMemberInfoView(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }

    public boolean isReserveForMember() {
        return isReserveForMember;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setReserveForMember(boolean reserveForMember) {
        isReserveForMember = reserveForMember;
    }
}
