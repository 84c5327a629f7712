/*
 * Sends a readChatTopic request for one group_chat_id plus baseParam, then posts the reply, tagged
 * with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ReadChatTopicParam;
import com.dortero.main.infrastructure.response.ReadChatTopicResponse;

public class ReadChatTopicJob extends DorteroNetworkBaseJob {
    private String group_chat_id;

    public ReadChatTopicJob(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

    @Override
    public void onRun() throws Throwable {
        ReadChatTopicParam param = new ReadChatTopicParam(group_chat_id, baseParam);
        ReadChatTopicResponse response = serverAPI.readChatTopic(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
