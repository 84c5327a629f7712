/*
 * Fetches one chat message by chat_user_comment_id. onRun wraps the id with baseParam, calls the
 * server with authToken, attaches the request to the response and posts the response on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMessageParam;
import com.dortero.main.infrastructure.response.GetMessageResponse;

public class GetMessageJob extends DorteroNetworkBaseJob {

    private String chat_user_comment_id;

    public GetMessageJob(String chat_user_comment_id) {
        super();
        this.chat_user_comment_id = chat_user_comment_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetMessageParam param = new GetMessageParam(chat_user_comment_id, baseParam);
        GetMessageResponse responseObject = super.serverAPI.getMessage(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
