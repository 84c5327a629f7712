/*
 * Fetches one page of facilities that match a member's search. The constructor stores the search
 * info and paging values. onRun packs them with the inherited baseParam into one request, calls
 * the server with authToken, attaches the request to the response and posts the response on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.main.infrastructure.param.GetFacilityListForMemberParam;
import com.dortero.main.infrastructure.response.GetFacilityListForMemberResponse;

public class GetFacilityListForMemberJob extends DorteroNetworkBaseJob {

    private SearchMemberFacilityInfo search_info;
    private long paging;
    private long items_of_page;

    public GetFacilityListForMemberJob(SearchMemberFacilityInfo search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetFacilityListForMemberParam param = new GetFacilityListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetFacilityListForMemberResponse responseObject = super.serverAPI.getFacilityListForMember(authToken, param).execute().body();
        // The request is set before posting, so subscribers already see which search and page
        // produced this result.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
