/*
 * Fetches the app settings from the server with a request that holds only baseParam and posts the
 * response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetAppSettingParam;
import com.dortero.main.infrastructure.response.GetAppSettingResponse;

public class GetAppSettingJob extends DorteroNetworkBaseJob {


    public GetAppSettingJob() {
    }

    @Override
    public void onRun() throws Throwable {

        GetAppSettingParam getAppSettingParam = new GetAppSettingParam(baseParam);
        GetAppSettingResponse getAppSettingResponse = serverAPI.getAppSetting(authToken, getAppSettingParam).execute().body();
        // Subscribers get the request with the settings reply.
        getAppSettingResponse.setParam(getAppSettingParam);
        eventBus.post(getAppSettingResponse);
    }
}
