/*
 * Sends a leaveGroup request for one group_chat_id plus baseParam, then posts the reply, tagged
 * with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.LeaveGroupParam;
import com.dortero.main.infrastructure.response.LeaveGroupResponse;

public class LeaveGroupJob extends DorteroNetworkBaseJob {
    private String group_chat_id;

    public LeaveGroupJob(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

    @Override
    public void onRun() throws Throwable {
        LeaveGroupParam param = new LeaveGroupParam(group_chat_id, baseParam);
        LeaveGroupResponse response = serverAPI.leaveGroup(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
