/*
 * Creates a member post by sending the post details with its image list, video and video thumbnail
 * to serverAPI.addPostForMember. It then posts the parsed reply, tagged with its param, on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.FileInfo;
import com.dortero.component.infrastructure.response.responseObject.PostInfo;
import com.dortero.main.infrastructure.param.AddPostForMemberParam;
import com.dortero.main.infrastructure.response.AddPostForMemberResponse;

import java.util.List;

import retrofit2.Call;

public class AddPostForMemberJob extends DorteroNetworkBaseJob {

    private PostInfo post_info;

    private List<FileInfo> images;

    private FileInfo video;

    private FileInfo video_thumbnail;

    /**
     * The four values are stored as given and passed unchanged, in this order, into
     * AddPostForMemberParam together with baseParam.
     */
    public AddPostForMemberJob(PostInfo post_info, List<FileInfo> images, FileInfo video, FileInfo video_thumbnail) {
        this.post_info = post_info;
        this.images = images;
        this.video = video;
        this.video_thumbnail = video_thumbnail;
    }

    @Override
    public void onRun() throws Throwable {

        AddPostForMemberParam param = new AddPostForMemberParam(
            post_info,
            images,
            video,
            video_thumbnail,
            baseParam
        );

        Call<AddPostForMemberResponse> call = serverAPI.addPostForMember(authToken, param);
        // execute() blocks on the upload request. The reply is then tagged with its param so a
        // subscriber can match it to this post.
        AddPostForMemberResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
