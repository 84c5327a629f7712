/*
 * Wraps a MessageGroupParticipantInfo as an event payload, assigned once in the constructor and
 * readable through getInfo only.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.MessageGroupParticipantInfo;

public class MessageGroupParticipantEvent {
    MessageGroupParticipantInfo info;

    public MessageGroupParticipantEvent(MessageGroupParticipantInfo info) {
        this.info = info;
    }

    public MessageGroupParticipantInfo getInfo() {
        return info;
    }
}
