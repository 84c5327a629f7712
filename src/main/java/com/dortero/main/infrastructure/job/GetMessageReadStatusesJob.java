/*
 * Fetches a page of read statuses for one chat message. The constructor keeps the message id, page
 * and page size. onRun packs them with baseParam, calls the server with authToken, attaches the
 * request to the response and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMessageReadStatusesParam;
import com.dortero.main.infrastructure.response.GetMessageReadStatusesResponse;

public class GetMessageReadStatusesJob extends DorteroNetworkBaseJob {

    private String chat_user_comment_id;
    private long paging;
    private long items_of_page;

    public GetMessageReadStatusesJob(String chat_user_comment_id, long paging, long items_of_page) {
        super();
        this.chat_user_comment_id = chat_user_comment_id;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetMessageReadStatusesParam param = new GetMessageReadStatusesParam(chat_user_comment_id, paging, items_of_page, baseParam);
        GetMessageReadStatusesResponse responseObject = super.serverAPI.getMessageReadStatuses(authToken, param).execute().body();
        // Set before posting, so subscribers see which message and page these statuses belong to.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
