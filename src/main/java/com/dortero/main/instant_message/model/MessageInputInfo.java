/*
 * Describes the state of message input: whether it takes text or audio, the text typed or the
 * audio length, whether input is active, disabled or closed after leaving the group, and whether
 * attachments may be added. The constructor requires only the input type; every other value starts
 * unset.
 */
package com.dortero.main.instant_message.model;

public class MessageInputInfo {
    IMMessageInputType    messageInputType;
    String                content;
    /**
     * A boxed Long, so it is null until setAudioDuration is called, and unboxing it before then
     * throws a NullPointerException.
     */
    Long                  audioDuration;
    /**
     * Null until set; the constructor does not default it to Active.
     */
    IMMessageInputStatus  messageInputStatus;
    /**
     * Attachments stay off unless setAllowAttachment(true) is called.
     */
    boolean               isAllowAttachment = false;

    public MessageInputInfo(IMMessageInputType messageInputType) {
        this.messageInputType = messageInputType;
    }

    public IMMessageInputType getMessageInputType() {
        return messageInputType;
    }

    public void setMessageInputType(IMMessageInputType messageInputType) {
        this.messageInputType = messageInputType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(Long audioDuration) {
        this.audioDuration = audioDuration;
    }

    public IMMessageInputStatus getMessageInputStatus() {
        return messageInputStatus;
    }

    public void setMessageInputStatus(IMMessageInputStatus messageInputStatus) {
        this.messageInputStatus = messageInputStatus;
    }

    public boolean isAllowAttachment() {
        return isAllowAttachment;
    }

    public void setAllowAttachment(boolean allowAttachment) {
        isAllowAttachment = allowAttachment;
    }
}
