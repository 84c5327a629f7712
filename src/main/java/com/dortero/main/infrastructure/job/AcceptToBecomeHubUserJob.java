/*
 * Sends an accept-to-become-hub-user request for one upgrade request log id and posts the server's
 * reply, with the sent param attached, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.AcceptToBecomeHubUserParam;
import com.dortero.main.infrastructure.response.AcceptToBecomeHubUserResponse;

import retrofit2.Call;

public class AcceptToBecomeHubUserJob extends DorteroNetworkBaseJob {

    /**
     * The upgrade request being accepted; only the constructor sets it.
     */
    private String hub_member_upgrade_request_log_id;

    public AcceptToBecomeHubUserJob(String hub_member_upgrade_request_log_id) {
        this.hub_member_upgrade_request_log_id = hub_member_upgrade_request_log_id;
    }

    @Override
    public void onRun() throws Throwable {

        AcceptToBecomeHubUserParam param = new AcceptToBecomeHubUserParam(
            hub_member_upgrade_request_log_id,
            baseParam
        );

        Call<AcceptToBecomeHubUserResponse> call = serverAPI.acceptToBecomeHubUser(authToken, param);
        // execute() runs synchronously, so the reply is parsed before onRun tags and posts it.
        AcceptToBecomeHubUserResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
