/*
 * Carries one post as an event object; the constructor stores it and the getter returns the same
 * reference without a null check.
 */
package com.dortero.main.post.eventbus;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;

public class PostDetailUpdateEvent {

    PostInfoView postInfoView;

    public PostDetailUpdateEvent(PostInfoView postInfoView) {
        this.postInfoView = postInfoView;
    }

    public PostInfoView getPostInfoView() {
        return postInfoView;
    }
}
