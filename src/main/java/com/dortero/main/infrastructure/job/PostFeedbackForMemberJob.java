/*
 * Sends a postFeedbackForMember request for one post with like and follow flags plus baseParam,
 * then posts the reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.PostFeedbackForMemberParam;
import com.dortero.main.infrastructure.response.PostFeedbackForMemberResponse;

public class PostFeedbackForMemberJob extends DorteroNetworkBaseJob {
    private String post_id;
    /**
     * Boxed Booleans let a caller pass null for either flag, and the job forwards null unchanged
     * to the param.
     */
    private Boolean is_liked_post;
    private Boolean is_followed_post;

    public PostFeedbackForMemberJob(String post_id, Boolean is_liked_post, Boolean is_followed_post) {
        this.post_id = post_id;
        this.is_liked_post = is_liked_post;
        this.is_followed_post = is_followed_post;
    }

    @Override
    public void onRun() throws Throwable {
        PostFeedbackForMemberParam param = new PostFeedbackForMemberParam(post_id, is_liked_post, is_followed_post, baseParam);
        PostFeedbackForMemberResponse response = serverAPI.postFeedbackForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
