package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchFacilityInfo;

/**
 * Carries the SearchFacilityInfo that FacilityFilterFragment edits, where FacilityAllFilterEvent
 * and FacilityReserveFilterEvent carry a SearchMemberFacilityInfo. The separate class lets
 * subscribers tell these contexts apart by type.
 */
public class FacilityFilterEvent {
    SearchFacilityInfo searchFacilityInfo;

    public FacilityFilterEvent(SearchFacilityInfo searchFacilityInfo) {
        this.searchFacilityInfo = searchFacilityInfo;
    }

    public SearchFacilityInfo getSearchFacilityInfo() {
        return searchFacilityInfo;
    }

    public void setSearchFacilityInfo(SearchFacilityInfo searchFacilityInfo) {
        this.searchFacilityInfo = searchFacilityInfo;
    }
}
