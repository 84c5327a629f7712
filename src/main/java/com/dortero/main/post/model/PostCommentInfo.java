/*
 * Holds one post comment: author, text, date, three permission flags and optional media.
 * Everything is set in the constructor. comments is the only field with a setter, so its text can
 * be replaced in place while the rest stays fixed. postID has no getter and can be read only
 * inside this package.
 */
package com.dortero.main.post.model;

/**
 * One comment of a post. A non-null parentCommentID makes it a reply.
 */
public class PostCommentInfo {
    String          postID;
    String          commentID;
    String          parentCommentID;
    String          name;
    String          profileImgUrl;
    String          comments;
    String          commentDate;
    /**
     * The three permission flags are stored as passed, with no link between them. For example, a
     * comment can be editable but not removable.
     */
    boolean         isAllowReply;
    boolean         isAllowRemove;
    boolean         isAllowEdit;
    /**
     * imgUrl, videoUrl and mimeType describe the comment's own media and are separate from
     * profileImgUrl.
     */
    String          imgUrl;
    String          videoUrl;
    String          mimeType;
    /**
     * postCommentType is stored next to mimeType, and nothing here checks that the two agree.
     */
    PostCommentType postCommentType;

    public PostCommentInfo(String postID, String commentID, String parentCommentID, String name, String profileImgUrl, String comments, String commentDate, boolean isAllowReply, boolean isAllowRemove, boolean isAllowEdit, String imgUrl, String videoUrl, String mimeType, PostCommentType postCommentType) {
        this.postID = postID;
        this.commentID = commentID;
        this.parentCommentID = parentCommentID;
        this.name = name;
        this.profileImgUrl = profileImgUrl;
        this.comments = comments;
        this.commentDate = commentDate;
        this.isAllowReply = isAllowReply;
        this.isAllowRemove = isAllowRemove;
        this.isAllowEdit = isAllowEdit;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
        this.mimeType = mimeType;
        this.postCommentType = postCommentType;
    }

    public String getCommentID() {
        return commentID;
    }

    public String getParentCommentID() {
        return parentCommentID;
    }

    public String getName() {
        return name;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public boolean isAllowReply() {
        return isAllowReply;
    }

    public boolean isAllowRemove() {
        return isAllowRemove;
    }

    public boolean isAllowEdit() {
        return isAllowEdit;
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

    public PostCommentType getPostCommentType() {
        return postCommentType;
    }
}
