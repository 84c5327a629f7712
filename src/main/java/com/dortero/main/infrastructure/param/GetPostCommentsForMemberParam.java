/*
 * Requests the comments of one post: it adds post_id to the common fields copied by the base copy
 * constructor, and the accessors read or replace that id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetPostCommentsForMemberParam extends DorteroBaseParam {
    @SerializedName("post_id")
    protected String post_id;

    public GetPostCommentsForMemberParam(String post_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.post_id = post_id;
    }

    public String getpost_id() {
        return post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

}
