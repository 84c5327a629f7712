/*
 * Fetches the comments of one post for a member by post_id. onRun wraps the id with baseParam,
 * calls the server with authToken, attaches the request to the response and posts the response on
 * the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetPostCommentsForMemberParam;
import com.dortero.main.infrastructure.response.GetPostCommentsForMemberResponse;

public class GetPostCommentsForMemberJob extends DorteroNetworkBaseJob {

    private String post_id;

    public GetPostCommentsForMemberJob(String post_id) {
        super();
        this.post_id = post_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetPostCommentsForMemberParam param = new GetPostCommentsForMemberParam(post_id, baseParam);
        GetPostCommentsForMemberResponse responseObject = super.serverAPI.getPostCommentsForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
