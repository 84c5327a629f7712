package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetCopyRightParam;
import com.dortero.main.infrastructure.response.GetCopyRightResponse;

public class GetCopyRightJob extends DorteroNetworkBaseJob {


    public GetCopyRightJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetCopyRightParam getCopyRightParam = new GetCopyRightParam(baseParam);
        GetCopyRightResponse getCopyRightResponse = serverAPI.getCopyRight(authToken, getCopyRightParam).execute().body();
        // The request travels with the response to subscribers.
        getCopyRightResponse.setParam(getCopyRightParam);
        eventBus.post(getCopyRightResponse);
    }
}
