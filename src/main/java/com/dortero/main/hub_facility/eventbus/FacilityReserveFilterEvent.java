/*
 * Has the same shape as FacilityAllFilterEvent, a SearchMemberFacilityInfo with a getter and
 * setter. Only the class itself differs between the two.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;

public class FacilityReserveFilterEvent {
    SearchMemberFacilityInfo info;

    public FacilityReserveFilterEvent(SearchMemberFacilityInfo info) {
        this.info = info;
    }

    public SearchMemberFacilityInfo getInfo() {
        return info;
    }

    public void setInfo(SearchMemberFacilityInfo info) {
        this.info = info;
    }
}
