/*
 * Fetches one page of member redemptions that match a search. The constructor stores the search
 * object and paging values. onRun packs them with baseParam, calls the server with authToken,
 * attaches the request to the response and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberRedemption;
import com.dortero.main.infrastructure.param.GetMemberRedemptionListForMemberParam;
import com.dortero.main.infrastructure.response.GetMemberRedemptionListForMemberResponse;

public class GetMemberRedemptionListForMemberJob extends DorteroNetworkBaseJob {

    private SearchMemberRedemption search_info;
    private long paging;
    private long items_of_page;

    public GetMemberRedemptionListForMemberJob(SearchMemberRedemption search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetMemberRedemptionListForMemberParam param = new GetMemberRedemptionListForMemberParam(search_info, paging, items_of_page, baseParam);
        // execute() runs the call synchronously on the job's thread, and body() is the parsed
        // response object.
        GetMemberRedemptionListForMemberResponse responseObject = super.serverAPI.getMemberRedemptionListForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
