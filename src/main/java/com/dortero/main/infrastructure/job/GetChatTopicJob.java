/*
 * Fetches one chat topic by group_chat_id through the server API and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetChatTopicParam;
import com.dortero.main.infrastructure.response.GetChatTopicResponse;

public class GetChatTopicJob extends DorteroNetworkBaseJob {
    private String group_chat_id;


    public GetChatTopicJob(String group_chat_id) {

        this.group_chat_id = group_chat_id;
    }

    @Override
    public void onRun() throws Throwable {

        GetChatTopicParam getChatTopicParam = new GetChatTopicParam(group_chat_id, baseParam);
        GetChatTopicResponse getChatTopicResponse = serverAPI.getChatTopic(authToken, getChatTopicParam).execute().body();
        // The attached request tells subscribers which group chat the returned topic belongs to.
        getChatTopicResponse.setParam(getChatTopicParam);
        eventBus.post(getChatTopicResponse);
    }
}
