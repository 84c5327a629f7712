/*
 * Event object carrying a member view; the phone edit sheet posts it after a confirmed change,
 * with the new number already set.
 */
package com.dortero.main.profile.eventbus;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class EditPhoneEvent {
    HubMemberInfoView view;

    public EditPhoneEvent(HubMemberInfoView view) {
        this.view = view;
    }

    public HubMemberInfoView getView() {
        return view;
    }
}
