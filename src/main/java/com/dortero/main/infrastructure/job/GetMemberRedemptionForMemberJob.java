/*
 * Fetches one member redemption by its id. onRun wraps the id with baseParam, calls the server
 * with authToken, tags the response with the request and posts it on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMemberRedemptionForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRedemptionForMemberResponse;

public class GetMemberRedemptionForMemberJob extends DorteroNetworkBaseJob {

    private String member_redemption_id;

    public GetMemberRedemptionForMemberJob(String member_redemption_id) {
        super();
        this.member_redemption_id = member_redemption_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRedemptionForMemberParam param = new GetMemberRedemptionForMemberParam(member_redemption_id, baseParam);
        GetMemberRedemptionForMemberResponse responseObject = super.serverAPI.getMemberRedemptionForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        // An exception from the call, or a null body reaching setParam, leaves onRun through its
        // throws clause, so no event is posted.
        eventBus.post(responseObject);
    }
}
