/*
 * Fetches one facility for a member by its id. onRun wraps facility_id with the inherited
 * baseParam, calls the server with the inherited authToken, attaches the request to the response
 * and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetFacilityForMemberParam;
import com.dortero.main.infrastructure.response.GetFacilityForMemberResponse;

public class GetFacilityForMemberJob extends DorteroNetworkBaseJob {

    private String facility_id;

    public GetFacilityForMemberJob(String facility_id) {
        super();
        this.facility_id = facility_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetFacilityForMemberParam param = new GetFacilityForMemberParam(facility_id, baseParam);
        GetFacilityForMemberResponse responseObject = super.serverAPI.getFacilityForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
