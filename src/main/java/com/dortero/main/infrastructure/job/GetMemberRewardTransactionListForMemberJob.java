/*
 * Fetches one page of member reward transactions that match a search. The constructor stores the
 * search info and paging values. onRun combines them with baseParam into a single request, calls
 * the server with authToken, attaches the request to the response and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardTransactionInfo;
import com.dortero.main.infrastructure.param.GetMemberRewardTransactionListForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRewardTransactionListForMemberResponse;

public class GetMemberRewardTransactionListForMemberJob extends DorteroNetworkBaseJob {

    private SearchMemberRewardTransactionInfo search_info;
    /**
     * paging and items_of_page pass into the request as given, and no bounds are checked here.
     */
    private long paging;
    private long items_of_page;

    public GetMemberRewardTransactionListForMemberJob(SearchMemberRewardTransactionInfo search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRewardTransactionListForMemberParam param = new GetMemberRewardTransactionListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetMemberRewardTransactionListForMemberResponse responseObject = super.serverAPI.getMemberRewardTransactionListForMember(authToken, param).execute().body();
        // Subscribers receive the request with the response, so they can tell which page and
        // search it answers.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
