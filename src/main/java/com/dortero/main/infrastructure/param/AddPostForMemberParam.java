/*
 * Bundles a post's details with its image list, video and video thumbnail into one request body,
 * added to the shared DorteroBaseParam fields; Gson writes each field under its annotated key.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FileInfo;
import com.dortero.component.infrastructure.response.responseObject.PostInfo;

import java.util.List;

public class AddPostForMemberParam extends DorteroBaseParam
{
    @SerializedName("post_info")
    protected PostInfo post_info;

    /**
     * Stored by reference, so changes the caller makes to the list after construction appear in
     * the body when it is serialized.
     */
    @SerializedName("images")
    protected List<FileInfo> images;

    @SerializedName("video")
    protected FileInfo video;

    @SerializedName("video_thumbnail")
    protected FileInfo video_thumbnail;

    /**
     * Arguments are stored in order without checks; video and video_thumbnail are separate
     * FileInfo objects, so the caller sets each one.
     */
    public AddPostForMemberParam(PostInfo inputpost_info, List<FileInfo> inputimages,
                                 FileInfo inputvideo, FileInfo inputvideo_thumbnail,DorteroBaseParam baseParam)
    {
        super(baseParam);

        post_info = inputpost_info;
        images = inputimages;
        video = inputvideo;
        video_thumbnail = inputvideo_thumbnail;
    }

    public PostInfo getpost_info()
    {
        return post_info;
    }

    public void setpost_info(PostInfo inputpost_info)
    {
        post_info = inputpost_info;
    }

    public List<FileInfo> getimages()
    {
        return images;
    }

    public void setimages(List<FileInfo> inputimages)
    {
        images = inputimages;
    }

    public FileInfo getvideo()
    {
        return video;
    }

    public void setvideo(FileInfo inputvideo)
    {
        video = inputvideo;
    }

    public FileInfo getvideo_thumbnail()
    {
        return video_thumbnail;
    }

    public void setvideo_thumbnail(FileInfo inputvideo_thumbnail)
    {
        video_thumbnail = inputvideo_thumbnail;
    }
}
