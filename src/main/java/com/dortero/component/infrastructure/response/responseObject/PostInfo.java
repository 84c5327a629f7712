/*
 * Holds the five editable fields of a post (title, content, allow_comments, bg_tag and
 * organized_hub_id), bound to JSON keys by @SerializedName for Gson. Setters store each value as
 * given and getters return it, with no validation.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostInfo implements Serializable {

    @SerializedName("title")
    protected String title;

    @SerializedName("content")
    protected String content;

    /**
     * Boxed Boolean, so leaving allow_comments out of the JSON gives null, not false, and callers
     * must handle or default that case.
     */
    @SerializedName("allow_comments")
    protected Boolean allow_comments;

    @SerializedName("bg_tag")
    protected String bg_tag;

    @SerializedName("organized_hub_id")
    protected String organized_hub_id;

    /**
     * Starts with all five fields null.
     */
    public PostInfo() {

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

}
