/*
 * Requests a registration passcode for a login_id and password pair. onRun wraps both with
 * baseParam, calls serverAPI.requestPassCodeForRegister with authToken, then posts the response on
 * eventBus with the param attached.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RequestPassCodeForRegisterParam;
import com.dortero.main.infrastructure.response.RequestPassCodeForRegisterResponse;

public class RequestPassCodeForRegisterJob extends DorteroNetworkBaseJob {
    private String login_id;
    private String password;

    public RequestPassCodeForRegisterJob(String login_id, String password) {
        this.login_id = login_id;
        this.password = password;
    }

    @Override
    public void onRun() throws Throwable {
        RequestPassCodeForRegisterParam param = new RequestPassCodeForRegisterParam(login_id, password, baseParam);
        RequestPassCodeForRegisterResponse response = serverAPI.requestPassCodeForRegister(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
