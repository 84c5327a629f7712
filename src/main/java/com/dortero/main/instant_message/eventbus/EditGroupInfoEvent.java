/*
 * Carries a single ChatGroupTopicInfoView as an event payload, fixed by the constructor and only
 * readable afterwards through getView.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;

public class EditGroupInfoEvent {
    ChatGroupTopicInfoView view;

    public EditGroupInfoEvent(ChatGroupTopicInfoView view) {
        this.view = view;
    }

    public ChatGroupTopicInfoView getView() {
        return view;
    }
}
