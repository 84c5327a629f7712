/*
 * Event that pairs a comment with its list position and an action type (reply, edit or delete).
 * The position lets the receiver act on the right row without searching; all three values are
 * fixed at construction.
 */
package com.dortero.main.post.eventbus;

import com.dortero.main.post.model.PostCommentInfo;

public class PostCommentEvent {

	public enum EventType {
		Reply,
		Edit,
		Delete,
	}

	PostCommentInfo info;
	int position;
	EventType eventType;

	public PostCommentEvent(PostCommentInfo info, int position, EventType eventType) {
		this.info = info;
		this.position = position;
		this.eventType = eventType;
	}

	public PostCommentInfo getInfo() {
		return info;
	}

	public int getPosition() {
		return position;
	}

	public EventType getEventType() {
		return eventType;
	}
}
