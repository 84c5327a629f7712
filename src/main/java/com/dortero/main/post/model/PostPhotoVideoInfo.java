/*
 * Model handed to PostPhotoVideoView: the image list its pager shows, a post type, and a
 * create/edit flag that the view passes on to its photo adapter.
 */
package com.dortero.main.post.model;

import java.util.ArrayList;
import java.util.List;

public class PostPhotoVideoInfo {
    List<PostPhotoInfo> imgList;
    PostType postType;
    boolean isCreateEdit;

    public PostPhotoVideoInfo(List<PostPhotoInfo> imgList,boolean isCreateEdit,PostType postType) {
        this.imgList = imgList;
        this.isCreateEdit = isCreateEdit;
        this.postType = postType;
    }

    public List<PostPhotoInfo> getImgList() {
        // Creates and stores an empty list when none is set, so callers such as the view's size
        // check never get null. Because the stored list itself is returned, edits made through it
        // change this object.
        if(imgList == null)
            imgList  = new ArrayList<>();
        return imgList;
    }

    public void setImgList(List<PostPhotoInfo> imgList) {
        this.imgList = imgList;
    }

    public boolean isCreateEdit() {
        return isCreateEdit;
    }

    public void setCreateEdit(boolean createEdit) {
        isCreateEdit = createEdit;
    }

    public PostType getPostType() {
        return postType;
    }

    public void setPostType(PostType postType) {
        this.postType = postType;
    }
}
