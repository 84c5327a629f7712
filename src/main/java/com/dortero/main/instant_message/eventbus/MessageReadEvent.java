/*
 * Carries a single ChatGroupTopicInfoView as an event payload, set by the constructor and exposed
 * only through getView.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;

public class MessageReadEvent {
    ChatGroupTopicInfoView view;

    public MessageReadEvent(ChatGroupTopicInfoView view) {
        this.view = view;
    }

    public ChatGroupTopicInfoView getView() {
        return view;
    }
}
