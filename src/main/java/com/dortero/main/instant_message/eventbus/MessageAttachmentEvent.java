/*
 * Wraps one MessageAttachmentInfo as an event payload; it is set only by the constructor and has
 * no setter.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageAttachmentInfo;

public class MessageAttachmentEvent {
    MessageAttachmentInfo info;

    public MessageAttachmentEvent(MessageAttachmentInfo info) {
        this.info = info;
    }

    public MessageAttachmentInfo getInfo() {
        return info;
    }
}
