/*
 * Event that pairs the text post model with Text_Change, its only type, so a subscriber receives
 * the current text info.
 */
package com.dortero.main.post.eventbus;

import com.dortero.main.post.model.PostTextInfo;

public class PostTextEvent {

	public enum EventType {
		Text_Change,
	}

	PostTextInfo info;
	EventType eventType;

	public PostTextEvent(PostTextInfo info, EventType eventType) {
		this.info = info;
		this.eventType = eventType;
	}

	public PostTextInfo getInfo() {
		return info;
	}

	public EventType getEventType() {
		return eventType;
	}
}
