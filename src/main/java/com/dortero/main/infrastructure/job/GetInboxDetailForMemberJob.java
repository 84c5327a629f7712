/*
 * Fetches the detail of one inbox entry for a member by inbox_id. onRun wraps the id with
 * baseParam, calls the server with authToken, attaches the request to the response and posts it on
 * the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetInboxDetailForMemberParam;
import com.dortero.main.infrastructure.response.GetInboxDetailForMemberResponse;

public class GetInboxDetailForMemberJob extends DorteroNetworkBaseJob {

    private String inbox_id;

    public GetInboxDetailForMemberJob(String inbox_id) {
        super();
        this.inbox_id = inbox_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetInboxDetailForMemberParam param = new GetInboxDetailForMemberParam(inbox_id, baseParam);
        GetInboxDetailForMemberResponse responseObject = super.serverAPI.getInboxDetailForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
