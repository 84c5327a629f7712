/*
 * Deletes one chat comment, identified by chat_user_comment_id, through the server API and posts
 * the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.DeleteMessageParam;
import com.dortero.main.infrastructure.response.DeleteMessageResponse;

public class DeleteMessageJob extends DorteroNetworkBaseJob {
    private String chat_user_comment_id;


    public DeleteMessageJob(String chat_user_comment_id) {

        this.chat_user_comment_id = chat_user_comment_id;
    }

    @Override
    public void onRun() throws Throwable {

        DeleteMessageParam deleteMessageParam = new DeleteMessageParam(chat_user_comment_id, baseParam);
        DeleteMessageResponse deleteMessageResponse = serverAPI.deleteMessage(authToken, deleteMessageParam).execute().body();
        // Setting the param before posting lets subscribers match the reply to the comment ID that
        // was deleted.
        deleteMessageResponse.setParam(deleteMessageParam);
        eventBus.post(deleteMessageResponse);
    }
}
