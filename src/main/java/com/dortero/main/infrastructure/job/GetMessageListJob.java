/*
 * Fetches a page of messages in one group chat. Besides the page and page size, a last message
 * date and a direction string go into the request. onRun builds that request with baseParam, calls
 * the server with authToken, attaches the request to the response and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetMessageListParam;
import com.dortero.main.infrastructure.response.GetMessageListResponse;

public class GetMessageListJob extends DorteroNetworkBaseJob {

    private String group_chat_id;
    private long paging;
    private long items_of_page;
    /**
     * The date and the direction are forwarded as unchecked strings, so their accepted values are
     * set by the request and the server, not by this job.
     */
    private String last_message_date;
    private String last_message_date_direction;

    public GetMessageListJob(String group_chat_id, long paging, long items_of_page, String last_message_date, String last_message_date_direction) {
        super();
        this.group_chat_id = group_chat_id;
        this.paging = paging;
        this.items_of_page = items_of_page;
        this.last_message_date = last_message_date;
        this.last_message_date_direction = last_message_date_direction;
    }


    @Override
    public void onRun() throws Throwable {

        GetMessageListParam param = new GetMessageListParam(group_chat_id, paging, items_of_page, last_message_date, last_message_date_direction, baseParam);
        GetMessageListResponse responseObject = super.serverAPI.getMessageList(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
