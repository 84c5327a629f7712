/*
 * Event that carries the whole photo/video list model with an action type; Add_Photo is the only
 * type defined.
 */
package com.dortero.main.post.eventbus;

import com.dortero.main.post.model.PostPhotoVideoInfo;

public class PostPhotoVideoEvent {

	public enum EventType {
		Add_Photo,
	}

	PostPhotoVideoInfo info;
	EventType eventType;

	public PostPhotoVideoEvent(PostPhotoVideoInfo info, EventType eventType) {
		this.info = info;
		this.eventType = eventType;
	}

	public PostPhotoVideoInfo getInfo() {
		return info;
	}

	public EventType getEventType() {
		return eventType;
	}
}
