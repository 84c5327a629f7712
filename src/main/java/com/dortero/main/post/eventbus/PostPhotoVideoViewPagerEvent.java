/*
 * Event that carries a single boolean, set at construction and read back through isEnable.
 */
package com.dortero.main.post.eventbus;

public class PostPhotoVideoViewPagerEvent {

	boolean isEnable;

	public PostPhotoVideoViewPagerEvent(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public boolean isEnable() {
		return isEnable;
	}
}
