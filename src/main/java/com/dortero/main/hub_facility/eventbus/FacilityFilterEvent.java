package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;

/**
 * Same payload type as FacilityAllFilterEvent and FacilityReserveFilterEvent. The separate class
 * lets subscribers tell these contexts apart by type.
 */
public class FacilityFilterEvent {
    SearchMemberFacilityInfo searchFacilityInfo;

    public FacilityFilterEvent(SearchMemberFacilityInfo searchFacilityInfo) {
        this.searchFacilityInfo = searchFacilityInfo;
    }

    public SearchMemberFacilityInfo getSearchFacilityInfo() {
        return searchFacilityInfo;
    }

    public void setSearchFacilityInfo(SearchMemberFacilityInfo searchFacilityInfo) {
        this.searchFacilityInfo = searchFacilityInfo;
    }
}
