/*
 * Holds one post as it moves between JSON and Java: Gson's @SerializedName ties each field to its
 * JSON key, and Java serialization can copy the whole object. The class has no logic. The
 * accessors only read or replace fields, so nothing here checks or links values. For example,
 * organized_hub_id and organized_hub, or post_status_id and post_status, can disagree unless the
 * code that fills them keeps them matched. Nested objects, the image list and the timestamps are
 * stored exactly as they are given.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostInfoView implements Serializable {
    @SerializedName("title")
    protected String title;
    @SerializedName("content")
    protected String content;
    /**
     * A Boolean wrapper rather than boolean, so a missing JSON key leaves null, which is different
     * from false. Unboxing it straight into a boolean throws NullPointerException when the value
     * is null. The same holds for is_worker_post, user_has_liked and user_has_followed.
     */
    @SerializedName("allow_comments")
    protected Boolean allow_comments;
    @SerializedName("bg_tag")
    protected String bg_tag;
    @SerializedName("organized_hub_id")
    protected String organized_hub_id;
    @SerializedName("post_id")
    protected String post_id;
    @SerializedName("post_status_id")
    protected String post_status_id;
    @SerializedName("group_chat_id")
    protected String group_chat_id;
    @SerializedName("is_worker_post")
    protected Boolean is_worker_post;
    @SerializedName("reject_reason")
    protected String reject_reason;
    /**
     * A primitive long, so a missing key or a JSON null leaves 0. A count of zero therefore can't
     * be told apart from a count that was never sent. like_count and follow_count behave the same
     * way.
     */
    @SerializedName("comment_count")
    protected long comment_count;
    /**
     * Timestamps here and in created_at and updated_at are plain strings. No parsing or format
     * check happens in this class, so whatever text arrives is kept as is.
     */
    @SerializedName("last_comment_at")
    protected String last_comment_at;
    @SerializedName("like_count")
    protected long like_count;
    @SerializedName("follow_count")
    protected long follow_count;
    /**
     * created_by and created_by_name are separate fields. Setting one never updates the other, and
     * the same applies to updated_by and updated_by_name.
     */
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("updated_by")
    protected String updated_by;
    @SerializedName("updated_at")
    protected String updated_at;
    /**
     * Two independent views of the creator. Either, both or neither may be present, and the class
     * does not require any of them.
     */
    @SerializedName("creator_member")
    protected HubMemberBasicView creator_member;
    @SerializedName("creator_user")
    protected AuthorizedUserInfoViewBase creator_user;
    @SerializedName("created_by_name")
    protected String created_by_name;
    @SerializedName("updated_by_name")
    protected String updated_by_name;
    @SerializedName("user_has_liked")
    protected Boolean user_has_liked;
    @SerializedName("user_has_followed")
    protected Boolean user_has_followed;
    @SerializedName("share_url")
    protected String share_url;
    @SerializedName("share_url_crm")
    protected String share_url_crm;
    @SerializedName("share_content")
    protected String share_content;
    /**
     * When Gson reads an absent key, this list stays null rather than becoming an empty list, so
     * callers must check for null before they loop over it.
     */
    @SerializedName("images")
    protected List<PostFileInfoView> images;
    /**
     * video and video_thumbnail are set separately. A thumbnail can exist without a video, because
     * nothing here ties them together.
     */
    @SerializedName("video")
    protected PostFileInfoView video;
    @SerializedName("video_thumbnail")
    protected PostFileInfoView video_thumbnail;

    /**
     * Holds the full hub object next to organized_hub_id. Replacing one through its setter leaves
     * the other unchanged.
     */
    @SerializedName("organized_hub")
    protected Hub organized_hub;

    /**
     * post_status holds a structured value next to the raw post_status_id. The two are not derived
     * from each other here.
     */
    @SerializedName("post_status")
    protected EnumValue post_status;

    @SerializedName("allowed_action")
    protected PostAllowedAction allowed_action;

    /**
     * Gson reads and writes the fields directly by reflection, not through these accessors, so
     * changing an accessor has no effect on the JSON. The JSON key is fixed by the annotation, not
     * by the Java field or method name.
     */
    public String gettitle(){ return this.title;}
public void settitle(String value) { this.title = value;}
    public String getcontent(){ return this.content;}
