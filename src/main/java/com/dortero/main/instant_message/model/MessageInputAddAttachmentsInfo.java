/*
 * Mutable holder for the caption text. The constructor sets the first value, and setMessage
 * replaces it later.
 */
package com.dortero.main.instant_message.model;

/**
 * Caption typed on the add-attachment screen.
 */
public class MessageInputAddAttachmentsInfo {
    String message;

    public MessageInputAddAttachmentsInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
