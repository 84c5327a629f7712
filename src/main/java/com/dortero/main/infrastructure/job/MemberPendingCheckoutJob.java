/*
 * Sends a memberPendingCheckout request carrying only baseParam and the bearer token, then posts
 * the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberPendingCheckoutParam;
import com.dortero.main.infrastructure.response.MemberPendingCheckoutResponse;

public class MemberPendingCheckoutJob extends DorteroNetworkBaseJob {

    public MemberPendingCheckoutJob() {
    }

    @Override
    public void onRun() throws Throwable {
        MemberPendingCheckoutParam param = new MemberPendingCheckoutParam(baseParam);
        MemberPendingCheckoutResponse response = serverAPI.memberPendingCheckout(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
