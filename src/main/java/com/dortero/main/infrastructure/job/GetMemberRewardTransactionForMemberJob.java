/*
 * Fetches one member reward transaction by its id. onRun wraps member_reward_transaction_id with
 * the inherited baseParam, calls the server with authToken, attaches the request to the response
 * and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMemberRewardTransactionForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRewardTransactionForMemberResponse;

public class GetMemberRewardTransactionForMemberJob extends DorteroNetworkBaseJob {

    private String member_reward_transaction_id;

    public GetMemberRewardTransactionForMemberJob(String member_reward_transaction_id) {
        super();
        this.member_reward_transaction_id = member_reward_transaction_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRewardTransactionForMemberParam param = new GetMemberRewardTransactionForMemberParam(member_reward_transaction_id, baseParam);
        GetMemberRewardTransactionForMemberResponse responseObject = super.serverAPI.getMemberRewardTransactionForMember(authToken, param).execute().body();
        // The request is attached first, so subscribers already see the requested id when the
        // event arrives.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
