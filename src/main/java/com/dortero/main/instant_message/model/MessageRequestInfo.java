/*
 * Holds a first and a last message date as strings. With no constructor, both are null until their
 * setters run.
 */
package com.dortero.main.instant_message.model;

public class MessageRequestInfo {
    /**
     * Kept as raw strings; nothing here parses or orders them.
     */
    String lastMessageDate;
    String firstMessageDate;

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(String lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }

    public String getFirstMessageDate() {
        return firstMessageDate;
    }

    public void setFirstMessageDate(String firstMessageDate) {
        this.firstMessageDate = firstMessageDate;
    }
}
