/*
 * Asks the server to remove the profile picture. The job takes no input of its own, so the request
 * carries only the inherited baseParam and authToken. The response is posted on eventBus with that
 * param attached.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RemoveProfilePicParam;
import com.dortero.main.infrastructure.response.RemoveProfilePicResponse;

public class RemoveProfilePicJob extends DorteroNetworkBaseJob {
    
    @Override
    public void onRun() throws Throwable {
        RemoveProfilePicParam param = new RemoveProfilePicParam(baseParam);
        RemoveProfilePicResponse response = serverAPI.removeProfilePic(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
