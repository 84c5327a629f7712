/*
 * Wraps the PostInfoView that PostStatusView reads to derive and show a post's status. A null view
 * leaves that badge unchanged.
 */
package com.dortero.main.post.model;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;

public class PostStatusInfo {
    PostInfoView postInfoView;
    public PostStatusInfo(PostInfoView postInfoView){
        this.postInfoView = postInfoView;
    }
    public PostInfoView getPostInfoView() {
        return postInfoView;
    }

    public void setPostInfoView(PostInfoView postInfoView) {
        this.postInfoView = postInfoView;
    }
}
