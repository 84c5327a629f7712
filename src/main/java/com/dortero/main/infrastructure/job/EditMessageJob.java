/*
 * Replaces the text of an existing chat comment, given its user_comment_id, through the server API
 * and posts the reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.EditMessageParam;
import com.dortero.main.infrastructure.response.EditMessageResponse;

public class EditMessageJob extends DorteroNetworkBaseJob {
    private String user_comment_id;
    private String content;


    public EditMessageJob(String user_comment_id, String content) {

        this.user_comment_id = user_comment_id;
        this.content = content;
    }

    @Override
    public void onRun() throws Throwable {

        EditMessageParam editMessageParam = new EditMessageParam(user_comment_id, content, baseParam);
        EditMessageResponse editMessageResponse = serverAPI.editMessage(authToken, editMessageParam).execute().body();
        // The sent request travels with the response, so subscribers know which comment and which
        // new text the reply refers to.
        editMessageResponse.setParam(editMessageParam);
        eventBus.post(editMessageResponse);
    }
}
