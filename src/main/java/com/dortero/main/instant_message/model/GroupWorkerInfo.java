/*
 * Pairs one authorized user view with a selection flag that can change, in the same way
 * GroupMemberInfo does for hub members, so each entry can be toggled on its own.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoView;

public class GroupWorkerInfo {
    /**
     * Kept apart from the user view, so toggling it never modifies the wrapped
     * AuthorizedUserInfoView object.
     */
    private boolean                isSelected;
    private AuthorizedUserInfoView authorizedUserInfoView;

    public GroupWorkerInfo(boolean isSelected, AuthorizedUserInfoView authorizedUserInfoView) {
        this.isSelected = isSelected;
        this.authorizedUserInfoView = authorizedUserInfoView;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public AuthorizedUserInfoView getAuthorizedUserInfoView() {
        return authorizedUserInfoView;
    }

    public void setAuthorizedUserInfoView(AuthorizedUserInfoView authorizedUserInfoView) {
        this.authorizedUserInfoView = authorizedUserInfoView;
    }

}
