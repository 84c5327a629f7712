/*
 * Fetches one page of member reward items that match a search. The constructor keeps the search
 * info, page and page size. onRun packs them with baseParam, calls the server with authToken,
 * attaches the request to the response and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;
import com.dortero.main.infrastructure.param.GetMemberRewardItemListForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRewardItemListForMemberResponse;

public class GetMemberRewardItemListForMemberJob extends DorteroNetworkBaseJob {

    private SearchMemberRewardInfo search_info;
    private long paging;
    private long items_of_page;

    public GetMemberRewardItemListForMemberJob(SearchMemberRewardInfo search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRewardItemListForMemberParam param = new GetMemberRewardItemListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetMemberRewardItemListForMemberResponse responseObject = super.serverAPI.getMemberRewardItemListForMember(authToken, param).execute().body();
        // The request is set before posting, so subscribers can match this page to the search that
        // asked for it.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
