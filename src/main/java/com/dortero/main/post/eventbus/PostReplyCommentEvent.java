/*
 * Event with no payload besides its type, and Close is the only type defined.
 */
package com.dortero.main.post.eventbus;

public class PostReplyCommentEvent {

	public enum EventType {
		Close,
	}

	EventType eventType;

	public PostReplyCommentEvent(EventType eventType) {
		this.eventType = eventType;
	}

	public EventType getEventType() {
		return eventType;
	}

}
