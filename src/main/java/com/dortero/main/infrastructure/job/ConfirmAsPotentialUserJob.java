/*
 * Sends a login ID, passcode and password to the server's confirm-as-potential-user call and posts
 * the reply on the event bus. The constructor only stores the values, and onRun combines them with
 * the inherited baseParam and authToken.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ConfirmAsPotentialUserParam;
import com.dortero.main.infrastructure.response.ConfirmAsPotentialUserResponse;

public class ConfirmAsPotentialUserJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String passcode;
    private String password;


    public ConfirmAsPotentialUserJob(String login_id, String passcode, String password) {

        this.login_id = login_id;
        this.passcode = passcode;
        this.password = password;
    }

    @Override
    public void onRun() throws Throwable {

        ConfirmAsPotentialUserParam confirmAsPotentialUserParam = new ConfirmAsPotentialUserParam(login_id, passcode, password, baseParam);
        ConfirmAsPotentialUserResponse confirmAsPotentialUserResponse = serverAPI.confirmAsPotentialUser(authToken, confirmAsPotentialUserParam).execute().body();
        // The request is attached to the response so that event-bus subscribers can see which
        // login ID the reply answers.
        confirmAsPotentialUserResponse.setParam(confirmAsPotentialUserParam);
        eventBus.post(confirmAsPotentialUserResponse);
    }
}
