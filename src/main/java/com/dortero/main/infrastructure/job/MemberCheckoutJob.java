/*
 * Sends a memberCheckout request for one hub_id plus baseParam and posts the reply, tagged with
 * that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberCheckoutParam;
import com.dortero.main.infrastructure.response.MemberCheckoutResponse;

public class MemberCheckoutJob extends DorteroNetworkBaseJob {
    private String hub_id;

    public MemberCheckoutJob(String hub_id) {
        this.hub_id = hub_id;
    }

    @Override
    public void onRun() throws Throwable {
        MemberCheckoutParam param = new MemberCheckoutParam(hub_id, baseParam);
        MemberCheckoutResponse response = serverAPI.memberCheckout(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
