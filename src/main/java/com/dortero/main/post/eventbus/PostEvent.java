/*
 * Event that PostViewHolder posts for each tap on a post row, carrying the bound post and the
 * tapped control's type.
 */
package com.dortero.main.post.eventbus;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;

public class PostEvent {

	public enum EventType {
		Cell,
		Option,
		Like,
		Follow,
		Edit,
		Remove,
	}

	PostInfoView view;
	EventType eventType;

	public PostEvent(PostInfoView view, EventType eventType) {
		this.view = view;
		this.eventType = eventType;
	}

	public PostInfoView getView() {
		return view;
	}

	public EventType getEventType() {
		return eventType;
	}
}
