/*
 * Asks the server whether two-factor authentication may be enabled for the given mobile number and
 * email. The reply is posted with its param on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.Check2FAIsAllowToEnableParam;
import com.dortero.main.infrastructure.response.Check2FAIsAllowToEnableResponse;

import retrofit2.Call;

public class Check2FAIsAllowToEnableJob extends DorteroNetworkBaseJob {

    /**
     * The mobile and email are sent as given; the job validates neither value.
     */
    private String current_mobile;

    private String current_email;

    public Check2FAIsAllowToEnableJob(String current_mobile, String current_email) {
        this.current_mobile = current_mobile;
        this.current_email = current_email;
    }

    @Override
    public void onRun() throws Throwable {

        Check2FAIsAllowToEnableParam param = new Check2FAIsAllowToEnableParam(
            current_mobile,
            current_email,
            baseParam
        );

        Call<Check2FAIsAllowToEnableResponse> call = serverAPI.check2FAIsAllowToEnable(authToken, param);
        // The call is synchronous. The reply carries the param so a subscriber can see which
        // contact details were checked.
        Check2FAIsAllowToEnableResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
