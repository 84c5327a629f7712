package com.dortero.main.post.model;

/**
 * One photo or video of a post. New local items have a null postID and a fileId starting with
 * "create_post_photo_"; a video keeps its address in videoUrl.
 */
public class PostPhotoInfo {
    String   postID;
    String   fileId;
    String   imgUrl;
    String   videoUrl;
    String   mimeType;
    boolean  isTakePhoto;
    PostType postType;

    public PostPhotoInfo(String postID, String fileId, String imgUrl, String videoUrl, String mimeType, boolean isTakePhoto, PostType postType) {
        this.postID = postID;
        this.fileId = fileId;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
        this.mimeType = mimeType;
        this.isTakePhoto = isTakePhoto;
        this.postType = postType;
    }

    public String getPostID() {
        return postID;
    }

    public String getFileId() {
        return fileId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isTakePhoto() {
        return isTakePhoto;
    }

    public PostType getPostType() {
        return postType;
    }
}
