/*
 * Sends a loginMemberWithPasscode request with login id, password and passcode plus baseParam,
 * then posts the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.LoginMemberWithPasscodeParam;
import com.dortero.main.infrastructure.response.LoginMemberWithPasscodeResponse;

public class LoginMemberWithPasscodeJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String password;
    private String passcode;

    public LoginMemberWithPasscodeJob(String login_id, String password, String passcode) {
        this.login_id  = login_id;
        this.password = password;
        this.passcode = passcode;
    }

    @Override
    public void onRun() throws Throwable {
        LoginMemberWithPasscodeParam param = new LoginMemberWithPasscodeParam(login_id, password, passcode, baseParam);
        // As with every job here, an error thrown by this call is not retried, since the base
        // class declines every rerun.
        LoginMemberWithPasscodeResponse response = serverAPI.loginMemberWithPasscode(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
