/*
 * The kinds of content input accepts: typed text or recorded audio.
 */
package com.dortero.main.instant_message.model;

public enum IMMessageInputType {
    Text,
    Audio
}
