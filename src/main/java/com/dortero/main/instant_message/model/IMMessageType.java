/*
 * The content kinds a chat message can carry, including system messages and document formats.
 */
package com.dortero.main.instant_message.model;

public enum IMMessageType {
    Text,
    Photo,
    Video,
    PDF,
    Doc,
    PPT,
    Excel,
    Audio,
    System
}
