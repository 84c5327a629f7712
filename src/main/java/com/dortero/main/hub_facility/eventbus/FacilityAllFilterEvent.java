/*
 * Carries a SearchMemberFacilityInfo that setInfo can replace after construction, so a receiver
 * may read a different value than the one the sender passed.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;

public class FacilityAllFilterEvent {

    SearchMemberFacilityInfo info;

    public FacilityAllFilterEvent(SearchMemberFacilityInfo info) {
        this.info = info;
    }

    public SearchMemberFacilityInfo getInfo() {
        return info;
    }

    public void setInfo(SearchMemberFacilityInfo info) {
        this.info = info;
    }
}
