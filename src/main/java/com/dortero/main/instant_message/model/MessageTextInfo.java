/*
 * Pairs a message's text with the id of the comment it belongs to. Both come from the constructor,
 * and the setters can replace them.
 */
package com.dortero.main.instant_message.model;

public class MessageTextInfo {
    String chatUserCommentID;
    /**
     * Stored exactly as given; this class does not reject null or empty text.
     */
    String message;

    public MessageTextInfo(String chatUserCommentID, String message) {
        this.chatUserCommentID = chatUserCommentID;
        this.message = message;
    }

    public String getChatUserCommentID() {
        return chatUserCommentID;
    }

    public void setChatUserCommentID(String chatUserCommentID) {
        this.chatUserCommentID = chatUserCommentID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
