/*
 * Fetches one page of events that match a SearchEventInfo filter and posts the server's reply on
 * the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;
import com.dortero.main.infrastructure.param.GetEventListParam;
import com.dortero.main.infrastructure.response.GetEventListResponse;

public class GetEventListJob extends DorteroNetworkBaseJob {
    private SearchEventInfo search_info;
    private long paging;
    private long items_of_page;


    /**
     * The search object is kept by reference and sent as it is when onRun runs; paging and
     * items_of_page are not range-checked.
     */
    public GetEventListJob(SearchEventInfo search_info, long paging, long items_of_page) {

        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }

    @Override
    public void onRun() throws Throwable {

        GetEventListParam getEventListParam = new GetEventListParam(search_info, paging, items_of_page, baseParam);
        GetEventListResponse getEventListResponse = serverAPI.getEventList(authToken, getEventListParam).execute().body();
        // Subscribers can read the filter and page values back from the attached request to tell
        // pages and searches apart.
        getEventListResponse.setParam(getEventListParam);
        eventBus.post(getEventListResponse);
    }
}
