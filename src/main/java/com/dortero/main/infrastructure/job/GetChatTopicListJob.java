/*
 * Fetches one page of chat topics that match a keyword and posts the server's reply on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetChatTopicListParam;
import com.dortero.main.infrastructure.response.GetChatTopicListResponse;

public class GetChatTopicListJob extends DorteroNetworkBaseJob {
    private String keyword;
    private long paging;
    private long items_of_page;


    /**
     * paging and items_of_page are stored as given, with no range check, so zero or negative
     * values are sent to the server unchanged.
     */
    public GetChatTopicListJob(String keyword, long paging, long items_of_page) {

        this.keyword = keyword;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }

    @Override
    public void onRun() throws Throwable {

        GetChatTopicListParam getChatTopicListParam = new GetChatTopicListParam(keyword, paging, items_of_page, baseParam);
        GetChatTopicListResponse getChatTopicListResponse = serverAPI.getChatTopicList(authToken, getChatTopicListParam).execute().body();
        // Subscribers can read the keyword and page values back from the attached request to place
        // the results.
        getChatTopicListResponse.setParam(getChatTopicListParam);
        eventBus.post(getChatTopicListResponse);
    }
}
