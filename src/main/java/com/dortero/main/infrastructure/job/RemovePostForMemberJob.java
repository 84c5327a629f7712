/*
 * Asks the server to remove the post named by post_id. onRun wraps post_id with baseParam, calls
 * serverAPI.removePostForMember with authToken, and posts the response on eventBus with the param
 * attached, so a receiver can tell which post it concerns.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RemovePostForMemberParam;
import com.dortero.main.infrastructure.response.RemovePostForMemberResponse;

public class RemovePostForMemberJob extends DorteroNetworkBaseJob {
    private String post_id;
    
    public RemovePostForMemberJob(String post_id) {
        this.post_id = post_id;
    }
    
    @Override
    public void onRun() throws Throwable {
        RemovePostForMemberParam param = new RemovePostForMemberParam(post_id, baseParam);
        RemovePostForMemberResponse response = serverAPI.removePostForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
