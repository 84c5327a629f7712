/*
 * Uploads media for a post. Two multipart parts, file_image and file_video, are sent beside a
 * param that carries only mime_type and baseParam, through
 * serverAPI.uploadPostImageVideoForMember. The response is posted on eventBus with the param
 * attached.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.UploadPostImageVideoForMemberParam;
import com.dortero.main.infrastructure.response.UploadPostImageVideoForMemberResponse;

import okhttp3.MultipartBody;

public class UploadPostImageVideoForMemberJob extends DorteroNetworkBaseJob{
    MultipartBody.Part file_image;
    MultipartBody.Part file_video;
    /**
     * A single mime_type is sent in the param for both parts, since the param has no field per
     * file.
     */
    private String mime_type;
    
    public UploadPostImageVideoForMemberJob(MultipartBody.Part file_image, MultipartBody.Part file_video, String mime_type) {
        this.file_image = file_image;
        this.file_video = file_video;
        this.mime_type = mime_type;
    }
    
    @Override
    public void onRun() throws Throwable {
        UploadPostImageVideoForMemberParam param = new UploadPostImageVideoForMemberParam(mime_type, baseParam);
        UploadPostImageVideoForMemberResponse response = serverAPI.uploadPostImageVideoForMember(authToken, param, file_image, file_video).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
