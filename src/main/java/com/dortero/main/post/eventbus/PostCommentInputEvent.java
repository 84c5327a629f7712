/*
 * Event that pairs the comment input state with what happened to it: attachments were requested,
 * send was tapped, or the message changed. Both values are set once in the constructor.
 */
package com.dortero.main.post.eventbus;

import com.dortero.main.post.model.PostCommentInputInfo;

public class PostCommentInputEvent {

	public enum EventType {
		Add_Attachments,
		Send_Message,
		Message_Updated,
	}

	PostCommentInputInfo info;
	EventType eventType;

	public PostCommentInputEvent(PostCommentInputInfo info, EventType eventType) {
		this.info = info;
		this.eventType = eventType;
	}

	public PostCommentInputInfo getInfo() {
		return info;
	}

	public EventType getEventType() {
		return eventType;
	}
}
