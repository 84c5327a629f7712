/*
 * Sends a memberTransferToAnotherHub request answering one transfer id with an accept flag, plus
 * baseParam, and posts the reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberTransferToAnotherHubParam;
import com.dortero.main.infrastructure.response.MemberTransferToAnotherHubResponse;

public class MemberTransferToAnotherHubJob extends DorteroNetworkBaseJob {
    private String hub_member_transfer_id;
    /**
     * A primitive boolean, so the request always carries an explicit true or false, never null.
     */
    private boolean is_accept;

    public MemberTransferToAnotherHubJob(String hub_member_transfer_id, boolean is_accept) {
        this.hub_member_transfer_id = hub_member_transfer_id;
        this.is_accept = is_accept;
    }

    @Override
    public void onRun() throws Throwable {
        MemberTransferToAnotherHubParam param = new MemberTransferToAnotherHubParam(hub_member_transfer_id, is_accept, baseParam);
        MemberTransferToAnotherHubResponse response = serverAPI.memberTransferToAnotherHub(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
