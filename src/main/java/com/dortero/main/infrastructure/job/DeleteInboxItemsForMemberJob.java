/*
 * Batch form of the inbox delete: sends a list of inbox IDs in one request and posts the server's
 * reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.DeleteInboxItemsForMemberParam;
import com.dortero.main.infrastructure.response.DeleteInboxItemsForMemberResponse;

import java.util.List;

public class DeleteInboxItemsForMemberJob extends DorteroNetworkBaseJob {
    private List<String> inbox_ids;


    public DeleteInboxItemsForMemberJob(List<String> inbox_ids) {

        // The list is kept by reference, so changes the caller makes before onRun builds the
        // request appear in what is sent.
        this.inbox_ids = inbox_ids;
    }

    @Override
    public void onRun() throws Throwable {

        DeleteInboxItemsForMemberParam deleteInboxItemsForMemberParam = new DeleteInboxItemsForMemberParam(inbox_ids, baseParam);
        DeleteInboxItemsForMemberResponse deleteInboxItemsForMemberResponse = serverAPI.deleteInboxItemsForMember(authToken, deleteInboxItemsForMemberParam).execute().body();
        deleteInboxItemsForMemberResponse.setParam(deleteInboxItemsForMemberParam);
        eventBus.post(deleteInboxItemsForMemberResponse);
    }
}
