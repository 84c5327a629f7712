/*
 * Changes the member's password by sending the old and new passwords to the server, then posts the
 * reply with the sent param on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ChangePasswordForMemberParam;
import com.dortero.main.infrastructure.response.ChangePasswordForMemberResponse;

import retrofit2.Call;

public class ChangePasswordForMemberJob extends DorteroNetworkBaseJob {

    private String old_password;

    /**
     * Holds the new password. The two values reach the param in the order old, then new.
     */
    private String mynew_password;

    public ChangePasswordForMemberJob(String old_password, String mynew_password) {
        this.old_password = old_password;
        this.mynew_password = mynew_password;
    }

    @Override
    public void onRun() throws Throwable {

        ChangePasswordForMemberParam param = new ChangePasswordForMemberParam(
            old_password,
            mynew_password,
            baseParam
        );

        Call<ChangePasswordForMemberResponse> call = serverAPI.changePasswordForMember(authToken, param);
        // The synchronous call is authenticated with the inherited authToken.
        ChangePasswordForMemberResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
