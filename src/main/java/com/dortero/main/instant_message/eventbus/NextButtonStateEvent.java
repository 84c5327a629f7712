/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dortero.main.instant_message.eventbus;

public class NextButtonStateEvent {
}
