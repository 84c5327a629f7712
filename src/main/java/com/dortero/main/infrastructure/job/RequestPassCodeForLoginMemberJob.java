/*
 * Requests a login passcode for a login_id and password pair. onRun wraps both with baseParam,
 * calls serverAPI.requestPassCodeForLoginMember with authToken, and posts the response, carrying
 * that param, on eventBus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RequestPassCodeForLoginMemberParam;
import com.dortero.main.infrastructure.response.RequestPassCodeForLoginMemberResponse;

public class RequestPassCodeForLoginMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    /**
     * The password is held as a plain String field from construction until onRun copies it into
     * the param.
     */
    private String password;

    public RequestPassCodeForLoginMemberJob(String login_id, String password) {
        this.login_id = login_id;
        this.password = password;
    }

    @Override
    public void onRun() throws Throwable {
        RequestPassCodeForLoginMemberParam param = new RequestPassCodeForLoginMemberParam(login_id, password, baseParam);
        RequestPassCodeForLoginMemberResponse response = serverAPI.requestPassCodeForLoginMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
