/*
 * Sends a markInboxItemsAsReadForMember request for a list of inbox ids plus baseParam and posts
 * the reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MarkInboxItemsAsReadForMemberParam;
import com.dortero.main.infrastructure.response.MarkInboxItemsAsReadForMemberResponse;

import java.util.List;

public class MarkInboxItemsAsReadForMemberJob extends DorteroNetworkBaseJob {
    private List<String> inbox_ids;

    public MarkInboxItemsAsReadForMemberJob(List<String> inbox_ids) {
        // The job keeps the caller's list itself, not a copy, so edits made before onRun reach the
        // request.
        this.inbox_ids = inbox_ids;
    }

    @Override
    public void onRun() throws Throwable {
        MarkInboxItemsAsReadForMemberParam param = new MarkInboxItemsAsReadForMemberParam(inbox_ids, baseParam);
        MarkInboxItemsAsReadForMemberResponse response = serverAPI.markInboxItemsAsReadForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
