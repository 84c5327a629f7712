/*
 * Sends feedback for one post: the post_id and two optional flags, added to the common fields
 * copied from the base parameter. The constructor stores every value as given.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class PostFeedbackForMemberParam extends DorteroBaseParam {
    @SerializedName("post_id")
    protected String post_id;
    /**
     * These flags are boxed Booleans, so they can be null. Under Gson's default settings a null
     * flag is left out of the JSON, which lets a caller send only one of the two.
     */
    @SerializedName("is_liked_post")
    protected Boolean is_liked_post;
    @SerializedName("is_followed_post")
    protected Boolean is_followed_post;

    public PostFeedbackForMemberParam(String post_id, Boolean is_liked_post, Boolean is_followed_post, DorteroBaseParam baseParam) {
        super(baseParam);

        this.post_id = post_id;
        this.is_liked_post = is_liked_post;
        this.is_followed_post = is_followed_post;
    }

    public String getpost_id() {
        return post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

    public Boolean getis_liked_post() {
        return is_liked_post;
    }

    public void setis_liked_post(Boolean is_liked_post) {
        this.is_liked_post = is_liked_post;
    }

    public Boolean getis_followed_post() {
        return is_followed_post;
    }

    public void setis_followed_post(Boolean is_followed_post) {
        this.is_followed_post = is_followed_post;
    }

}
