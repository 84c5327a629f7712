/*
 * Fetches a post for a member, using a group_chat_id as the key rather than a post id. onRun wraps
 * that id with baseParam, calls the server with authToken, attaches the request to the response
 * and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetPostFromCommentForMemberParam;
import com.dortero.main.infrastructure.response.GetPostFromCommentForMemberResponse;

public class GetPostFromCommentForMemberJob extends DorteroNetworkBaseJob {

    private String group_chat_id;

    public GetPostFromCommentForMemberJob(String group_chat_id) {
        super();
        this.group_chat_id = group_chat_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetPostFromCommentForMemberParam param = new GetPostFromCommentForMemberParam(group_chat_id, baseParam);
        GetPostFromCommentForMemberResponse responseObject = super.serverAPI.getPostFromCommentForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
