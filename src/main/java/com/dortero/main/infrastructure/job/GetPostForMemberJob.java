/*
 * Fetches one post for a member by post_id. onRun wraps the id with the inherited baseParam, calls
 * the server with authToken, attaches the request to the response and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetPostForMemberParam;
import com.dortero.main.infrastructure.response.GetPostForMemberResponse;

public class GetPostForMemberJob extends DorteroNetworkBaseJob {

    private String post_id;

    public GetPostForMemberJob(String post_id) {
        super();
        this.post_id = post_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetPostForMemberParam param = new GetPostForMemberParam(post_id, baseParam);
        GetPostForMemberResponse responseObject = super.serverAPI.getPostForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
