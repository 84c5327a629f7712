/*
 * Fetches one member reward item by its id. onRun wraps member_reward_item_id with baseParam,
 * calls the server with authToken, attaches the request to the response and posts it on the event
 * bus, where subscribers can read the requested id back.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMemberRewardItemForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRewardItemForMemberResponse;

public class GetMemberRewardItemForMemberJob extends DorteroNetworkBaseJob {

    private String member_reward_item_id;

    public GetMemberRewardItemForMemberJob(String member_reward_item_id) {
        super();
        this.member_reward_item_id = member_reward_item_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRewardItemForMemberParam param = new GetMemberRewardItemForMemberParam(member_reward_item_id, baseParam);
        GetMemberRewardItemForMemberResponse responseObject = super.serverAPI.getMemberRewardItemForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
