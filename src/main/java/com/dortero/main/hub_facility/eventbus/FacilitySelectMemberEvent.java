/*
 * Wraps a single HubMemberInfoView given to the constructor and exposes it through
 * getHubMemberInfoView, with no setter.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class FacilitySelectMemberEvent {

    HubMemberInfoView hubMemberInfoView;

    public FacilitySelectMemberEvent(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }
}
