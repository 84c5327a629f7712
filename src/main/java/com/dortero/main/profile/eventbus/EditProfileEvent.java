/*
 * Event object that wraps a member info view and exposes it through getView; it holds no other
 * state.
 */
package com.dortero.main.profile.eventbus;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class EditProfileEvent {
    HubMemberInfoView view;

    public EditProfileEvent(HubMemberInfoView view) {
        this.view = view;
    }

    public HubMemberInfoView getView() {
        return view;
    }
}
