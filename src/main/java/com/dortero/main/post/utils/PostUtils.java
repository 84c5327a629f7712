/*
 * Static helpers that turn server response views into post model values. They pick a PostType or
 * PostCommentType from which media fields are present, match a status id to PostStatus, build a
 * PostCommentInfo for one comment, and find a background colour setting by id. The comment builder
 * and the colour lookup read DorteroDataSingleton, so the current user and the app settings must
 * be loaded before either is called. The type and status helpers return null for null input.
 */
package com.dortero.main.post.utils;

import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.post.model.PostCommentInfo;
import com.dortero.main.post.model.PostCommentType;
import com.dortero.main.post.model.PostStatus;
import com.dortero.main.post.model.PostType;

public class PostUtils {
    /**
     * Video wins over images, so a post with both is Video. Images count only when the list is
     * non-null and non-empty, so an empty list gives Text.
     */
    public static PostType getPostTypeByInfoView(PostInfoView postInfoView){
        PostType type = null;
        if(postInfoView != null){
            if(postInfoView.getvideo() != null){
                type = PostType.Video;
            }else if(postInfoView.getimages() != null && postInfoView.getimages().size() > 0){
                type = PostType.Photo;
            }else {
                type = PostType.Text;
            }
        }
        return type;
    }
    /**
     * Uses the same video-first order as posts, but any non-null img_url makes the comment Photo,
     * with no length check.
     */
    public static PostCommentType getPostCommentTypeByInfoView(ChatUserCommentInfoView commentInfo){
        PostCommentType type = null;
        if(commentInfo != null){
            if(commentInfo.getvideo_url() != null){
                type = PostCommentType.Video;
            }else if(commentInfo.getimg_url() != null ){
                type = PostCommentType.Photo;
            }else {
                type = PostCommentType.Text;
            }
        }
        return type;
    }

    /**
     * Matches post_status's enum value id against each constant's name string; for example,
     * POST_STATUS_REJECTED gives Rejected. A missing status, or an id that matches no constant,
     * gives null.
     */
    public static PostStatus getPostStatusByInfoView(PostInfoView postInfoView){
        PostStatus status = null;
        if(postInfoView != null && postInfoView.getpost_status() != null){
            for(PostStatus s : PostStatus.values()){
                if(postInfoView.getpost_status().getenum_value_id().equals(s.getName())){
                    status = s;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Both arguments must be non-null. The author's name and id come from the worker if present,
     * otherwise from the hub member. For a worker the id is its authorized user id, yet it is
     * still compared against the current user's hub member id.
     */
    public static PostCommentInfo getPostCommentInfoByInfoView(PostInfoView postInfoView,ChatUserCommentInfoView commentInfo){
        PostCommentInfo postCommentInfo = null;

        String name = "";
        String hubMemberId = "";
        if(commentInfo.getworker() != null){
            name = commentInfo.getworker().getfull_name();
            hubMemberId = commentInfo.getworker().getauthorized_user_id();
        }else if(commentInfo.gethub_member() != null){
            name = commentInfo.gethub_member().getpreferred_name();
            hubMemberId = commentInfo.gethub_member().gethub_member_id();
        }

        boolean isCanReply = false;
        boolean isCanDelete = false;

        // Without an allow-action block, the comment can be neither replied to nor deleted.
        if(commentInfo.getuser_comment_allow_action() != null){
            isCanReply = commentInfo.getuser_comment_allow_action().getcan_reply();
            isCanDelete = commentInfo.getuser_comment_allow_action().getcan_delete();
        }

        boolean isOwnComment = false;
        // A deleted comment is never marked as the viewer's own, even when the author id matches.
        if(commentInfo.getis_deleted_comment() == false){
            if(hubMemberId.equals(DorteroDataSingleton.getInstance().getUser().gethub_member_id()))
                isOwnComment = true;
        }


        PostCommentType postCommentType = PostUtils.getPostCommentTypeByInfoView(commentInfo);

        // The fifth argument is always null here. The other values come straight from the comment,
        // plus the post id and the values derived above.
        postCommentInfo = new PostCommentInfo(postInfoView.getpost_id(),
                commentInfo.getchat_user_comment_id(),
                commentInfo.getparent_chat_user_comment_id(),
                name,
                null,
                commentInfo.getcontent(),
                commentInfo.getcreated_at(),
                isCanReply,
                isCanDelete, isOwnComment,
                commentInfo.getimg_url(),
                commentInfo.getvideo_url(),
                commentInfo.getmime_type(),
                postCommentType);
        return postCommentInfo;
    }

    /**
     * Scans the app settings' post background colours in order and returns the first entry whose
     * id equals the argument, or null when none matches.
     */
    public static SettingPostBgColorInfoView getColorInfoViewByID(String settingPostBgColorId){
        SettingPostBgColorInfoView infoView = null;

        for(SettingPostBgColorInfoView info : DorteroDataSingleton.getInstance().getAppSettings().getpost_bg_colors()){
            if(info.getsetting_post_bg_color_id().equals(settingPostBgColorId)){
                infoView = info;
                break;
            }
        }
        return infoView;
    }
}
