/*
 * Event that pairs one photo or video item with a request to view it, play it or delete it; both
 * values are set at construction.
 */
package com.dortero.main.post.eventbus;

import com.dortero.main.post.model.PostPhotoInfo;

public class PostPhotoEvent {

	public enum EventType {
		View_Photo,
		Play_Video,
		Delete,
	}

	PostPhotoInfo info;
	EventType eventType;

	public PostPhotoEvent(PostPhotoInfo info, EventType eventType) {
		this.info = info;
		this.eventType = eventType;
	}

	public PostPhotoInfo getInfo() {
		return info;
	}

	public EventType getEventType() {
		return eventType;
	}
}
