/*
 * Edits a member's post. It sends the post ID, its PostInfo, a list of image FileInfo entries, a
 * video and a video thumbnail in one request, then posts the server's reply on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.FileInfo;
import com.dortero.component.infrastructure.response.responseObject.PostInfo;
import com.dortero.main.infrastructure.param.EditPostForMemberParam;
import com.dortero.main.infrastructure.response.EditPostForMemberResponse;

import java.util.List;

public class EditPostForMemberJob extends DorteroNetworkBaseJob {
    private String post_id;
    private PostInfo post_info;
    /**
     * The images, video and thumbnail are stored exactly as given and passed through unchanged,
     * and the job runs no checks on them.
     */
    private List<FileInfo> images;
    private FileInfo video;
    private FileInfo video_thumbnail;


    public EditPostForMemberJob(String post_id, PostInfo post_info, List<FileInfo> images, FileInfo video, FileInfo video_thumbnail) {

        this.post_id = post_id;
        this.post_info = post_info;
        this.images = images;
        this.video = video;
        this.video_thumbnail = video_thumbnail;
    }

    @Override
    public void onRun() throws Throwable {

        EditPostForMemberParam editPostForMemberParam = new EditPostForMemberParam(post_id, post_info, images, video, video_thumbnail, baseParam);
        EditPostForMemberResponse editPostForMemberResponse = serverAPI.editPostForMember(authToken, editPostForMemberParam).execute().body();
        // Subscribers can read the attached request to find out which post ID the reply belongs
        // to.
        editPostForMemberResponse.setParam(editPostForMemberParam);
        eventBus.post(editPostForMemberResponse);
    }
}
