/*
 * Fetches the profile of one hub member by hub_member_id. onRun wraps the id with baseParam, calls
 * the server with authToken, attaches the request to the response and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMemberProfileParam;
import com.dortero.main.infrastructure.response.GetMemberProfileResponse;

public class GetMemberProfileJob extends DorteroNetworkBaseJob {

    private String hub_member_id;

    public GetMemberProfileJob(String hub_member_id) {
        super();
        this.hub_member_id = hub_member_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberProfileParam param = new GetMemberProfileParam(hub_member_id, baseParam);
        GetMemberProfileResponse responseObject = super.serverAPI.getMemberProfile(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
