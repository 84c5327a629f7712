/*
 * Loads the privacy policy. onRun builds a request from the inherited baseParam alone, calls the
 * server with authToken, attaches the request to the response and posts the response on the event
 * bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetPrivacyPolicyParam;
import com.dortero.main.infrastructure.response.GetPrivacyPolicyResponse;

public class GetPrivacyPolicyJob extends DorteroNetworkBaseJob {




    @Override
    public void onRun() throws Throwable {

        GetPrivacyPolicyParam param = new GetPrivacyPolicyParam(baseParam);
        GetPrivacyPolicyResponse responseObject = super.serverAPI.getPrivacyPolicy(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
