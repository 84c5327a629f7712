/*
 * Carries the same payload as the add-post param (post details, image list, video and video
 * thumbnail) plus the id of the existing post being edited, each under its annotated key beside
 * the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FileInfo;
import com.dortero.component.infrastructure.response.responseObject.PostInfo;

import java.util.List;

public class EditPostForMemberParam extends DorteroBaseParam
{
    /**
     * Identifies the post to change; the other fields carry its new details.
     */
    @SerializedName("post_id")
    protected String post_id;

    @SerializedName("post_info")
    protected PostInfo post_info;

    /**
     * Held by reference, so edits the caller makes to the list after construction appear when the
     * object is serialized.
     */
    @SerializedName("images")
    protected List<FileInfo> images;

    @SerializedName("video")
    protected FileInfo video;

    @SerializedName("video_thumbnail")
    protected FileInfo video_thumbnail;

    /**
     * Arguments follow the add-post order with post_id in front; all are stored without checks,
     * and the video and its thumbnail are set independently.
     */
    public EditPostForMemberParam(String inputpost_id, PostInfo inputpost_info, List<FileInfo> inputimages,
                                  FileInfo inputvideo, FileInfo inputvideo_thumbnail, 
                                  DorteroBaseParam baseParam)
    {
        super(baseParam);

        post_id = inputpost_id;
        post_info = inputpost_info;
        images = inputimages;
        video = inputvideo;
        video_thumbnail = inputvideo_thumbnail;
    }

    public String getpost_id()
    {
        return post_id;
    }

    public void setpost_id(String inputpost_id)
    {
        post_id = inputpost_id;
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
