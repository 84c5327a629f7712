/*
 * Asks the server to recover a login ID from an email address and mobile number, then posts the
 * reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ForgotLoginIDParam;
import com.dortero.main.infrastructure.response.ForgotLoginIDResponse;

public class ForgotLoginIDJob extends DorteroNetworkBaseJob {
    private String email;
    private String mobile_no;


    public ForgotLoginIDJob(String email, String mobile_no) {

        this.email = email;
        this.mobile_no = mobile_no;
    }

    @Override
    public void onRun() throws Throwable {

        ForgotLoginIDParam forgotLoginIDParam = new ForgotLoginIDParam(email, mobile_no, baseParam);
        ForgotLoginIDResponse forgotLoginIDResponse = serverAPI.forgotLoginID(authToken, forgotLoginIDParam).execute().body();
        // The sent email and mobile number travel with the reply for subscribers.
        forgotLoginIDResponse.setParam(forgotLoginIDParam);
        eventBus.post(forgotLoginIDResponse);
    }
}
