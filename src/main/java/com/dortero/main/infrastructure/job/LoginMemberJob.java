/*
 * Sends a loginMember request with a login id and password plus baseParam and posts the tagged
 * reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.LoginMemberParam;
import com.dortero.main.infrastructure.response.LoginMemberResponse;

public class LoginMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String password;

    public LoginMemberJob(String login_id, String password) {
        this.login_id = login_id;
        this.password = password;
    }

    @Override
    public void onRun() throws Throwable {
        LoginMemberParam param = new LoginMemberParam(login_id, password, baseParam);
        // The request still carries authToken, built from whatever token DorteroDataSingleton held
        // when this job was created.
        LoginMemberResponse response = serverAPI.loginMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
