/*
 * Sends a getQuestionnaireListForMember request built from a search filter, a page number and a
 * page size plus baseParam, and posts the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;
import com.dortero.main.infrastructure.param.GetQuestionnaireListForMemberParam;
import com.dortero.main.infrastructure.response.GetQuestionnaireListForMemberResponse;

public class GetQuestionnaireListForMemberJob extends DorteroNetworkBaseJob {
    private SearchQuestionnaireInfo search_info;
    private long paging;
    private long items_of_page;

    public GetQuestionnaireListForMemberJob(SearchQuestionnaireInfo search_info, long paging, long items_of_page) {
        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }

    @Override
    public void onRun() throws Throwable {
        // paging and items_of_page go to the param exactly as given; this job does no range check
        // on zero or negative values.
        GetQuestionnaireListForMemberParam param = new GetQuestionnaireListForMemberParam(search_info, paging, items_of_page, baseParam);
        GetQuestionnaireListForMemberResponse response = serverAPI.getQuestionnaireListForMember(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
