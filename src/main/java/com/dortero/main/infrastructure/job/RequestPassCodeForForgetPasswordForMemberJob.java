/*
 * Requests a passcode for the forgotten-password flow for one login_id. onRun wraps login_id with
 * baseParam, calls serverAPI.requestPassCodeForForgetPasswordForMember with authToken, and posts
 * the response on eventBus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RequestPassCodeForForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.response.RequestPassCodeForForgetPasswordForMemberResponse;

public class RequestPassCodeForForgetPasswordForMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    
    public RequestPassCodeForForgetPasswordForMemberJob(String login_id) {
        this.login_id = login_id;
    }
    
    @Override
    public void onRun() throws Throwable {
        RequestPassCodeForForgetPasswordForMemberParam param = new RequestPassCodeForForgetPasswordForMemberParam(login_id, baseParam);
        RequestPassCodeForForgetPasswordForMemberResponse response = serverAPI.requestPassCodeForForgetPasswordForMember(authToken, param).execute().body();
        // Attaching the param lets the subscriber see which login_id this response answers, for
        // example to pass it on to the verify step.
        response.setParam(param);
        eventBus.post(response);
    }
}
