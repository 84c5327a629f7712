/*
 * Uploads one image. Only mime_type goes into the UploadImageParam with baseParam, and the
 * multipart file is passed beside it to serverAPI.uploadImage. The response, carrying the param,
 * is posted on eventBus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.UploadImageParam;
import com.dortero.main.infrastructure.response.UploadImageResponse;

import okhttp3.MultipartBody;

public class UploadImageJob extends DorteroNetworkBaseJob {
    MultipartBody.Part file;
    private String mime_type;

    public UploadImageJob(MultipartBody.Part file, String mime_type) {
        this.file = file;
        this.mime_type = mime_type;
    }

    @Override
    public void onRun() throws Throwable {
        UploadImageParam param = new UploadImageParam(mime_type, baseParam);
        // Because the file is a separate argument, the param attached to the response holds the
        // mime_type but not the image data.
        UploadImageResponse response = serverAPI.uploadImage(authToken, param, file).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
