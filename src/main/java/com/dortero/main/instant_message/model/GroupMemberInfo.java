/*
 * Pairs one hub member view with a selection flag that can change, so a caller can keep a list of
 * members and toggle which are chosen without altering the member view itself.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class GroupMemberInfo {
    /**
     * Starts at the constructor's value, and only setSelected changes it after that.
     */
    private boolean              isSelected;
    private HubMemberInfoView hubMemberInfoView;

    public GroupMemberInfo(boolean isSelected, HubMemberInfoView hubMemberInfoView) {
        this.isSelected = isSelected;
        this.hubMemberInfoView = hubMemberInfoView;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }

    public void setHubMemberInfoView(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }
}
