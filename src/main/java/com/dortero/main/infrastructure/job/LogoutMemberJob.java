/*
 * Sends a logoutMember request carrying only baseParam and the bearer token captured at
 * construction, then posts the tagged reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.LogoutMemberParam;
import com.dortero.main.infrastructure.response.LogoutMemberResponse;

public class LogoutMemberJob extends DorteroNetworkBaseJob {

    public LogoutMemberJob() {
    }

    @Override
    public void onRun() throws Throwable {
        LogoutMemberParam param = new LogoutMemberParam(baseParam);
        LogoutMemberResponse response = serverAPI.logoutMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
