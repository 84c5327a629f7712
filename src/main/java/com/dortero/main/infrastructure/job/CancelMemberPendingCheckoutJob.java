/*
 * Cancels the member's pending checkout with a request that carries only baseParam, and posts the
 * reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.CancelMemberPendingCheckoutParam;
import com.dortero.main.infrastructure.response.CancelMemberPendingCheckoutResponse;

import retrofit2.Call;

/**
 * The job takes no arguments, so its param is built from baseParam alone.
 */
public class CancelMemberPendingCheckoutJob extends DorteroNetworkBaseJob {

    @Override
    public void onRun() throws Throwable {

        CancelMemberPendingCheckoutParam param = new CancelMemberPendingCheckoutParam(
            baseParam
        );

        Call<CancelMemberPendingCheckoutResponse> call = serverAPI.cancelMemberPendingCheckout(authToken, param);
        CancelMemberPendingCheckoutResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
