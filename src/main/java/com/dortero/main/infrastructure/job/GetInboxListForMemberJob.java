/*
 * Fetches one page of a member's inbox entries that match a search. The constructor keeps the
 * search info, page and page size. onRun sends them together with baseParam and authToken, then
 * posts the response, carrying its request, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchInboxInfo;
import com.dortero.main.infrastructure.param.GetInboxListForMemberParam;
import com.dortero.main.infrastructure.response.GetInboxListForMemberResponse;

public class GetInboxListForMemberJob extends DorteroNetworkBaseJob {

    private SearchInboxInfo search_info;
    /**
     * paging and items_of_page go into the request unchanged, and this job applies no range check
     * to them.
     */
    private long paging;
    private long items_of_page;

    public GetInboxListForMemberJob(SearchInboxInfo search_info, long paging, long items_of_page) {
        super();
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }


    @Override
    public void onRun() throws Throwable {

        GetInboxListForMemberParam param = new GetInboxListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetInboxListForMemberResponse responseObject = super.serverAPI.getInboxListForMember(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
