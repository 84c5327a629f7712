/*
 * Carries one ChatGroupTopicInfoView as an event payload; the view is set by the constructor and
 * can only be read afterwards.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;

public class MessageGroupInfoEvent {
    ChatGroupTopicInfoView view;

    public MessageGroupInfoEvent(ChatGroupTopicInfoView view) {
        this.view = view;
    }

    public ChatGroupTopicInfoView getView() {
        return view;
    }
}
