/*
 * Holds post search filters as a Gson-mapped bean of eleven fields with pass-through getters and
 * setters. Besides a keyword, one status id, a list of hub ids and a creation date range, it
 * carries six boxed Boolean flags, each independent and each null when not supplied. It shares the
 * keyword, is_followed_post, is_liked_post and post_create_start_* keys with SearchMemberPostInfo.
 * It has no is_my_post, and it stores its status under "status_id" rather than "post_status_id".
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchPostInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * A single String, so only one status can be given per search; null leaves it unset.
     */
    @SerializedName("status_id")
    protected String status_id;

    public String getstatus_id() {
        return status_id;
    }

    public void setstatus_id(String status_id) {
        this.status_id = status_id;
    }



    /**
     * Same "hub_ids" key and type as in SearchMemberFacilityInfo; the list is stored and returned
     * by reference, not copied.
     */
    @SerializedName("hub_ids")
    protected List<String> hub_ids;

    public List<String> gethub_ids() {
        return hub_ids;
    }

    public void sethub_ids(List<String> hub_ids) {
        this.hub_ids = hub_ids;
    }



    /**
     * is_followed_post and is_liked_post are independent of each other and of the flags below; any
     * mix of true, false and null can be stored.
     */
    @SerializedName("is_followed_post")
    protected Boolean is_followed_post;

    public Boolean getis_followed_post() {
        return is_followed_post;
    }

    public void setis_followed_post(Boolean is_followed_post) {
        this.is_followed_post = is_followed_post;
    }



    @SerializedName("is_liked_post")
    protected Boolean is_liked_post;

    public Boolean getis_liked_post() {
        return is_liked_post;
    }

    public void setis_liked_post(Boolean is_liked_post) {
        this.is_liked_post = is_liked_post;
    }



    /**
     * is_member_post and is_management_post are separate flags; nothing here stops both being true
     * or both being false.
     */
    @SerializedName("is_member_post")
    protected Boolean is_member_post;

    public Boolean getis_member_post() {
        return is_member_post;
    }

    public void setis_member_post(Boolean is_member_post) {
        this.is_member_post = is_member_post;
    }



    @SerializedName("is_management_post")
    protected Boolean is_management_post;

    public Boolean getis_management_post() {
        return is_management_post;
    }

    public void setis_management_post(Boolean is_management_post) {
        this.is_management_post = is_management_post;
    }



    /**
     * is_disable_post and is_approved_post can each be null, true or false. With Gson's default
     * settings, a null flag is omitted on output.
     */
    @SerializedName("is_disable_post")
    protected Boolean is_disable_post;

    public Boolean getis_disable_post() {
        return is_disable_post;
    }

    public void setis_disable_post(Boolean is_disable_post) {
        this.is_disable_post = is_disable_post;
    }



    @SerializedName("is_approved_post")
    protected Boolean is_approved_post;

    public Boolean getis_approved_post() {
        return is_approved_post;
    }

    public void setis_approved_post(Boolean is_approved_post) {
        this.is_approved_post = is_approved_post;
    }



    /**
     * The creation range bounds are raw strings; the pair is stored as given, with no parsing or
     * ordering check.
     */
    @SerializedName("post_create_start_from")
    protected String post_create_start_from;

    public String getpost_create_start_from() {
        return post_create_start_from;
    }

    public void setpost_create_start_from(String post_create_start_from) {
        this.post_create_start_from = post_create_start_from;
    }



    @SerializedName("post_create_start_to")
    protected String post_create_start_to;

    public String getpost_create_start_to() {
        return post_create_start_to;
    }

    public void setpost_create_start_to(String post_create_start_to) {
        this.post_create_start_to = post_create_start_to;
    }
}
