/*
 * Sends a login ID and passcode to the forget-password call and posts the server's reply, with the
 * request attached, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.response.ForgetPasswordForMemberResponse;

public class ForgetPasswordForMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String passcode;


    public ForgetPasswordForMemberJob(String login_id, String passcode) {

        this.login_id = login_id;
        this.passcode = passcode;
    }

    @Override
    public void onRun() throws Throwable {

        ForgetPasswordForMemberParam forgetPasswordForMemberParam = new ForgetPasswordForMemberParam(login_id, passcode, baseParam);
        // Executes the call and takes its body, which is then tagged with the request so
        // subscribers can see which login ID it answers.
        ForgetPasswordForMemberResponse forgetPasswordForMemberResponse = serverAPI.forgetPasswordForMember(authToken, forgetPasswordForMemberParam).execute().body();
        forgetPasswordForMemberResponse.setParam(forgetPasswordForMemberParam);
        eventBus.post(forgetPasswordForMemberResponse);
    }
}
