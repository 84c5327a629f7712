/*
 * Tells whether a conversation is one-to-one or a group chat.
 */
package com.dortero.main.instant_message.model;

public enum IMChatType {
    Individual_Chat,
    Group_Chat
}
