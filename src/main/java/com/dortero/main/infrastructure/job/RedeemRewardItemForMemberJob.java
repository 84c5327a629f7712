/*
 * Sends a redeemRewardItemForMember request for one member_reward_item_id plus baseParam, then
 * posts the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RedeemRewardItemForMemberParam;
import com.dortero.main.infrastructure.response.RedeemRewardItemForMemberResponse;

public class RedeemRewardItemForMemberJob extends DorteroNetworkBaseJob {
    private String member_reward_item_id;

    public RedeemRewardItemForMemberJob(String member_reward_item_id) {
        this.member_reward_item_id  = member_reward_item_id;
    }

    @Override
    public void onRun() throws Throwable {
        RedeemRewardItemForMemberParam param = new RedeemRewardItemForMemberParam(member_reward_item_id, baseParam);
        // This calls redeemRewardItemForMember, a different endpoint from RedeemRewardItemJob,
        // with the same id field.
        RedeemRewardItemForMemberResponse response = serverAPI.redeemRewardItemForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
