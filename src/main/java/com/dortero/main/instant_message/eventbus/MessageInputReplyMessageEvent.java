/*
 * Wraps one MessageContainerInfo as the payload of a reply event; it is set in the constructor and
 * has no setter.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageContainerInfo;

public class MessageInputReplyMessageEvent {
    MessageContainerInfo info;

    public MessageInputReplyMessageEvent(MessageContainerInfo info) {
        this.info = info;
    }

    public MessageContainerInfo getInfo() {
        return info;
    }
}
