/*
 * Event-bus message carrying one PostInfoView, which HomeFragment opens as a post detail screen
 * when it is the top fragment.
 */
package com.dortero.main.home.eventbus;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;

public class PostHomeEvent {
    PostInfoView postInfoView;
    public PostHomeEvent(PostInfoView postInfoView)
    {
        this.postInfoView = postInfoView;
    }
    public PostInfoView getPostInfoView() {
        return postInfoView;
    }
}