public void setcontent(String value) { this.content = value;}
    public Boolean getallow_comments(){ return this.allow_comments;}
public void setallow_comments(Boolean value) { this.allow_comments = value;}
    public String getbg_tag(){ return this.bg_tag;}
public void setbg_tag(String value) { this.bg_tag = value;}
    public String getorganized_hub_id(){ return this.organized_hub_id;}
public void setorganized_hub_id(String value) { this.organized_hub_id = value;}
    public String getpost_id(){ return this.post_id;}
public void setpost_id(String value) { this.post_id = value;}
    public String getpost_status_id(){ return this.post_status_id;}
public void setpost_status_id(String value) { this.post_status_id = value;}
    public String getgroup_chat_id(){ return this.group_chat_id;}
public void setgroup_chat_id(String value) { this.group_chat_id = value;}
    public Boolean getis_worker_post(){ return this.is_worker_post;}
public void setis_worker_post(Boolean value) { this.is_worker_post = value;}
    public String getreject_reason(){ return this.reject_reason;}
public void setreject_reason(String value) { this.reject_reason = value;}
    public long getcomment_count(){ return this.comment_count;}
public void setcomment_count(long value) { this.comment_count = value;}
    public String getlast_comment_at(){ return this.last_comment_at;}
public void setlast_comment_at(String value) { this.last_comment_at = value;}
    public long getlike_count(){ return this.like_count;}
public void setlike_count(long value) { this.like_count = value;}
    public long getfollow_count(){ return this.follow_count;}
public void setfollow_count(long value) { this.follow_count = value;}
    public String getcreated_by(){ return this.created_by;}
public void setcreated_by(String value) { this.created_by = value;}
    public String getcreated_at(){ return this.created_at;}
public void setcreated_at(String value) { this.created_at = value;}
    public String getupdated_by(){ return this.updated_by;}
public void setupdated_by(String value) { this.updated_by = value;}
    public String getupdated_at(){ return this.updated_at;}
public void setupdated_at(String value) { this.updated_at = value;}
    public HubMemberBasicView getcreator_member(){ return this.creator_member;}
public void setcreator_member(HubMemberBasicView value) { this.creator_member = value;}
    public AuthorizedUserInfoViewBase getcreator_user(){ return this.creator_user;}
public void setcreator_user(AuthorizedUserInfoViewBase value) { this.creator_user = value;}
    public String getcreated_by_name(){ return this.created_by_name;}
public void setcreated_by_name(String value) { this.created_by_name = value;}
    public String getupdated_by_name(){ return this.updated_by_name;}
public void setupdated_by_name(String value) { this.updated_by_name = value;}
    public Boolean getuser_has_liked(){ return this.user_has_liked;}
public void setuser_has_liked(Boolean value) { this.user_has_liked = value;}
    public Boolean getuser_has_followed(){ return this.user_has_followed;}
public void setuser_has_followed(Boolean value) { this.user_has_followed = value;}
    public String getshare_url(){ return this.share_url;}
public void setshare_url(String value) { this.share_url = value;}
    public String getshare_url_crm(){ return this.share_url_crm;}
public void setshare_url_crm(String value) { this.share_url_crm = value;}
    public String getshare_content(){ return this.share_content;}
public void setshare_content(String value) { this.share_content = value;}
    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list also
     * change this object, and setimages keeps the caller's list the same way.
     */
    public List<PostFileInfoView> getimages(){ return this.images;}
public void setimages(List<PostFileInfoView> value) { this.images = value;}
    public PostFileInfoView getvideo(){ return this.video;}
public void setvideo(PostFileInfoView value) { this.video = value;}
    public PostFileInfoView getvideo_thumbnail(){ return this.video_thumbnail;}
public void setvideo_thumbnail(PostFileInfoView value) { this.video_thumbnail = value;}
    public Hub getorganized_hub(){ return this.organized_hub;}
public void setorganized_hub(Hub value) { this.organized_hub = value;}
    public EnumValue getpost_status(){ return this.post_status;}
public void setpost_status(EnumValue value) { this.post_status = value;}
    public PostAllowedAction getallowed_action(){ return this.allowed_action;}
public void setallowed_action(PostAllowedAction value) { this.allowed_action = value;}
}
