/*
 * Sends a readMessages request for a list of chat comment ids plus baseParam, then posts the
 * reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ReadMessagesParam;
import com.dortero.main.infrastructure.response.ReadMessagesResponse;

import java.util.List;

public class ReadMessagesJob extends DorteroNetworkBaseJob {
    private List<String> chat_user_comment_ids;

    public ReadMessagesJob(List<String> chat_user_comment_ids) {
        // The caller's list is stored as is, so it must not be changed before the job runs.
        this.chat_user_comment_ids = chat_user_comment_ids;
    }

    @Override
    public void onRun() throws Throwable {
        ReadMessagesParam param = new ReadMessagesParam(chat_user_comment_ids, baseParam);
        ReadMessagesResponse response = serverAPI.readMessages(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
