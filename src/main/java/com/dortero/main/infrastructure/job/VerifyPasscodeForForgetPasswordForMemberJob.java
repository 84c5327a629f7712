package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.VerifyPasscodeForForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.response.VerifyPasscodeForForgetPasswordForMemberResponse;

/**
 * Checks a forgotten-password passcode for a login_id. onRun wraps both with baseParam, calls
 * serverAPI.verifyPasscodeForForgetPasswordForMember with authToken, and posts the response on
 * eventBus.
 */
public class VerifyPasscodeForForgetPasswordForMemberJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String passcode;
    
    public VerifyPasscodeForForgetPasswordForMemberJob(String login_id, String passcode) {
        this.login_id = login_id;
        this.passcode = passcode;
    }
    
    @Override
    public void onRun() throws Throwable {
        VerifyPasscodeForForgetPasswordForMemberParam param = new VerifyPasscodeForForgetPasswordForMemberParam(login_id, passcode, baseParam);
        VerifyPasscodeForForgetPasswordForMemberResponse response = serverAPI.verifyPasscodeForForgetPasswordForMember(authToken, param).execute().body();
        // The attached param gives the subscriber the login_id and passcode that were checked,
        // which ResetPasswordForMemberJob also takes.
        response.setParam(param);
        eventBus.post(response);
    }
}
