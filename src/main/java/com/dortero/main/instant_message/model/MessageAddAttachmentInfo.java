/*
 * Carries what is needed to add one attachment to a group chat as a single value: the target chat
 * id, the file location and its MIME type, accompanying text, whether it came from the camera, a
 * parent message id, and the message type. The constructor sets all seven values at once, and the
 * setters replace any of them afterwards.
 */
package com.dortero.main.instant_message.model;

public class MessageAddAttachmentInfo {
    /**
     * These fields have package access, so other classes in this model package can read or write
     * them directly without going through the accessors.
     */
    String        groupChatId;
    String        uri;
    String        mimeType;
    String        messages;
    boolean       isCamera;
    String        parentMessageID;
    /**
     * Stored separately from mimeType, and nothing here keeps the two consistent, so callers set
     * both so that they agree.
     */
    IMMessageType messageType;

    public MessageAddAttachmentInfo(String groupChatId, String uri, String mimeType, String messages, boolean isCamera, String parentMessageID, IMMessageType messageType) {
        this.groupChatId = groupChatId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.messages = messages;
        this.isCamera = isCamera;
        this.parentMessageID = parentMessageID;
        this.messageType = messageType;
    }

    public String getGroupChatId() {
        return groupChatId;
    }

    public void setGroupChatId(String groupChatId) {
        this.groupChatId = groupChatId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public String getParentMessageID() {
        return parentMessageID;
    }

    public void setParentMessageID(String parentMessageID) {
        this.parentMessageID = parentMessageID;
    }

    public IMMessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(IMMessageType messageType) {
        this.messageType = messageType;
    }
}
