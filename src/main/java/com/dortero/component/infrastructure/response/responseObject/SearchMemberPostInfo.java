/*
 * Holds post search filters as a Gson-mapped bean with pass-through getters and setters and no
 * validation. All flag fields are boxed Booleans, so each can be true, false or null. With Gson's
 * default settings, null fields are left out when the object is written back to JSON.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchMemberPostInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * post_create_start_from and post_create_start_to form a range kept as raw strings. Their
     * format and order are whatever the sender supplied.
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



    /**
     * is_followed_post, is_liked_post and is_my_post are independent flags; setting one has no
     * effect on the others.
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
     * Holds a single status id as a String, so only one status can be given per search, unlike the
     * list-valued id filters in the sibling classes.
     */
    @SerializedName("post_status_id")
    protected String post_status_id;

    public String getpost_status_id() {
        return post_status_id;
    }

    public void setpost_status_id(String post_status_id) {
        this.post_status_id = post_status_id;
    }



    @SerializedName("is_my_post")
    protected Boolean is_my_post;

    public Boolean getis_my_post() {
        return is_my_post;
    }

    public void setis_my_post(Boolean is_my_post) {
        this.is_my_post = is_my_post;
    }


}
