/*
 * Represents a post as exchanged in JSON through Gson, with each protected field tied to its JSON
 * key by @SerializedName. It declares the same five editable fields as PostInfo, namely title,
 * content, allow_comments, bg_tag and organized_hub_id, but does not extend it, so neither type
 * can be passed where the other is expected. It adds identifiers, a status, a rejection reason,
 * three counters and audit fields. Instances come from the no-argument constructor and are filled
 * by Gson or by setters. The getters return each field as stored; no method computes, validates or
 * links one field to another.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Post implements Serializable {

    @SerializedName("title")
    protected String title;

    @SerializedName("content")
    protected String content;

    /**
     * Boxed Boolean, so null means the key was absent, which differs from an explicit false.
     * is_worker_post behaves the same way.
     */
    @SerializedName("allow_comments")
    protected Boolean allow_comments;

    @SerializedName("bg_tag")
    protected String bg_tag;

    @SerializedName("organized_hub_id")
    protected String organized_hub_id;

    @SerializedName("post_id")
    protected String post_id;

    /**
     * The status is held as an identifier string that this class does not restrict to known
     * values. reject_reason is stored independently of it, so the two can be set in any
     * combination.
     */
    @SerializedName("post_status_id")
    protected String post_status_id;

    @SerializedName("group_chat_id")
    protected String group_chat_id;

    @SerializedName("is_worker_post")
    protected Boolean is_worker_post;

    @SerializedName("reject_reason")
    protected String reject_reason;

    /**
     * The three counters are primitive longs, so they read 0 both when the JSON omits them and
     * when the count really is zero. The setters accept any long, including negatives.
     */
    @SerializedName("comment_count")
    protected long comment_count;

    @SerializedName("like_count")
    protected long like_count;

    @SerializedName("follow_count")
    protected long follow_count;

    @SerializedName("created_by")
    protected String created_by;

    /**
     * created_at and updated_at are unparsed strings, so ordering or comparing them needs parsing
     * outside this class.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("updated_by")
    protected String updated_by;

    @SerializedName("updated_at")
    protected String updated_at;

    /**
     * Leaves references null and the counters at 0 until Gson or the setters fill them.
     */
    public Post() {

    }

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getcontent() {
        return content;
    }

    public void setcontent(String content) {
        this.content = content;
    }

    public Boolean getallow_comments() {
        return allow_comments;
    }

    public void setallow_comments(Boolean allow_comments) {
        this.allow_comments = allow_comments;
    }

    public String getbg_tag() {
        return bg_tag;
    }

    public void setbg_tag(String bg_tag) {
        this.bg_tag = bg_tag;
    }

    public String getorganized_hub_id() {
        return organized_hub_id;
    }

    public void setorganized_hub_id(String organized_hub_id) {
        this.organized_hub_id = organized_hub_id;
    }

    public String getpost_id() {
        return post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getpost_status_id() {
        return post_status_id;
    }

    public void setpost_status_id(String post_status_id) {
        this.post_status_id = post_status_id;
    }

    public String getgroup_chat_id() {
        return group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

    public Boolean getis_worker_post() {
        return is_worker_post;
    }

    public void setis_worker_post(Boolean is_worker_post) {
        this.is_worker_post = is_worker_post;
    }

    public String getreject_reason() {
        return reject_reason;
    }

    public void setreject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public long getcomment_count() {
        return comment_count;
    }

    public void setcomment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public long getlike_count() {
        return like_count;
    }

    public void setlike_count(long like_count) {
        this.like_count = like_count;
    }

    public long getfollow_count() {
        return follow_count;
    }

    public void setfollow_count(long follow_count) {
        this.follow_count = follow_count;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getupdated_by() {
        return updated_by;
    }

    public void setupdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getupdated_at() {
        return updated_at;
    }

    public void setupdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
