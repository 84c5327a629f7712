/*
 * Fetches one page of posts that match a member's search. The constructor stores the search info,
 * page and page size. onRun packs them with baseParam, calls the server with authToken, attaches
 * the request to the response and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.infrastructure.param.GetPostListForMemberParam;
import com.dortero.main.infrastructure.response.GetPostListForMemberResponse;

public class GetPostListForMemberJob extends DorteroNetworkBaseJob {

    private SearchMemberPostInfo search_info;
    private long paging;
    private long items_of_page;

    public GetPostListForMemberJob(SearchMemberPostInfo search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetPostListForMemberParam param = new GetPostListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetPostListForMemberResponse responseObject = super.serverAPI.getPostListForMember(authToken, param).execute().body();
        // Attaching the request lets subscribers tell which page and search this list answers.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
