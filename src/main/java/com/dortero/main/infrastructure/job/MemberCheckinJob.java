/*
 * Sends a MemberCheckin request with the major and minor strings plus baseParam, then posts the
 * reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberCheckinParam;
import com.dortero.main.infrastructure.response.MemberCheckinResponse;

public class MemberCheckinJob extends DorteroNetworkBaseJob {
    private String major;
    private String minor;

    public MemberCheckinJob(String major, String minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public void onRun() throws Throwable {
        MemberCheckinParam param = new MemberCheckinParam(major, minor, baseParam);
        // The endpoint method name starts with a capital letter here, unlike its sibling calls.
        MemberCheckinResponse response = serverAPI.MemberCheckin(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
