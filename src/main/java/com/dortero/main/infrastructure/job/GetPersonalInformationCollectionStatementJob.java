/*
 * Loads the personal information collection statement. onRun builds a request from the inherited
 * baseParam alone, calls the server with authToken, attaches the request to the response and posts
 * the response on the event bus for subscribers.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetPersonalInformationCollectionStatementParam;
import com.dortero.main.infrastructure.response.GetPersonalInformationCollectionStatementResponse;

public class GetPersonalInformationCollectionStatementJob extends DorteroNetworkBaseJob {




    @Override
    public void onRun() throws Throwable {

        GetPersonalInformationCollectionStatementParam param = new GetPersonalInformationCollectionStatementParam(baseParam);
        GetPersonalInformationCollectionStatementResponse responseObject = super.serverAPI.getPersonalInformationCollectionStatement(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
