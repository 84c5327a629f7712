/*
 * Sends a memberWithdrawal request with a withdrawal id, a reason id and an accept flag plus
 * baseParam, then posts the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberWithdrawalParam;
import com.dortero.main.infrastructure.response.MemberWithdrawalResponse;

public class MemberWithdrawalJob extends DorteroNetworkBaseJob {
    private String hub_member_withdrawn_id;
    private String withdraw_reason_id;
    private boolean is_accept;

    public MemberWithdrawalJob(String hub_member_withdrawn_id, String withdraw_reason_id, boolean is_accept) {
        this.hub_member_withdrawn_id = hub_member_withdrawn_id;
        this.withdraw_reason_id = withdraw_reason_id;
        this.is_accept = is_accept;
    }

    @Override
    public void onRun() throws Throwable {
        // The accept flag is a primitive and always set, while both id strings are forwarded
        // unchecked and may be null.
        MemberWithdrawalParam param = new MemberWithdrawalParam(hub_member_withdrawn_id, withdraw_reason_id, is_accept, baseParam);
        MemberWithdrawalResponse response = serverAPI.memberWithdrawal(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
