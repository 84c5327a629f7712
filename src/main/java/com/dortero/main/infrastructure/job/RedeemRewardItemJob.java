/*
 * Sends a redeemRewardItem request for one member_reward_item_id plus baseParam, then posts the
 * reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RedeemRewardItemParam;
import com.dortero.main.infrastructure.response.RedeemRewardItemResponse;

public class RedeemRewardItemJob extends DorteroNetworkBaseJob {
    private String member_reward_item_id;

    public RedeemRewardItemJob(String member_reward_item_id) {
        this.member_reward_item_id  = member_reward_item_id;
    }

    @Override
    public void onRun() throws Throwable {
        RedeemRewardItemParam param = new RedeemRewardItemParam(member_reward_item_id, baseParam);
        // Same id as RedeemRewardItemForMemberJob but sent to the redeemRewardItem endpoint
        // instead.
        RedeemRewardItemResponse response = serverAPI.redeemRewardItem(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
