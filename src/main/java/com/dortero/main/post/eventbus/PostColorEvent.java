/*
 * Wraps one background-colour setting as an event object; getView returns the constructor's value
 * unchanged.
 */
package com.dortero.main.post.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;

public class PostColorEvent {

	SettingPostBgColorInfoView view;

	public PostColorEvent(SettingPostBgColorInfoView view) {
		this.view = view;
	}

	public SettingPostBgColorInfoView getView() {
		return view;
	}
}
