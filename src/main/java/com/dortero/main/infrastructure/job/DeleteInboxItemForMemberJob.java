/*
 * Deletes one inbox item by its ID through the server API. It then publishes the response on the
 * event bus with the sent request attached.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.DeleteInboxItemForMemberParam;
import com.dortero.main.infrastructure.response.DeleteInboxItemForMemberResponse;

public class DeleteInboxItemForMemberJob extends DorteroNetworkBaseJob {
    private String inbox_id;


    public DeleteInboxItemForMemberJob(String inbox_id) {

        this.inbox_id = inbox_id;
    }

    @Override
    public void onRun() throws Throwable {

        DeleteInboxItemForMemberParam deleteInboxItemForMemberParam = new DeleteInboxItemForMemberParam(inbox_id, baseParam);
        // Sends the inherited authorization value with the request object, executes the call and
        // keeps only its body.
        DeleteInboxItemForMemberResponse deleteInboxItemForMemberResponse = serverAPI.deleteInboxItemForMember(authToken, deleteInboxItemForMemberParam).execute().body();
        deleteInboxItemForMemberResponse.setParam(deleteInboxItemForMemberParam);
        eventBus.post(deleteInboxItemForMemberResponse);
    }
}
