/*
 * Event object holding a single member info view, set in the constructor and read back through
 * getView.
 */
package com.dortero.main.profile.eventbus;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class ProfileEditClickEvent {
    HubMemberInfoView view;

    public ProfileEditClickEvent(HubMemberInfoView view) {
        this.view = view;
    }

    public HubMemberInfoView getView() {
        return view;
    }
}
