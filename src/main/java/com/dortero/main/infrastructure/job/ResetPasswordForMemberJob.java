package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ResetPasswordForMemberParam;
import com.dortero.main.infrastructure.response.ResetPasswordForMemberResponse;

/**
 * Sends a login_id, a passcode and a new password to serverAPI.resetPasswordForMember, wrapped
 * with baseParam and authenticated with authToken. The response is posted on eventBus carrying
 * that param.
 */
public class ResetPasswordForMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    /**
     * The passcode and password are both Strings, so only the constructor's argument order keeps
     * them apart.
     */
    private String passcode;
    private String password;
    
    public ResetPasswordForMemberJob(String login_id, String passcode, String password) {
        this.login_id = login_id;
        this.passcode = passcode;
        this.password = password;
    }
    
    @Override
    public void onRun() throws Throwable {
        ResetPasswordForMemberParam param = new ResetPasswordForMemberParam(login_id, passcode, password, baseParam);
        ResetPasswordForMemberResponse response = serverAPI.resetPasswordForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
