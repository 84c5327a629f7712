package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.SetProfilePicParam;
import com.dortero.main.infrastructure.response.SetProfilePicResponse;

/**
 * Asks the server, through serverAPI.setProfilePic, to set the profile picture to the file
 * identified by file_id. onRun wraps file_id with baseParam and sends it with authToken, then
 * posts the response with that param on eventBus.
 */
public class SetProfilePicJob extends DorteroNetworkBaseJob {
    private String file_id;
    
    public SetProfilePicJob(String file_id) {
        this.file_id = file_id;
    }
    
    @Override
    public void onRun() throws Throwable {
        SetProfilePicParam param = new SetProfilePicParam(file_id, baseParam);
        SetProfilePicResponse response = serverAPI.setProfilePic(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
