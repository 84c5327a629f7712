package com.dortero.main.post.model;

import okhttp3.MultipartBody;

/**
 * One file of a post ready to upload: an image part or a video part, with its MIME type.
 */
public class PostFileUploadInfo {
    MultipartBody.Part image;
    MultipartBody.Part video;
    String             mimeType;

    public PostFileUploadInfo(MultipartBody.Part image, MultipartBody.Part video, String mimeType) {
        this.image = image;
        this.video = video;
        this.mimeType = mimeType;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public MultipartBody.Part getVideo() {
        return video;
    }

    public String getMimeType() {
        return mimeType;
    }
}
