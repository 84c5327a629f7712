/*
 * Holds one post given at construction and returns that same reference from its getter, so the
 * post can travel as an event object.
 */
package com.dortero.main.post.eventbus;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;

public class CreateEditSuccessPostEvent {

    PostInfoView postInfoView;

    public CreateEditSuccessPostEvent(PostInfoView postInfoView) {
        this.postInfoView = postInfoView;
    }

    public PostInfoView getPostInfoView() {
        return postInfoView;
    }
}
