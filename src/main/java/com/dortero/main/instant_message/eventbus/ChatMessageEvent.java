/*
 * Wraps one ChatGroupTopicInfoView so it can be passed around as an event object; the view is set
 * once in the constructor and has no setter.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;

public class ChatMessageEvent {
    ChatGroupTopicInfoView info;

    public ChatMessageEvent(ChatGroupTopicInfoView info) {
        this.info = info;
    }

    public ChatGroupTopicInfoView getInfo() {
        return info;
    }
}
