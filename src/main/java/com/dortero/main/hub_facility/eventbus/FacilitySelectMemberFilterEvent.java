/*
 * Carries a SearchMemberInfo, which holds member search criteria rather than the facility search
 * types used by the other filter classes. setSearchMemberInfo can replace it after construction.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberInfo;

public class FacilitySelectMemberFilterEvent {
    SearchMemberInfo searchMemberInfo;

    public FacilitySelectMemberFilterEvent(SearchMemberInfo searchMemberInfo) {
        this.searchMemberInfo = searchMemberInfo;
    }

    public SearchMemberInfo getSearchMemberInfo() {
        return searchMemberInfo;
    }

    public void setSearchMemberInfo(SearchMemberInfo searchMemberInfo) {
        this.searchMemberInfo = searchMemberInfo;
    }
}
